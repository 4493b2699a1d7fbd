/*
 * Contract each menu tile meets: title, icon, click action, tag, add-tile flag.
 */
package obrevex.nfectedh.e.lelahad;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ContentItem {
    String getTitle();

    Drawable getIcon();

    void onClick(View view);

    Object getTag();

    boolean isAddItem();
}
