/*
 * Overlays a guide view on a host container: show() inflates the guide layout, makes the view its
 * own click target and adds it to the host. A tap on it removes it again, while shown stays true.
 */
package obrevex.swipe.data.model;

import android.view.View;
import android.view.ViewGroup;

import obrevex.nfectedh.SwipeLayouts;

/** The first-use guide over the recent page: shown once, removed by a tap. */
public class GuideItem implements View.OnClickListener {
    public final ViewGroup host;
    public boolean shown;
    public View guideView;

    public GuideItem(ViewGroup host) {
        this.host = host;
    }

    public void show() {
        shown = true;
        guideView = View.inflate(host.getContext(), SwipeLayouts.guide_view_layout, null);
        guideView.setOnClickListener(this);
        host.addView(guideView);
    }

    @Override
    public void onClick(View v) {
        host.removeView(guideView);
    }
}
