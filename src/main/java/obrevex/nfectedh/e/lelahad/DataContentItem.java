/*
 * Mobile-data tile whose icon is off whenever SimUtils.isSimReady reports no ready SIM, even if
 * provider.lelahad() is true. Otherwise the icon follows that flag.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class DataContentItem extends BaseContentItem {

    public DataContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_data;
    }

    @Override
    public int getIconRes() {
        if (!obrevex.nfectedh.f.SimUtils.isSimReady(context)) {
            return R.drawable.tile_mobile_off;
        }

        return provider.lelahad() ? R.drawable.tile_mobile_on
                : R.drawable.tile_mobile_off;
    }

}
