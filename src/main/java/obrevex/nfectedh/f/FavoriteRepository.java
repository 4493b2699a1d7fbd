/*
 * Keeps an ordered list of package names as one comma-joined string in the private
 * "swipe_favorites" preferences file. load splits that string back into a list, save trims the
 * list to MAX before joining it, and remove loads, edits and saves.
 */
package obrevex.nfectedh.f;

import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import mango.ad.plugin.base.BaseApplication;

/** The favourite apps of the swipe menu: an ordered list of at most nine package names, saved. */
public class FavoriteRepository {
    public static final int MAX = 9;
    public static FavoriteRepository instance;

    public static synchronized FavoriteRepository getInstance() {
        if (instance == null) {
            instance = new FavoriteRepository();
        }
        return instance;
    }

    private SharedPreferences prefs() {
        return BaseApplication.appContext.getSharedPreferences("swipe_favorites", 0);
    }

    /** The saved package names, in their order; a new list each call. */
    public List<String> load() {
        String saved = prefs().getString("packages", "");
        // An empty saved string gives an empty list, because "".split(",") would give a list
        // holding one empty name.
        return saved.isEmpty() ? new ArrayList<String>() : new ArrayList<>(Arrays.asList(saved.split(",")));
    }

    public void save(List<String> packages) {
        // subList is a view of the caller's list, and join only reads it. With twelve names, only
        // the first nine are written.
        List<String> kept = packages.size() > MAX ? packages.subList(0, MAX) : packages;
        prefs().edit().putString("packages", TextUtils.join(",", kept)).apply();
    }

    public void remove(String packageName) {
        List<String> packages = load();
        // Removing a name that is not saved leaves the list unchanged, but it is still written
        // back.
        packages.remove(packageName);
        save(packages);
    }
}
