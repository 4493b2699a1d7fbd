/*
 * Bluetooth tile whose icon follows provider.lelahad(), showing the on variant when it returns
 * true.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class BluetoothContentItem extends BaseContentItem {

    public BluetoothContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        return R.string.item_bluetooth;
    }

    @Override
    public int getIconRes() {
        return (provider.lelahad() ? R.drawable.tile_bluetooth_on
                : R.drawable.tile_bluetooth_off);
    }

    @Override
    public void onClick(View view) {
        // The image_icon view is switched to the operate drawable before the click is handed to
        // provider.dayheye(), so the tile changes image at once, before the icon is read again. A
        // view without image_icon skips this step.
        ImageView switcher = (ImageView)view.findViewById(R.id.image_icon);
        if (switcher != null) {
            switcher.setImageResource(R.drawable.tile_bluetooth_operate);
        }
        
        provider.dayheye();
    }
}
