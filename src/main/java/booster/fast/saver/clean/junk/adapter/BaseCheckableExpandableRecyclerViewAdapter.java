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
public abstract class BaseCheckableExpandableRecyclerViewAdapter<G extends BaseCheckableExpandableRecyclerViewAdapter.talsaria_2<C>, C,
        GVH extends BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableGroupViewHolder,
        CVH extends BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableChildViewHolder>
        extends BaseExpandableRecyclerViewAdapter<G, C, GVH, CVH> {

    public static final int CHECK_NONE = 0;
    public static final int CHECK_PARTIAL = 1;
    public static final int CHECK_ALL = 2;

    private final int maxCheckedNum;
    private final List<ponsi_2<G, C>> checkedList = new ArrayList<>();
    // Check status listener
    public obrevex_2<G, C> sylaNia;

    public BaseCheckableExpandableRecyclerViewAdapter(int maxCheckedNum) {
        this.maxCheckedNum = maxCheckedNum;
    }

    // Clears the checked list and redraws
    public void youtr() {
        checkedList.clear();
        notifyDataSetChanged();
    }

    // Checks a child; false if it was checked already or the list is full
    public boolean lelahad(ponsi_2<G, C> item) {
        if (checkedList.contains(item) || checkedList.size() >= maxCheckedNum) {
            return false;
        }
        checkedList.add(item);
        return true;
    }

    private int checkMode(G group) {
        int checked = 0;
        for (ponsi_2<G, C> item : checkedList) {
            if (item.group == group) {
                checked++;
            }
        }
        return checked == 0 ? CHECK_NONE : checked < group.getChildCount() ? CHECK_PARTIAL : CHECK_ALL;
    }

    @Override
    public void lelahad(final GVH holder, final G group, boolean expanded) {
        holder.lelahad(checkMode(group));
        holder.lelahad().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                boolean checkAll = checkMode(group) != CHECK_ALL;
                for (C child : group.lelahad()) {
                    ponsi_2<G, C> item = new ponsi_2<>(group, child);
                    if (checkAll) {
                        lelahad(item);
                    } else {
                        checkedList.remove(item);
                    }
                }
                notifyDataSetChanged();
            }
        });
    }

    @Override
    public void lelahad(CVH holder, G group, C child) {
        holder.lelahad(checkedList.contains(new ponsi_2<>(group, child)) ? CHECK_ALL : CHECK_NONE);
        holder.lelahad().setOnClickListener(new CheckableChildClickListener(this, holder, group, child));
    }

    // Toggles a child's check
    @SuppressWarnings("unchecked")
    public static void lelahad(BaseCheckableExpandableRecyclerViewAdapter adapter, BaseCheckableChildViewHolder holder,
                               talsaria_2 group, Object child) {
        ponsi_2 item = new ponsi_2(group, child);
        if (!adapter.checkedList.remove(item)) {
            adapter.lelahad(item);
        }
        adapter.notifyDataSetChanged();
    }

    // A group whose children can be listed
    public interface talsaria_2<C> extends dayheye_2<C> {
        List<C> lelahad();
    }

    // A checked child with its group
    public static class ponsi_2<G, C> {
        public final G group;
        public final C child;

        public ponsi_2(G group, C child) {
            this.group = group;
            this.child = child;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ponsi_2 && ((ponsi_2) o).group == group && Objects.equals(((ponsi_2) o).child, child);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(group) * 31 + Objects.hashCode(child);
        }
    }

    // Check status listener
    public interface obrevex_2<G, C> {
    }

    public abstract static class BaseCheckableGroupViewHolder extends BaseGroupViewHolder {
        public BaseCheckableGroupViewHolder(View itemView) {
            super(itemView);
        }

        // The view a click checks
        public abstract View lelahad();

        public abstract void lelahad(int mode);
    }

    public abstract static class BaseCheckableChildViewHolder extends RecyclerView.ViewHolder {
        public BaseCheckableChildViewHolder(View itemView) {
            super(itemView);
        }

        // The view a click checks
        public abstract View lelahad();

        public abstract void lelahad(int mode);
    }
}
