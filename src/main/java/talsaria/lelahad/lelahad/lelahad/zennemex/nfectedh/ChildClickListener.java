/*
 * Passes a click on a row to the adapter's youtr listener together with the item fixed at
 * construction. The click is ignored when no listener is set.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh;

import android.view.View;

import booster.fast.saver.clean.junk.adapter.BaseExpandableRecyclerViewAdapter;

/**
 * Listener for view click event of {@link BaseExpandableRecyclerViewAdapter}.
 *
 */
public class ChildClickListener implements View.OnClickListener
{
    public final BaseExpandableRecyclerViewAdapter adapter;
    public final BaseExpandableRecyclerViewAdapter.dayheye_2 item;

    public ChildClickListener(BaseExpandableRecyclerViewAdapter adapter, BaseExpandableRecyclerViewAdapter.dayheye_2 item)
    {
        this.adapter = adapter;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // youtr is read on each click, so a listener set or cleared after binding takes effect at
        // once.
        BaseExpandableRecyclerViewAdapter.talsaria_2 listener = adapter.youtr;
        if (listener != null)
        {
            listener.youtr(item);
        }
    }
}
