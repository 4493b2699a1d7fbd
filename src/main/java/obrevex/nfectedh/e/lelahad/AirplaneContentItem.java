/*
 * Airplane-mode tile: the title comes from item_airplane, and the icon is the on variant when
 * provider.lelahad() returns true; tag and click are inherited from BaseContentItem.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class AirplaneContentItem extends BaseContentItem {

    public AirplaneContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_airplane;
    }

    @Override
    public int getIconRes() {
        return (provider.lelahad() ? R.drawable.tile_airplane_on : R.drawable.tile_airplane_off);
    }
}
