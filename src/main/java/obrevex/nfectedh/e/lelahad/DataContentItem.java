package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.sylaNia_2;

public class DataContentItem extends BaseContentItem {

    public DataContentItem(Context context, sylaNia_2 provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_data;
    }

    @Override
    public int getIconRes() {
        // When this check fails, the tile shows off whatever the provider reports.
        if (!obrevex.nfectedh.f.scoroni_2.youtr(context)) {
            return R.drawable.tile_mobile_off;
        }

        return provider.lelahad() ? R.drawable.tile_mobile_on
                : R.drawable.tile_mobile_off;
    }

}
