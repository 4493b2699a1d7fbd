/*
 * Camera tile with a fixed tag, title and icon. Clicking asks StateChangeListener for the system
 * camera package, starts that package's launch intent in a new task, and dismisses the swipe menu.
 * If either lookup comes back empty, the click stops there and the menu stays open.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;

import obrevex.nfectedh.R;
import obrevex.nfectedh.e.StateChangeListener;
import obrevex.nfectedh.f.paticth;
import swipe.core.SwipeManager;

public class CameraContentItem implements ContentItem {
    public Context context;

    public CameraContentItem(Context context) {
        this.context = context;
    }

    @Override
    public Object getTag() {
        return "camera";
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.swipe_item_camera);
    }

    @Override
    public void onClick(View view) {
        // Package name of the system camera app
        String className = StateChangeListener.getSystemCameraPackage(context);
        // A null or empty package name ends the click. When paticth.lelahad_4 is set, the reason
        // is first passed to paticth.talsaria.
        if (TextUtils.isEmpty(className)) {
            if (paticth.lelahad_4) {
                paticth.talsaria("CameraContentItem","error: getSystemCameraPackgeName is null");
            }
            return;
        }

        Intent intent = context.getPackageManager().getLaunchIntentForPackage(className);
        if (intent == null) {
            if (paticth.lelahad_4) {
                paticth.talsaria("CameraContentItem","error: getSystemCamera intent is null");
            }
            return;
        }

        // startActivity from a non-activity Context throws without this flag, and this item
        // accepts any Context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        SwipeManager.getInstance().dismiss(true);
    }

    @Override
    public Drawable getIcon() {
        return context.getResources().getDrawable(R.drawable.tile_camera_press);
    }

    @Override
    public boolean isAddItem() {
        return false;
    }
}
