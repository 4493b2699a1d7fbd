/*
 * Adapter callback that removes a deleted favourite from the FavoriteRepository singleton, then
 * reloads the menu so the grid is rebuilt without it.
 */
package obrevex.swipe.menu;

import com.elvodex.ui.SlideMenuView;

import obrevex.nfectedh.e.lelahad.ContentItem;
import obrevex.nfectedh.f.FavoriteRepository;
import obrevex.swipe.adapter.CurveGridAdapter;

/** The delete icon of a favourite in edit mode removes it from the favourites. */
public class FavoriteAdapterCallback implements CurveGridAdapter.Callback {
    public final SlideMenuView menuView;

    public FavoriteAdapterCallback(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public void onDelete(ContentItem item) {
        // The item's tag holds its package name, the key the repository stores.
        FavoriteRepository.getInstance().remove((String) item.getTag());
        menuView.reload();
    }
}
