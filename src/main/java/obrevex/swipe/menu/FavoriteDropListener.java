/*
 * Drop listener for the favourite page that turns a drop into a repository change, then reloads
 * the menu. A drop on its own slot, away from the trash, changes nothing and skips the reload.
 */
package obrevex.swipe.menu;

import com.elvodex.ui.SlideMenuView;

import java.util.ArrayList;
import java.util.List;

import obrevex.nfectedh.e.lelahad.ContentItem;
import obrevex.nfectedh.f.FavoriteRepository;

/** A dropped favourite is removed when it lands on the trash, else moved to where it landed. */
public class FavoriteDropListener implements CurveGridView.DropListener {
    public final SlideMenuView menuView;

    public FavoriteDropListener(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onDrop(CurveGridView grid, int from, int to, float x, float y) {
        // Remove mode ends on every drop, including the early return.
        menuView.instructView.setRemoveMode(false);
        FavoriteRepository store = FavoriteRepository.getInstance();
        String packageName = (String) menuView.adapters[1].getItem(from).getTag();
        if (FavoriteDragListener.overTrash(menuView, x, y)) {
            store.remove(packageName);
        } else if (from != to) {
            List<String> order = new ArrayList<>();
            for (ContentItem item : menuView.adapters[1].items) {
                if (!item.isAddItem()) {
                    order.add((String) item.getTag());
                }
            }
            // Removing by value, then inserting at the target index, moves the package: [a, b, c]
            // with a dropped at 2 becomes [b, c] and then [b, c, a].
            order.remove(packageName);
            order.add(to, packageName);
            store.save(order);
        } else {
            return;
        }
        menuView.reload();
    }
}
