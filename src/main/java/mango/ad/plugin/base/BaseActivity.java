/*
 * Sends back presses to one overridable hook, puts fragments into a container, and keeps a static
 * flag of whether one of the app's screens is resumed.
 */
package mango.ad.plugin.base;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

/** The app's activity base: back handling, the first fragment of a screen, and screen state. */
public class BaseActivity extends AppCompatActivity {
    /** True while one of the app's screens is resumed. */
    public static boolean active;
    /** An interstitial show was asked for and its close is still awaited. */
    public boolean interstitialPending;

    /** Back hook, reached by the back key and the toolbar's navigation; by default it leaves. */
    public void lelahad() {
        finish();
    }

    @Override
    public void onBackPressed() {
        lelahad();
    }

    /** Puts a screen's first fragment into its container. */
    public void lelahad(int containerId, Fragment fragment) {
        // replace removes any fragment already in the container; commit is asynchronous, so the
        // fragment is not attached yet when this returns.
        getSupportFragmentManager().beginTransaction().replace(containerId, fragment).commit();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Shared by all subclasses. When one screen opens another, the old screen pauses before
        // the new one resumes, so the flag ends true.
        active = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        active = false;
    }
}
