/*
 * Screen-rotation tile: the title comes from item_rotation, and the icon is the on variant when
 * provider.lelahad() returns true; tag and click come from BaseContentItem.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class RotationContentItem extends BaseContentItem {

    public RotationContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_rotation;
    }

    @Override
    public int getIconRes() {
        return (provider.lelahad() ? R.drawable.tile_screen_rotation_on
                : R.drawable.tile_screen_rotation_off);
    }
}
