/*
 * Shows a fixed list of four scan categories, each row with an icon, a title, a size and either a
 * progress bar or a done mark. A full bind sets the icon and title from the row position and
 * resets the size to "0KB". A bind with payloads changes only the size text and the progress or
 * done display, reading them from the last payload. That payload must be a list whose first
 * element is the size text and whose second is the state text.
 */
package booster.fast.saver.clean.junk.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * 清理垃圾扫描动画适配器
 */
public class JunkScanAdapter extends RecyclerView.Adapter
{
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i)
    {
        // Every row inflates the same layout, and the view type is ignored.
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(2131427406, viewGroup, false);
        return new ScanVH(view);
    }

    public void onBindViewHolder(@NonNull ScanVH holder, int position)
    {
        switch (position)
        {
            case 0:
                holder.iconView.setImageResource(2131165367);
                holder.titleView.setText(2131624053);
                break;
            case 1:
                holder.iconView.setImageResource(2131165370);
                holder.titleView.setText(2131624055);
                break;
            case 2:
                holder.iconView.setImageResource(2131165366);
                holder.titleView.setText(2131624058);
                break;
            case 3:
                holder.iconView.setImageResource(2131165365);
                holder.titleView.setText(2131624052);
                break;
            default:
                // Positions past 3 leave the row untouched, including its size text; getItemCount
                // keeps positions within 0 to 3.
                return;
        }
        // Each full bind starts the size at "0KB" until a payload update replaces it.
        holder.sizeView.setText("0KB");
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position, @NonNull List payloads)
    {
        // The cast holds because onCreateViewHolder only creates ScanVH.
        ScanVH scanVH = ((ScanVH) holder);
        if (payloads.isEmpty())
        {
            // With no payloads the row is fully rebound from its position.
            onBindViewHolder(scanVH, position);
        } else
        {
            // the latest payload holds the size text and the scan state
            List content = (List) payloads.get(payloads.size() - 1);
            // The content list needs at least two CharSequence elements; a shorter list or another
            // type throws here or at the next get.
            CharSequence size = (CharSequence) content.get(0);
            scanVH.sizeView.setText(size);
            CharSequence state = (CharSequence) content.get(1);
            // Only the exact text "finished" shows the done mark; any other text, including null,
            // which TextUtils.equals accepts, keeps the progress bar visible.
            if (TextUtils.equals(state, "finished"))
            {
                scanVH.doneView.setVisibility(View.VISIBLE);
                scanVH.progressBar.setVisibility(View.INVISIBLE);
            } else
            {
                scanVH.doneView.setVisibility(View.INVISIBLE);
                scanVH.progressBar.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public int getItemCount()
    {
        return 4;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position)
    {
        // Passes the framework's untyped call on to the ScanVH overload.
        onBindViewHolder((ScanVH) holder, position);
    }

    public static class ScanVH extends RecyclerView.ViewHolder
    {

        public ImageView iconView;
        public TextView titleView;
        public TextView sizeView;
        public ProgressBar progressBar;
        public ImageView doneView;

        public ScanVH(@NonNull View itemView)
        {
            super(itemView);

            iconView = itemView.findViewById(2131230934);
            titleView = itemView.findViewById(2131230933);
            sizeView = itemView.findViewById(2131230945);
            progressBar = itemView.findViewById(2131230935);
            doneView = itemView.findViewById(2131230936);
        }
    }

}
