/*
 * Clicks the flashlight and camera tiles through ToolsGridFixture's open menu and helpers. The
 * class-level Config swaps in TorchCamera so the camera can reach torch mode. Single tests replace
 * it with ShadowCamera or BusyCamera to hit the no-torch path and the failing-preview path. The
 * camera test registers resolve infos with the package manager shadow, so the tile has both a user
 * camera and a system camera to choose between.
 */
package obrevex.nfectedh.e;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.ResolveInfo;
import android.hardware.Camera;
import android.provider.MediaStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowCamera;

import obrevex.nfectedh.R;
import obrevex.nfectedh.e.lelahad.FlashlightContentItem;
import swipe.core.SwipeTestSupport;

/** The flashlight and camera tiles of the tools grid. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = FlashlightCameraTest.TorchCamera.class)
public class FlashlightCameraTest extends ToolsGridFixture {
    /** A camera whose flash has a torch mode. */
    @Implements(Camera.class)
    public static class TorchCamera extends ShadowCamera {
        @Implementation
        @Override
        protected Camera.Parameters getParameters() {
            // Starts from the stock parameters and adds torch only when the flash mode list lacks
            // it.
            Camera.Parameters parameters = super.getParameters();
            if (!parameters.getSupportedFlashModes().contains(Camera.Parameters.FLASH_MODE_TORCH)) {
                // getSupportedFlashModes parses this key as a comma-separated list, so torch now
                // appears among the supported modes.
                parameters.set("flash-mode-values", "off,torch");
            }
            return parameters;
        }
    }

    /** A camera whose preview cannot start. */
    @Implements(Camera.class)
    public static class BusyCamera extends ShadowCamera {
        @Implementation
        @Override
        protected void startPreview() {
            // Throwing here makes the tile fail after it has already opened the camera.
            throw new RuntimeException("startPreview failed");
        }
    }

    @Test
    public void flashlightTurnsTheTorchOnAndOffThroughTheCamera() {
        FlashlightContentItem flashlight = (FlashlightContentItem) tile("flashlight");
        assertEquals(R.drawable.tile_flaishlight_off, icon("flashlight"));
        click("flashlight");
        // The tile keeps the open camera in this field for as long as the torch is on.
        Camera camera = flashlight.camera;
        assertNotNull(camera);
        assertEquals(Camera.Parameters.FLASH_MODE_TORCH, camera.getParameters().getFlashMode());
        assertTrue(shadowOf(camera).isPreviewing());
        assertEquals(R.drawable.tile_flaishlight_on, icon("flashlight"));

        click("flashlight");
        // The second click releases the camera and clears the field; the earlier reference is used
        // to see that the preview stopped.
        assertNull(flashlight.camera);
        assertFalse(shadowOf(camera).isPreviewing());
        assertEquals(R.drawable.tile_flaishlight_off, icon("flashlight"));
    }

    @Test
    @Config(shadows = ShadowCamera.class)
    public void withoutTorchModeTheTileStaysOff() {
        // The plain camera's flash has no torch mode.
        click("flashlight");
        // Without torch mode the click changes nothing, and the icon stays off.
        assertEquals(R.drawable.tile_flaishlight_off, icon("flashlight"));
    }

    @Test
    @Config(shadows = BusyCamera.class)
    public void aCameraThatFailsToLightIsReleased() {
        click("flashlight");
        // The failed preview leaves the field null, so the camera opened for it was not kept.
        assertNull(((FlashlightContentItem) tile("flashlight")).camera);
    }

    @Test
    public void cameraLaunchesTheSystemCameraAndClosesTheMenu() {
        // A user camera with no flags and a system camera with FLAG_SYSTEM both answer the capture
        // intent; the tile picks the system one.
        ResolveInfo user = capture("com.example.usercam", 0);
        ResolveInfo system = capture("com.example.systemcam", ApplicationInfo.FLAG_SYSTEM);
        Intent captureIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(captureIntent, user);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(captureIntent, system);
        // The launcher entry the tile resolves for the chosen package; this is the activity that
        // actually gets started.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage("com.example.systemcam");
        ResolveInfo launcher = capture("com.example.systemcam", ApplicationInfo.FLAG_SYSTEM);
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(launch, launcher);

        click("camera");
        Intent started = shadowOf(SwipeTestSupport.app).getNextStartedActivity();
        assertEquals("com.example.systemcam", started.getComponent().getPackageName());
        // Launching the camera closes the menu, which shows as swipe.enabled turning false.
        assertFalse(swipe.enabled);
    }

    /**
     * Activity and application share packageName, and the activity name is packageName plus
     * ".Main"; flags sit on applicationInfo so FLAG_SYSTEM can mark a system app.
     */
    static ResolveInfo capture(String packageName, int flags) {
        ResolveInfo info = new ResolveInfo();
        info.activityInfo = new ActivityInfo();
        info.activityInfo.packageName = packageName;
        info.activityInfo.name = packageName + ".Main";
        info.activityInfo.applicationInfo = new ApplicationInfo();
        info.activityInfo.applicationInfo.packageName = packageName;
        info.activityInfo.applicationInfo.flags = flags;
        return info;
    }
}
