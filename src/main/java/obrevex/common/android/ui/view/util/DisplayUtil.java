/*
 * Converts dp to pixels and reads the display size from the context's resources.
 */
package obrevex.common.android.ui.view.util;

import android.content.Context;

/** Density conversion and the display size in pixels. */
public class DisplayUtil {
    public static int dpToPx(Context context, int dp) {
        // Rounds to the nearest pixel: 10 dp at density 2.75 gives 27.5, which rounds to 28.
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }

    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }

    public static int getScreenHeight(Context context) {
        return context.getResources().getDisplayMetrics().heightPixels;
    }
}
