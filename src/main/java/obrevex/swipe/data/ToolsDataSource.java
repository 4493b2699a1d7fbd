/*
 * Builds the ten tool tiles once in a fixed order, eight of them each wrapping a fresh command. It
 * then calls setListener with one shared StateChangeListener on the provider of every
 * BaseContentItem. loadItems copies the list on each call, so callers may reorder or drop entries
 * without touching the kept list. The tiles inside stay the same objects and keep their state.
 */
package obrevex.swipe.data;

import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import obrevex.nfectedh.e.lelahad.AirplaneContentItem;
import obrevex.nfectedh.e.lelahad.BaseContentItem;
import obrevex.nfectedh.e.lelahad.BluetoothContentItem;
import obrevex.nfectedh.e.lelahad.BrightnessContentItem;
import obrevex.nfectedh.e.lelahad.CameraContentItem;
import obrevex.nfectedh.e.lelahad.ContentItem;
import obrevex.nfectedh.e.lelahad.DataContentItem;
import obrevex.nfectedh.e.lelahad.FlashlightContentItem;
import obrevex.nfectedh.e.lelahad.GpsContentItem;
import obrevex.nfectedh.e.lelahad.RotationContentItem;
import obrevex.nfectedh.e.lelahad.SoundContentItem;
import obrevex.nfectedh.e.lelahad.WlanContentItem;
import obrevex.nfectedh.e.StateChangeListener;
import obrevex.nfectedh.usonain.BrightnessCommand;
import obrevex.nfectedh.usonain.GpsCommand;
import obrevex.nfectedh.usonain.ScreenRotationCommand;
import obrevex.nfectedh.usonain.SoundCommand;
import obrevex.nfectedh.usonain.WifiCommand;
import obrevex.nfectedh.usonain.BluetoothCommand;
import obrevex.nfectedh.usonain.MobileDataCommand;
import obrevex.nfectedh.usonain.AirplaneCommand;

/**
 * The tool tiles, built once and kept: the flashlight tile holds the open camera, and each
 * command tells the tools page when its setting changes.
 */
public class ToolsDataSource implements DataSource {
    /**
     * The kept tiles. Every loadItems call returns these same item objects; only the list around
     * them is new.
     */
    public final List<ContentItem> items = new ArrayList<>();

    public ToolsDataSource(Context context) {
        items.add(new WlanContentItem(context, new WifiCommand(context)));
        items.add(new DataContentItem(context, new MobileDataCommand(context)));
        items.add(new BluetoothContentItem(context, new BluetoothCommand(context)));
        items.add(new SoundContentItem(context, new SoundCommand(context)));
        items.add(new BrightnessContentItem(context, new BrightnessCommand(context)));
        items.add(new RotationContentItem(context, new ScreenRotationCommand(context)));
        items.add(new GpsContentItem(context, new GpsCommand(context)));
        items.add(new AirplaneContentItem(context, new AirplaneCommand(context)));
        items.add(new FlashlightContentItem(context));
        items.add(new CameraContentItem(context));
        // A single listener instance is shared by all providers, and this loop is where
        // setListener is called.
        StateChangeListener listener = new StateChangeListener();
        for (ContentItem item : items) {
            // Only items that are BaseContentItem get the listener.
            if (item instanceof BaseContentItem) {
                ((BaseContentItem) item).provider.setListener(listener);
            }
        }
    }

    @Override
    public List loadItems() {
        // The copy is shallow: removing from it leaves the kept list intact.
        return new ArrayList<>(items);
    }
}
