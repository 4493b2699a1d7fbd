package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.sylaNia_2;

public class GpsContentItem extends BaseContentItem {

    public GpsContentItem(Context context, sylaNia_2 provider) {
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
