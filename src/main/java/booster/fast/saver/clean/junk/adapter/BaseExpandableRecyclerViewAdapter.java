/*
 * Flattens groups into one list of rows: each group takes a row, and an expanded group's children
 * follow it. The set lelahad_4 is the only expand state. getItemCount and locate both walk the
 * groups and read this set, so they agree only while the set and the groups stay unchanged between
 * a notify and the next bind. Binding first sets the group row's click and long-click listeners,
 * then passes the row to the subclass's abstract bind methods.
 */
package booster.fast.saver.clean.junk.adapter;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.HashSet;
import java.util.Set;

import talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh.ChildClickListener;
import talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh.ChildLongClickListener;
import talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh.GroupClickListener;

/**
 * A RecyclerView adapter of groups, each followed by its children while it is expanded.
 */
public abstract class BaseExpandableRecyclerViewAdapter<G extends BaseExpandableRecyclerViewAdapter.dayheye_2<C>, C,
        GVH extends BaseExpandableRecyclerViewAdapter.BaseGroupViewHolder, CVH extends RecyclerView.ViewHolder>
        extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_GROUP = 1;
    private static final int TYPE_CHILD = 2;

    // Expanded groups
    public Set<G> lelahad_4 = new HashSet<>();
    // Group click listener; may be null
    public talsaria_2 youtr;

    // Group count
    public abstract int getGroupCount();

    // Group at the index
    public abstract G getGroupItem(int index);

    public abstract GVH onCreateGroupViewHolder(ViewGroup parent, int viewType);

    public abstract CVH onCreateChildViewHolder(ViewGroup parent, int viewType);

    public abstract void onBindGroupViewHolder(GVH holder, G group, boolean expanded);

    public abstract void onBindChildViewHolder(CVH holder, G group, C child);

    // Expands the group; false if it was expanded already
    public boolean lelahad(G group) {
        // A group that cannot expand is refused before the set is touched. add returning false
        // covers an already expanded group, so notify runs only on a real change.
        if (!group.isExpandable() || !lelahad_4.add(group)) {
            return false;
        }
        notifyDataSetChanged();
        return true;
    }

    // {group index, child index or -1} of an adapter position
    private int[] locate(int position) {
        int count = getGroupCount();
        for (int g = 0; g < count; g++) {
            if (position == 0) {
                return new int[]{g, -1};
            }
            position--;
            G group = getGroupItem(g);
            if (lelahad_4.contains(group)) {
                int children = group.getChildCount();
                if (position < children) {
                    return new int[]{g, position};
                }
                position -= children;
            }
        }
        // Reached only when the position is at or past getItemCount.
        throw new IndexOutOfBoundsException();
    }

    @Override
    public int getItemCount() {
        int total = 0;
        int count = getGroupCount();
        for (int g = 0; g < count; g++) {
            G group = getGroupItem(g);
            // Each group adds its own row plus its children only while expanded: A expanded with 2
            // children and B folded give 1 + 2 + 1 = 4.
            total += 1 + (lelahad_4.contains(group) ? group.getChildCount() : 0);
        }
        return total;
    }

    @Override
    public int getItemViewType(int position) {
        // Each call walks the groups; onBindViewHolder repeats the same walk for the same
        // position.
        return locate(position)[1] < 0 ? TYPE_GROUP : TYPE_CHILD;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Both subclass factories receive this adapter's own type constant, 1 or 2.
        return viewType == TYPE_GROUP ? onCreateGroupViewHolder(parent, viewType) : onCreateChildViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int[] at = locate(position);
        G group = getGroupItem(at[0]);
        if (at[1] < 0) {
            GVH groupHolder = (GVH) holder;
            boolean expanded = lelahad_4.contains(group);
            // Called on every bind, not only on a change, so the holder gets the current state
            // every time.
            groupHolder.onExpandStatusChanged(this, expanded);
            // A group that can expand gets a GroupClickListener; one that cannot gets a
            // ChildClickListener built with the group.
            View.OnClickListener click = group.isExpandable()
                    ? new GroupClickListener(this, group, groupHolder) : new ChildClickListener(this, group);
            holder.itemView.setOnClickListener(click);
            holder.itemView.setOnLongClickListener(new ChildLongClickListener(this, group));
            // The subclass bind runs last, so any listener it sets on itemView replaces the ones
            // set just above.
            onBindGroupViewHolder(groupHolder, group, expanded);
        } else {
            // The child index comes from locate, so it is always below the group's child count at
            // that moment.
            onBindChildViewHolder((CVH) holder, group, group.getChildAt(at[1]));
        }
    }

    // A group of children
    public interface dayheye_2<C> {
        int getChildCount();

        C getChildAt(int index);

        // Whether the group can expand
        boolean isExpandable();
    }

    // Group click listener
    public interface talsaria_2 {
        // A click on a group that cannot expand
        void youtr(dayheye_2 group);

        // A long click on a group; true consumes it
        boolean lelahad(dayheye_2 group);

        // Before a group expands or folds; true stops it
        boolean onInterceptGroupExpandEvent(dayheye_2 group, boolean expanded);
    }

    public abstract static class BaseGroupViewHolder extends RecyclerView.ViewHolder {
        public BaseGroupViewHolder(View itemView) {
            super(itemView);
        }

        // Shows whether the group is expanded
        public void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean expanded) {
        }
    }
}
