package zennemex.lelahad.lelahad.paticth;

import android.view.View;

import zennemex.lelahad.lelahad.espTupr.sylaNia_2;

/**
 * Any click dismisses sylaNia_2.dayheye, whichever view was clicked.
 */
public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
        sylaNia_2.dayheye.dismiss();
    }
}
