package booster.fast.saver.clean.junk.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * An empty ViewHolder, do nothing
 */
public class ViewProducer$DefaultEmptyViewHolder extends RecyclerView.ViewHolder
{

    /**
     * Protected, so only subclasses and this package can create one. RecyclerView takes no null
     * item view, so the caller hands one in.
     */
    protected ViewProducer$DefaultEmptyViewHolder(View itemView)
    {
        super(itemView);
    }
}
