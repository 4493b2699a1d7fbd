/*
 * Toggles a group's expansion when its row is clicked. Membership in the adapter's lelahad_4 marks
 * a group as expanded. Unless the adapter's youtr listener intercepts, the arrow icon flips and
 * the group's children are reported as inserted or removed just below the group row. The holder
 * must be a JunkResultAdapter.RubbishGroupVH, or the cast throws ClassCastException.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh;

import android.view.View;

import booster.fast.saver.clean.junk.adapter.BaseExpandableRecyclerViewAdapter;
import booster.fast.saver.clean.junk.adapter.JunkResultAdapter;

/**
 * Listener for view click event of {@link BaseExpandableRecyclerViewAdapter}.
 *
 */
public class GroupClickListener implements View.OnClickListener
{
    public final BaseExpandableRecyclerViewAdapter adapter;
    public final BaseExpandableRecyclerViewAdapter.dayheye_2 group;
    public final BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder holder;

    public GroupClickListener(BaseExpandableRecyclerViewAdapter adapter,
                              BaseExpandableRecyclerViewAdapter.dayheye_2 group,
                              BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder holder)
    {
        this.adapter = adapter;
        this.group = group;
        this.holder = holder;
    }

    @Override
    public void onClick(View v)
    {
        // The state is taken before the listener is asked, so onInterceptGroupExpandEvent sees
        // whether the group is expanded now, not what it will become.
        boolean expanded = adapter.lelahad_4.contains(group);
        BaseExpandableRecyclerViewAdapter.talsaria_2 listener = adapter.youtr;
        // A null listener never intercepts, and a listener returning true leaves the set, the icon
        // and the rows unchanged.
        if (listener == null || !listener.onInterceptGroupExpandEvent(group, expanded))
        {
            // Children start one row after the group. A group at position 3 with 2 children adds
            // or removes rows 4 and 5.
            int position = holder.getAdapterPosition();

            ((JunkResultAdapter.RubbishGroupVH) holder).arrowView
                    .setImageResource(!expanded ? 2131165369 : 2131165368);

            if (expanded)
            {
                adapter.lelahad_4.remove(group);
                adapter.notifyItemRangeRemoved(position + 1, group.getChildCount());
            }
            else
            {
                adapter.lelahad_4.add(group);
                adapter.notifyItemRangeInserted(position + 1, group.getChildCount());
            }
        }
    }
}
