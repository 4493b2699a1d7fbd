/*
 * Item-click listener that forwards a tap to the ContentItem at the same position in the adapter
 * chosen by index, so index must match the grid it is attached to.
 */
package obrevex.swipe.menu;

import android.view.View;
import android.widget.AdapterView;

import com.elvodex.ui.SlideMenuView;

import obrevex.nfectedh.e.lelahad.ContentItem;

/** Runs the tapped item of one grid; index is the grid's adapter index (0 recent, 1 favorite, 2 tools). */
public class GridItemClickListener implements AdapterView.OnItemClickListener {
    public final SlideMenuView menuView;
    public final int index;

    public GridItemClickListener(SlideMenuView menuView, int index) {
        this.menuView = menuView;
        this.index = index;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        CurveGridView grid = (CurveGridView) parent;
        // Taps made while favourites wobble or one is dragged start nothing.
        if (grid.editMode || grid.dragging) {
            return;
        }
        ((ContentItem) menuView.adapters[index].getItem(position)).onClick(view);
    }
}
