/*
 * Adapter for one page's grid. setItems swaps the whole list and redraws. setEditMode redraws only
 * when the mode actually changes. getView fills an icon, a title and a delete badge for each item.
 * In edit mode every item except the add item shows the badge, and tapping it hands that item to
 * callback.
 */
package obrevex.swipe.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

import obrevex.nfectedh.SwipeIds;
import obrevex.nfectedh.SwipeLayouts;
import obrevex.nfectedh.e.lelahad.ContentItem;

/** Binds the ContentItems of one menu page into fan_menu_item_layout. */
public class CurveGridAdapter extends BaseAdapter {

    /** Told when the delete icon of an item is tapped in edit mode. */
    public interface Callback {
        void onDelete(ContentItem item);
    }

    public Context context;
    public List<ContentItem> items = new ArrayList<>();
    public Callback callback;
    public boolean editMode;

    public CurveGridAdapter(Context context) {
        this.context = context;
    }

    public void setItems(List list) {
        // Keeps the caller's list object itself, so later changes to it show at the next redraw.
        items = list;
        notifyDataSetChanged();
    }

    public void setEditMode(boolean editMode) {
        if (this.editMode != editMode) {
            this.editMode = editMode;
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public ContentItem getItem(int position) {
        return items.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled view is reused, so every field below is set again on each bind.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(SwipeLayouts.fan_menu_item_layout, parent, false);
        final ContentItem item = items.get(position);
        ((ImageView) view.findViewById(SwipeIds.image_icon)).setImageDrawable(item.getIcon());
        String title = item.getTitle();
        ((TextView) view.findViewById(SwipeIds.title)).setText(title == null ? "" : title);
        View delete = view.findViewById(SwipeIds.del_icon);
        // GONE, not INVISIBLE, so a hidden badge takes no space.
        delete.setVisibility(editMode && !item.isAddItem() ? View.VISIBLE : View.GONE);
        // A fresh listener is set on each bind, so a recycled badge always points at the item now
        // shown in its cell. With no callback, taps do nothing.
        delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (callback != null) {
                    callback.onDelete(item);
                }
            }
        });
        return view;
    }
}
