/*
 * Adds no behaviour to CurveGridView. It gives the favorite page its own type, with constructors
 * for code and for layout inflation.
 */
package com.elvodex.ui;

import android.content.Context;
import android.util.AttributeSet;

import obrevex.swipe.menu.CurveGridView;

/** The favorite page of the swipe menu. */
public class FavoriteCurveGridView extends CurveGridView {
    public FavoriteCurveGridView(Context context) {
        super(context);
    }

    public FavoriteCurveGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
