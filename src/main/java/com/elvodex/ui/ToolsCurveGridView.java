/*
 * Customises CurveGridView for the tools page by overriding drawGrid with an empty body, so no
 * grid is drawn.
 */
package com.elvodex.ui;

import android.content.Context;
import android.util.AttributeSet;

import obrevex.swipe.menu.CurveGridView;

public class ToolsCurveGridView extends CurveGridView {
    public ToolsCurveGridView(Context context) {
        super(context);
    }

    public ToolsCurveGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void drawGrid() {
    }
}
