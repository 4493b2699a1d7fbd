/*
 * Location tile: the title comes from item_gps, and the icon is the on variant when
 * provider.lelahad() returns true; tag and click come from BaseContentItem.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class GpsContentItem extends BaseContentItem {

    public GpsContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_gps;
    }

    @Override
    public int getIconRes() {
        return (provider.lelahad() ? R.drawable.tile_gps_on
                : R.drawable.tile_gps_off);
    }
}
