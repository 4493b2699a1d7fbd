/*
 * Ringer tile whose title and icon both depend on provider.getLevel(), which each method reads
 * separately.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;

import obrevex.nfectedh.R;
import obrevex.nfectedh.usonain.ToolCommand;

public class SoundContentItem extends BaseContentItem {

    public SoundContentItem(Context context, ToolCommand provider) {
        super(context, provider);
    }

    @Override
    public int getTitleRes() {
        int titleId = R.string.item_sound;

        // Per the case comments, the levels are 1 vibrate, 2 sound and 3 silent. Any other value
        // keeps the default item_sound title, the same as level 2.
        switch (provider.getLevel()) {
            case 1: // vibrate
                titleId = R.string.item_sound_vibrate;
                break;

            case 2: // sound
                titleId = R.string.item_sound;
                break;

            case 3: // silent
                titleId = R.string.item_sound_slient;
                break;
        }

        return titleId;
    }

    @Override
    public int getIconRes() {
        int iconId = R.drawable.tile_ring_on;
        // A level outside 1 to 3 falls back to tile_ring_on, the same icon as level 2, so an
        // unknown level is shown as sound on.
        switch (provider.getLevel()) {
            case 1: // vibrate
                iconId = R.drawable.tile_vibrate_on;
                break;

            case 2: // sound
                iconId = R.drawable.tile_ring_on;
                break;

            case 3: // silent
                iconId = R.drawable.tile_ring_off;
                break;
        }

        return iconId;
    }
}
