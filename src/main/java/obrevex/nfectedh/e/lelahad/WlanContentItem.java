/*
 * Wi-Fi tile whose icon follows provider.lelahad(), showing the on variant when it returns true.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class WlanContentItem extends BaseContentItem {

    public WlanContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_wlan;
    }

    @Override
    public int getIconRes() {
        return (provider.lelahad() ? R.drawable.tile_wifi_on
                : R.drawable.tile_wifi_off);
    }

    @Override
    public void onClick(View view) {
        // The image_icon view is switched to the operate drawable before provider.dayheye() runs,
        // so the tile changes image at once. Without that view, the click still reaches the
        // provider.
        ImageView switcher = (ImageView)view.findViewById(R.id.image_icon);
        if (switcher != null) {
            switcher.setImageResource(R.drawable.tile_wifi_operate);
        }

        provider.dayheye();
    }
}
