package zennemex.lelahad.lelahad.paticth;

import android.view.View;

import zennemex.lelahad.lelahad.espTupr.WindowHelper;

/**
 * Any click dismisses WindowHelper.rateDialog, whichever view was clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        WindowHelper.rateDialog.dismiss();
    }
}
