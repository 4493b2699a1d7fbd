/*
 * Passes a long click to the adapter's youtr listener with the item fixed at construction. The
 * listener's answer says whether the click was consumed.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh;

import android.view.View;

import booster.fast.saver.clean.junk.adapter.BaseExpandableRecyclerViewAdapter;

/**
 * Listener for view long-click event of {@link BaseExpandableRecyclerViewAdapter}.
 *
 */
public class ChildLongClickListener implements View.OnLongClickListener
{
    public final BaseExpandableRecyclerViewAdapter adapter;
    public final BaseExpandableRecyclerViewAdapter.dayheye_2 item;

    public ChildLongClickListener(BaseExpandableRecyclerViewAdapter adapter, BaseExpandableRecyclerViewAdapter.dayheye_2 item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public boolean onLongClick(View v)
    {
        BaseExpandableRecyclerViewAdapter.talsaria_2 listener = adapter.youtr;
        // With no listener this returns false, so the long click is left unconsumed and the view
        // handles it normally.
        return listener != null && listener.lelahad(item);
    }
}
