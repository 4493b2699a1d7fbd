/*
 * Parcelable record of four ints and two strings. A Parcel is read back in order, so writeToParcel
 * and the Parcel constructor must both use the same order: kind, index, level, state, name, label.
 */
package zennemex.lelahad.lelahad.hetil;

import android.os.Parcel;
import android.os.Parcelable;

public class ItemInfo implements Parcelable {

    public int kind = 0;
    public int index = 0;
    public int level = 0;
    public int state = 0;
    public String name;
    public String label = "";

    public ItemInfo() {
    }


    public ItemInfo(Parcel in) {
        kind = in.readInt();
        index = in.readInt();
        level = in.readInt();
        state = in.readInt();
        name = in.readString();
        label = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(kind);
        dest.writeInt(index);
        dest.writeInt(level);
        dest.writeInt(state);
        dest.writeString(name);
        dest.writeString(label);
    }

    /**
     * CREATOR is the static field Android looks up to rebuild ItemInfo objects and arrays from a
     * Parcel.
     */
    public static final Creator<ItemInfo> CREATOR = new Creator<ItemInfo>() {
        @Override
        public ItemInfo createFromParcel(Parcel in) {
            return new ItemInfo(in);
        }

        @Override
        public ItemInfo[] newArray(int size) {
            return new ItemInfo[size];
        }
    };
}
