/*
 * Static helpers that build strings by concatenation or StringBuilder, log a fragment at verbose
 * level, fill raw ArrayLists and test a RenderScript allocation's element type. The methods keep
 * no state and do not call each other; those given a StringBuilder, list or map change it in
 * place. String concatenation turns a null argument into the text "null" rather than failing.
 */
package app.common.text.outline;

import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import android.renderscript.Allocation;
import android.renderscript.Element;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Shared string, logging and collection helpers.
 */
public class TextOutline {

    public static String concatWithInt(String prefix, int value, String suffix) {
        return prefix + value + suffix;
    }

    public static boolean isCompatible(Allocation allocation, Element element) {
        return allocation.getType().getElement().isCompatible(element);
    }

    /**
     * Appends to the caller's builder, so its earlier content stays and the returned string holds
     * all of it; the view, adapter, layout manager and context appear through their toString.
     */
    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder sb) {
        sb.append(" " + recyclerView + ", adapter:" + recyclerView.getAdapter() + ", layout:"
                + recyclerView.getLayoutManager() + ", context:" + recyclerView.getContext());
        return sb.toString();
    }

    public static String concatThree(String first, String second, String third) {
        return first + second + third;
    }

    public static float mapValue(float value, float origin, float scale, float offset) {
        // Linear mapping: with value 5, origin 1, scale 2 and offset 3 the result is (5 - 1) * 2 +
        // 3 = 11.
        return (value - origin) * scale + offset;
    }

    public static void logVerbose(String message, Fragment fragment, String tag) {
        Log.v(tag, message + fragment);
    }

    public static void addAll(ArrayList list, String first, String second, String third, String fourth) {
        list.add(first);
        list.add(second);
        list.add(third);
        list.add(fourth);
    }

    /**
     * The given list is stored under the key as a one-character string, replacing any earlier
     * entry; the returned list is a separate new one holding only the three strings.
     */
    public static ArrayList putAndCreateList(char key, HashMap map, ArrayList list, String first, String second, String third) {
        map.put(String.valueOf(key), list);
        ArrayList result = new ArrayList();
        result.add(first);
        result.add(second);
        result.add(third);
        return result;
    }

    public static StringBuilder newBuilder(String text) {
        return new StringBuilder().append(text);
    }

    public static StringBuilder newBuilderOfTwo(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static String appendInt(String text, int value) {
        return text + value;
    }

    public static String concatTwo(String first, String second) {
        return first + second;
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static String concatWithFragment(String prefix, Fragment fragment, String suffix) {
        return prefix + fragment + suffix;
    }

    public static String appendAndBuild(StringBuilder sb, String first, String second) {
        sb.append(first);
        sb.append(second);
        return sb.toString();
    }
}
