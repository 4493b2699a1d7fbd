/*
 * Long-click listener that arms a drag on the favourite page for the pressed item.
 */
package obrevex.swipe.menu;

import android.view.View;
import android.widget.AdapterView;

import com.elvodex.ui.SlideMenuView;

/** Long press on a favourite (not on "+") starts the edit mode and drags that favourite. */
public class FavoriteLongClickListener implements AdapterView.OnItemLongClickListener {
    public final SlideMenuView menuView;

    public FavoriteLongClickListener(SlideMenuView menuView) {
        this.menuView = menuView;
    }

    @Override
    public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
        // Returning false leaves the long press on the add item unconsumed; true consumes it.
        if (menuView.adapters[1].getItem(position).isAddItem()) {
            return false;
        }
        menuView.favoriteView.startDrag(position, view);
        return true;
    }
}
