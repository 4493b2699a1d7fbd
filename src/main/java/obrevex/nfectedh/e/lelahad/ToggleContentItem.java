/*
 * Tile backed by a NativeAdEntry instead of a ToolCommand: it shows the entry's title, has no icon
 * or tag, and ignores clicks. registerView and setView may be called in either order. A
 * registration requested before a view exists is kept as pending and done when setView supplies
 * the view, and registered records that it has happened. entry must be assigned before getTitle or
 * any registration runs.
 */
package obrevex.nfectedh.e.lelahad;

import android.graphics.drawable.Drawable;
import android.view.View;

public class ToggleContentItem implements ContentItem {

    public obrevex.dayheye.lelahad.NativeAdEntry entry;
    public View view;
    public boolean pending;
    public boolean registered;

    @Override
    public String getTitle() {
        return entry.getTitle();
    }

    @Override
    public Drawable getIcon() {
        return null;
    }

    @Override
    public void onClick(View view) {
    }

    public void setView(View view) {
        this.view = view;
        // Complete a registration requested before the view was attached
        if (pending == true) {
            entry.registerViewForInteraction(view);
            registered = true;
            pending = false;
        }
    }

    public void registerView() {
        if (view == null) {
            pending = true;
        } else {
            entry.registerViewForInteraction(view);
            registered = true;
        }
    }

    @Override
    public Object getTag() {
        return null;
    }

    @Override
    public boolean isAddItem() {
        return false;
    }
}
