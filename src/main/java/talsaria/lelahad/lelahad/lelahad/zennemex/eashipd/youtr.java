package talsaria.lelahad.lelahad.lelahad.zennemex.eashipd;

import booster.fast.saver.clean.junk.adapter.BaseCheckableExpandableRecyclerViewAdapter;

import java.util.List;

public class youtr implements BaseCheckableExpandableRecyclerViewAdapter.talsaria_2<lelahad>
{
    public String youtr;
    public long dayheye;
    public int talsaria;

    public List<lelahad> lelahad;

    @Override
    public int getChildCount()
    {
        // A null list counts as zero children.
        return lelahad == null ? 0 : lelahad.size();
    }

    @Override
    public lelahad getChildAt(int index)
    {
        // An index at or past the end returns null rather than throwing.
        return lelahad.size() <= index ? null : lelahad.get(index);
    }

    @Override
    public List<lelahad> lelahad()
    {
        return lelahad;
    }

    @Override
    public boolean youtr()
    {
        // True only with at least one child, so null or empty lists give false.
        return getChildCount() > 0;
    }
}
