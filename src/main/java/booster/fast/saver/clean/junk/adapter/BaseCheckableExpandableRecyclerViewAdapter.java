/*
 * Adds check state to the expandable adapter. A single list of CheckedItem pairs holds every
 * checked child, capped at maxCheckedNum, and every bind reads from it. A group's state is worked
 * out again at each bind by counting its entries, so nothing is stored per group, and a child
 * toggle shows on its group after the rebind. Clicking a group checks or clears all of its
 * children. Child clicks go to a CheckableChildClickListener, and toggleChildCheck flips one
 * child. Every change ends in notifyDataSetChanged, so the whole list rebinds.
 */
package booster.fast.saver.clean.junk.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import talsaria.lelahad.lelahad.lelahad.zennemex.nfectedh.CheckableChildClickListener;

/**
 * An expandable adapter whose groups and children can be checked. A group shows 0 (none),
 * 1 (some) or 2 (all of its children checked).
 */
public abstract class BaseCheckableExpandableRecyclerViewAdapter<G extends BaseCheckableExpandableRecyclerViewAdapter.CheckableGroupItem<C>, C,
        GVH extends BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableGroupViewHolder,
        CVH extends BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableChildViewHolder>
        extends BaseExpandableRecyclerViewAdapter<G, C, GVH, CVH> {

    public static final int CHECK_NONE = 0;
    public static final int CHECK_PARTIAL = 1;
    public static final int CHECK_ALL = 2;

    /**
     * The cap counts checked children across all groups, not per group; a cap of 0 makes every add
     * fail.
     */
    private final int maxCheckedNum;
    private final List<CheckedItem<G, C>> checkedList = new ArrayList<>();
    // Check status listener
    public CheckStatusChangeListener<G, C> checkStatusChangeListener;

    public BaseCheckableExpandableRecyclerViewAdapter(int maxCheckedNum) {
        this.maxCheckedNum = maxCheckedNum;
    }

    // Clears the checked list and redraws
    public void youtr() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    // Checks a child; false if it was checked already or the list is full
    public boolean addToCheckedList(CheckedItem<G, C> item) {
        // contains scans the list using CheckedItem.equals, so each add costs time in proportion
        // to the number of checked children.
        if (checkedList.contains(item) || checkedList.size() >= maxCheckedNum) {
            return false;
        }
        checkedList.add(item);
        return true;
    }

    /**
     * Matches groups by identity, so an equal but distinct group object counts nothing. Example: a
     * group of 4 with 2 checked gives CHECK_PARTIAL, with 4 checked gives CHECK_ALL, and a group
     * with no children always gives CHECK_NONE.
     */
    private int checkMode(G group) {
        int checked = 0;
        for (CheckedItem<G, C> item : checkedList) {
            if (item.group == group) {
                checked++;
            }
        }
        // A group whose children did not all fit under the cap stays CHECK_PARTIAL.
        return checked == 0 ? CHECK_NONE : checked < group.getChildCount() ? CHECK_PARTIAL : CHECK_ALL;
    }

    @Override
    public void onBindGroupViewHolder(final GVH holder, final G group, boolean expanded) {
        holder.setCheckMode(checkMode(group));
        holder.getCheckableRegion().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The mode is read at click time, not bind time. An empty or partial group becomes
                // fully checked, and only a fully checked group is cleared.
                boolean checkAll = checkMode(group) != CHECK_ALL;
                for (C child : group.getChildren()) {
                    CheckedItem<G, C> item = new CheckedItem<>(group, child);
                    if (checkAll) {
                        addToCheckedList(item);
                    } else {
                        // remove uses equals, so a fresh pair with the same group object and an
                        // equal child removes the stored pair.
                        checkedList.remove(item);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void onBindChildViewHolder(CVH holder, G group, C child) {
        // Children have only two states, CHECK_ALL or CHECK_NONE; only groups can be partial.
        holder.setCheckMode(checkedList.contains(new CheckedItem<>(group, child)) ? CHECK_ALL : CHECK_NONE);
        holder.getCheckableRegion().setOnClickListener(new CheckableChildClickListener(this, holder, group, child));
    }

    // Toggles a child's check
    @SuppressWarnings("unchecked")
    public static void toggleChildCheck(BaseCheckableExpandableRecyclerViewAdapter adapter, BaseCheckableChildViewHolder holder,
                               CheckableGroupItem group, Object child) {
        CheckedItem item = new CheckedItem(group, child);
        // remove returns false when the pair is absent, so one call both tests and unchecks. In
        // the absent case the add can still fail at the cap, and the child then stays unchecked.
        if (!adapter.checkedList.remove(item)) {
            adapter.addToCheckedList(item);
        }
        adapter.notifyDataSetChanged();
    }

    // A group whose children can be listed
    public interface CheckableGroupItem<C> extends dayheye_2<C> {
        List<C> getChildren();
    }

    // A checked child with its group
    public static class CheckedItem<G, C> {
        public final G group;
        public final C child;

        public CheckedItem(G group, C child) {
            this.group = group;
            this.child = child;
        }

        @Override
        public boolean equals(Object o) {
            // The group is compared by identity and the child by equals. hashCode mirrors this
            // with identityHashCode, so equal pairs always hash alike.
            return o instanceof CheckedItem && ((CheckedItem) o).group == group && Objects.equals(((CheckedItem) o).child, child);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(group) * 31 + Objects.hashCode(child);
        }
    }

    // Check status listener
    public interface CheckStatusChangeListener<G, C> {
    }

    public abstract static class BaseCheckableGroupViewHolder extends BaseGroupViewHolder {
        public BaseCheckableGroupViewHolder(View itemView) {
            super(itemView);
        }

        // The view a click checks
        public abstract View getCheckableRegion();

        /**
         * Within this adapter it receives one of the three CHECK_ constants.
         */
        public abstract void setCheckMode(int mode);
    }

    public abstract static class BaseCheckableChildViewHolder extends RecyclerView.ViewHolder {
        public BaseCheckableChildViewHolder(View itemView) {
            super(itemView);
        }

        // The view a click checks
        public abstract View getCheckableRegion();

        /**
         * Within this adapter children receive only CHECK_NONE or CHECK_ALL.
         */
        public abstract void setCheckMode(int mode);
    }
}
