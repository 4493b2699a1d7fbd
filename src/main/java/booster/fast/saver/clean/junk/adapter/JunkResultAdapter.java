/*
 * Binds a list of JunkGroup rows, each holding JunkItem children, into an expandable RecyclerView
 * list where both groups and children carry a check box. The adapter keeps the caller's group list
 * and answers group count and group lookup from it. Its two view holders expose their check box as
 * the checkable region and turn a check state into a checked or cleared box. The bind methods call
 * the base class first, then fill in the title, the size and, for children, the app icon.
 */
package booster.fast.saver.clean.junk.adapter;

import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import booster.fast.saver.clean.R;

import java.util.List;

import mango.ad.plugin.base.BaseApplication;

import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkItem;
import talsaria.lelahad.lelahad.lelahad.zennemex.eashipd.JunkGroup;

/**
 * 清理垃圾适配器 RecyclerView
 */
public class JunkResultAdapter extends BaseCheckableExpandableRecyclerViewAdapter<JunkGroup, JunkItem, JunkResultAdapter.RubbishGroupVH, JunkResultAdapter.RubbishChildVH>
{

    /**
     * The caller's list reference is stored, not copied, so later changes to that list show up in
     * the next getGroupCount and getGroupItem calls.
     */
    public List<JunkGroup> groups;

    public JunkResultAdapter(List<JunkGroup> groups)
    {
        super(500);
        this.groups = groups;
    }

    @Override
    public long getItemId(int position)
    {
        return super.getItemId(position);
    }

    @Override
    public int getGroupCount()
    {
        // An empty list yields zero groups, and a null list throws NullPointerException here.
        return groups.size();
    }

    @Override
    public JunkGroup getGroupItem(int position)
    {
        // Positions outside 0 to size minus one throw IndexOutOfBoundsException from the list.
        return groups.get(position);
    }

    @Override
    public RubbishGroupVH onCreateGroupViewHolder(ViewGroup parent, int viewType)
    {
        // attachToRoot is false because RecyclerView attaches the row itself; the parent is still
        // passed so the row's layout params are resolved against it.
        return new RubbishGroupVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_group, parent, false));
    }

    @Override
    public RubbishChildVH onCreateChildViewHolder(ViewGroup parent, int viewType)
    {
        return new RubbishChildVH(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_junk_child, parent, false));
    }

    public static class RubbishGroupVH extends BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableGroupViewHolder
    {
        public TextView titleView;
        public TextView sizeView;
        public CheckBox checkBox;
        public ImageView arrowView;

        public RubbishGroupVH(View itemView)
        {
            super(itemView);

            titleView = itemView.findViewById(2131230940);
            sizeView = itemView.findViewById(2131230941);
            checkBox = itemView.findViewById(2131230939);
            arrowView = itemView.findViewById(2131230938);
        }

        @Override
        public void onExpandStatusChanged(RecyclerView.Adapter adapter, boolean expanded)
        {
            // Re-run on each expand or collapse, so the arrow always matches the current state.
            arrowView.setImageResource(expanded ? R.drawable.ic_arrow_expanded : R.drawable.ic_arrow_folded);
        }

        @Override
        public View getCheckableRegion()
        {
            return checkBox;
        }

        @Override
        public void setCheckMode(int checkedState)
        {
            // Only a state of 0 clears the box; any other value, such as 1 or 2, shows it checked.
            if (checkedState != 0)
            {
                checkBox.setChecked(true);
            } else
            {
                checkBox.setChecked(false);
            }
        }
    }

    public static class RubbishChildVH extends BaseCheckableExpandableRecyclerViewAdapter.BaseCheckableChildViewHolder
    {
        public ImageView iconView;
        public TextView titleView;
        public TextView sizeView;
        public CheckBox checkBox;

        public RubbishChildVH(View itemView)
        {
            super(itemView);

            iconView = itemView.findViewById(2131230942);
            titleView = itemView.findViewById(2131230944);
            sizeView = itemView.findViewById(2131230943);
            checkBox = itemView.findViewById(2131230937);
        }

        @Override
        public View getCheckableRegion()
        {
            return checkBox;
        }

        @Override
        public void setCheckMode(int checkedState)
        {
            // Uses the same mapping as the group holder: 0 clears the box and every other state
            // checks it.
            if (checkedState == 0)
            {
                checkBox.setChecked(false);
            } else
            {
                checkBox.setChecked(true);
            }
        }
    }

    public void onBindGroupViewHolder(RubbishGroupVH holder, JunkGroup group, boolean expanded)
    {
        // The base bind runs first; the title and size text are set after it.
        super.onBindGroupViewHolder(holder, group, expanded);
        holder.titleView.setText(group.title);
        // A size of zero or less shows no size, as a new row does.
        if (group.totalSize > 0)
        {
            holder.sizeView.setText(talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(group.totalSize));
        } else
        {
            holder.sizeView.setText("");
        }
    }

    public void onBindChildViewHolder(RubbishChildVH holder, JunkGroup group, JunkItem child)
    {
        // The base bind runs first, as it does for groups, before the icon, title and size are
        // filled in.
        super.onBindChildViewHolder(holder, group, child);

        Drawable drawable = null;
        // A null child.packageName skips the lookup; otherwise it is passed as a package name, and an
        // unknown package also leaves drawable null.
        if (child.packageName != null)
        {
            try
            {
                drawable = BaseApplication.lelahad_4.getPackageManager().getApplicationIcon(child.packageName);
            } catch (PackageManager.NameNotFoundException e)
            {
                // A failed lookup only prints the stack trace, and the row is still bound with a
                // null icon.
                e.printStackTrace();
            }
        }
        // Setting the drawable even when it is null clears an icon left over from the row this
        // recycled holder showed before.
        holder.iconView.setImageDrawable(drawable);

        holder.titleView.setText(child.title);

        // As with groups, a size of zero or less shows no size.
        if (child.size > 0)
        {
            holder.sizeView.setText(talsaria.lelahad.lelahad.lelahad.scoroni.SizeFormatter.format(child.size));
        } else
        {
            holder.sizeView.setText("");
        }
    }
}
