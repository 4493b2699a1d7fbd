/*
 * Sends the user to the store listing of the app's own package and then closes the rate dialog.
 */
package zennemex.lelahad.lelahad.paticth;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import zennemex.lelahad.lelahad.espTupr.WindowHelper;

/** The rate dialog's OK: opens the app's store page and closes the dialog. */
public class RateOkClickListener implements View.OnClickListener {
    public final Activity activity;

    public RateOkClickListener(Activity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        String id = activity.getPackageName();
        try {
            // Tries the market scheme first; if no app handles it, ActivityNotFoundException leads
            // to the web address instead.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + id)));
        } catch (ActivityNotFoundException e) {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + id)));
        }
        // WindowHelper.rateDialog must be set before a click, or this throws NullPointerException.
        WindowHelper.rateDialog.dismiss();
    }
}
