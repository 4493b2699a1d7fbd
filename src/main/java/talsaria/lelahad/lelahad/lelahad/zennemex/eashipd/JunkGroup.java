/*
 * Groups JunkItem children under a title, total size and type for the checkable expandable list. A
 * group whose items are null or empty reports zero children and is not expandable.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.eashipd;

import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;

import java.util.List;

public class JunkGroup implements BaseCheckableExpandableRecyclerViewAdapter.CheckableGroupItem<JunkItem>
{
    public String title;
    public long totalSize;
    public int type;

    public List<JunkItem> items;

    @Override
    public int getChildCount()
    {
        return items == null ? 0 : items.size();
    }

    @Override
    public JunkItem getChildAt(int index)
    {
        // An index at or past the end of items gives null instead of throwing.
        return items.size() <= index ? null : items.get(index);
    }

    @Override
    public List<JunkItem> getChildren()
    {
        return items;
    }

    @Override
    public boolean isExpandable()
    {
        return getChildCount() > 0;
    }
}
