/*
 * Flashlight tile that drives the torch through the android.hardware.Camera API and keeps the
 * opened Camera in a field between clicks. The enabled flag is the tile's state, and getIcon reads
 * it. onClick flips the flag; turning on opens the camera, starts a preview and sets torch mode,
 * while turning off sets flash off and releases the camera. After each click the swipe menu is
 * refreshed if it is showing, so the new icon appears.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.graphics.SurfaceTexture;
import android.graphics.drawable.Drawable;
import android.hardware.Camera;
import android.hardware.Camera.Parameters;
import android.view.View;
import android.widget.Toast;

import java.util.List;

import obrevex.nfectedh.R;
import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.f.paticth;
import swipe.core.SwipeManager;

public class FlashlightContentItem implements ContentItem {
    public Context context;
    public boolean enabled;
    public Camera camera;

    public FlashlightContentItem(Context context) {
        this.context = context;
        this.enabled = false;
    }

    @Override
    public Object getTag() {
        return "flashlight";
    }

    @Override
    public String getTitle() {
        return context.getString(R.string.swipe_item_flashlight);
    }

    @Override
    public void onClick(View view) {
        // Flipped first, and set back below if the camera cannot be opened or has no torch.
        enabled = !enabled;
        if (enabled) {
            // The check keeps a camera that is already held from being opened a second time.
            if (camera == null) {
                try {
                    // Following call may fail.
                    camera = Camera.open();

                    // The preview runs on a throwaway SurfaceTexture, so no visible surface is
                    // needed.
                    camera.setPreviewTexture(new SurfaceTexture(0));
                    camera.startPreview();

                    // Following call may cause RuntimeException.
                    Parameters parameters = camera.getParameters();
                    List<String> flashModes = parameters
                            .getSupportedFlashModes();
                    if (flashModes != null
                            && flashModes.contains(Parameters.FLASH_MODE_TORCH)) {
                        parameters.setFlashMode(Parameters.FLASH_MODE_TORCH);
                        camera.setParameters(parameters);
                    } else {
                        // Without torch support the camera is released at once rather than held
                        // open, and the tile stays off.
                        camera.stopPreview();
                        camera.release();
                        camera = null;
                        enabled = false;
                    }
                } catch (Exception e) {
                    int tipResId = R.string.swipe_toast_flashLigt_used_by_other;

                    Toast.makeText(context, tipResId, Toast.LENGTH_SHORT).show();

                    // A camera opened before the failure is released, so the next click opens it
                    // again.
                    if (camera != null) {
                        camera.release();
                        camera = null;
                    }
                    // enabled is true at this point, so this sets it back to false and the tile
                    // stays off.
                    enabled = !enabled;
                }
            }
        } else if (camera != null) {
            // Flash mode is set off only when the device lists FLASH_MODE_OFF. A failure here is
            // passed to paticth.talsaria when paticth.lelahad_4 is set, and it does not skip the
            // release below.
            try {
                Parameters parameters = camera.getParameters();
                List<String> flashModes = parameters.getSupportedFlashModes();
                if (flashModes != null
                        && flashModes.contains(Parameters.FLASH_MODE_OFF)) {
                    parameters.setFlashMode(Parameters.FLASH_MODE_OFF);
                    camera.setParameters(parameters);
                }
            } catch (Exception e) {
                if (paticth.lelahad_4) {
                    paticth.talsaria("FlashlightContentItem","error: Failed to setParameters");
                }
            }

            // Preview and camera are released on this path, leaving camera null so the next on
            // click opens it again.
            camera.stopPreview();
            camera.release();
            camera = null;
        }

        SwipeManager mgr = SwipeManager.getInstance();
        SwipeController controller = mgr.controller;
        // The refresh is skipped when no controller exists or when the menu is not showing.
        if (controller != null && controller.isShowing()) {
            mgr.controller.refreshSlideMenu();
        }
    }

    @Override
    public Drawable getIcon() {
        return (enabled ? context.getResources().getDrawable(
                R.drawable.tile_flaishlight_on) : context.getResources()
                .getDrawable(R.drawable.tile_flaishlight_off));
    }

    @Override
    public boolean isAddItem() {
        return false;
    }
}
