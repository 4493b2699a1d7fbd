/*
 * Turns the package names saved in FavoriteRepository into AppContentItems, keeping the saved
 * order.
 */
package obrevex.swipe.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import obrevex.nfectedh.e.lelahad.AppContentItem;
import obrevex.nfectedh.f.FavoriteRepository;

/** The saved favourite apps that are still installed, in their saved order. */
public class FavoriteDataSource implements DataSource {
    public final Context context;

    public FavoriteDataSource(Context context) {
        this.context = context;
    }

    @Override
    public List loadItems() {
        List<AppContentItem> items = new ArrayList<>();
        for (String packageName : FavoriteRepository.getInstance().load()) {
            // Packages without a launch intent are skipped but stay saved, so the result can be
            // shorter than the saved list.
            if (context.getPackageManager().getLaunchIntentForPackage(packageName) != null) {
                items.add(new AppContentItem(context, packageName));
            }
        }
        return items;
    }
}
