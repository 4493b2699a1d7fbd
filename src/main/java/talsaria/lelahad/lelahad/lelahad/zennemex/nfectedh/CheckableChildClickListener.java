/*
 * Forwards a click on a checkable child row to the adapter's static toggleChildCheck. It passes
 * the adapter, the child's view holder, the owning group and the child item, all captured when the
 * listener was built. The clicked view itself is not read.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh;

import android.view.View;

import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;

/**
 * Listener for view click event of {@link BaseCheckableExpandableRecyclerViewAdapter}.
 *
 */
public class CheckableChildClickListener implements View.OnClickListener
{
    public final BaseCheckableExpandableRecyclerViewAdapter adapter;
    public final BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableChildViewHolder holder;
    /**
     * Despite its name, this holds the group item, which is passed to toggleChildCheck alongside
     * the child item.
     */
    public final BaseCheckableExpandableRecyclerViewAdapter.CheckableGroupItem listener;
    public final Object item;

    public CheckableChildClickListener(BaseCheckableExpandableRecyclerViewAdapter adapter,
                                       BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableChildViewHolder holder,
                                       BaseCheckableExpandableRecyclerViewAdapter.CheckableGroupItem listener,
                                       Object item)
    {
        this.adapter = adapter;
        this.holder = holder;
        this.listener = listener;
        this.item = item;
    }

    @Override
    public void onClick(View v)
    {
        // All arguments come from final fields, so a holder rebound to another item needs a new
        // listener to toggle the right child.
        BaseCheckableExpandableRecyclerViewAdapter.toggleChildCheck(adapter, holder, listener, item);
    }
}
