package booster.fast.saver.clean.junk.adapter;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty ViewHolder, do nothing
 */
public class ViewProducer$DefaultEmptyViewHolder extends RecyclerView.ViewHolder
{

    /**
     * Protected, so only subclasses and this package can create one.
     */
    protected ViewProducer$DefaultEmptyViewHolder()
    {
        super(null);
    }
}
