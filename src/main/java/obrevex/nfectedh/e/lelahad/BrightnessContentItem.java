/*
 * Brightness tile whose icon is picked from provider.getLevel() on each call.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class BrightnessContentItem extends BaseContentItem {

    public BrightnessContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_brightness;
    }

    @Override
    public int getIconRes() {
        int iconId;

        int brightnessValue = provider.getLevel();
        // 120 is tested first because it would otherwise land in the high band. For example, 120
        // gives auto, 100 or 130 gives high, 75 gives mid (50 to 99), and 30 or any negative value
        // gives low.
        if (brightnessValue == 120) {
            iconId = R.drawable.tile_brightness_auto;
        } else if (brightnessValue >= 100) {
            iconId = R.drawable.tile_brightness_high;
        } else if (brightnessValue >= 50) {
            iconId = R.drawable.tile_brightness_mid;
        } else {
            iconId = R.drawable.tile_brightness_low;
        }

        return iconId;
    }
}
