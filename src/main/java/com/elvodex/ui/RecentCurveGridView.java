/*
 * Adds no behaviour to CurveGridView. It gives the recent page its own type, with constructors for
 * code and for layout inflation.
 */
package com.elvodex.ui;

import android.content.Context;
import android.util.AttributeSet;

import obrevex.swipe.menu.CurveGridView;

/** The recent page of the swipe menu. */
public class RecentCurveGridView extends CurveGridView {
    public RecentCurveGridView(Context context) {
        super(context);
    }

    public RecentCurveGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
