/*
 * Lists every launcher activity except this app's in a grid. Taps toggle package names in a
 * private copy of the caller's selection, and the inner adapter reads that same list to draw the
 * checks. The limit comes from FavoriteRepository.MAX and is tested on each tap. OK hands the
 * selection to the listener and then dismisses, while Cancel only dismisses. MenuState.pinned is
 * raised in onStart and lowered in onStop, so it brackets the time the dialog is on screen.
 */
package obrevex.nfectedh.opleed;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.List;

import obrevex.nfectedh.SwipeIds;
import obrevex.nfectedh.SwipeLayouts;
import obrevex.nfectedh.SwipeStrings;
import obrevex.nfectedh.e.lelahad.AddAppListener;
import obrevex.nfectedh.f.FavoriteRepository;
import obrevex.swipe.util.MenuState;

/**
 * The add-app dialog of the favourites page: every launchable app, the chosen ones checked, at
 * most nine; OK hands the choice to the listener. It is shown over other apps, so it works from
 * the application's context.
 */
public class AddAppDialog extends Dialog implements AdapterView.OnItemClickListener, View.OnClickListener {
    public AddAppListener listener;
    public final List<String> selected;
    public final List<ResolveInfo> apps;
    public final PackageManager packageManager;
    public final AppsAdapter adapter = new AppsAdapter();

    public AddAppDialog(Context context, List selected) {
        super(context);
        // Copied so that ticking and unticking never touch the caller's list before OK.
        this.selected = new ArrayList<String>(selected);
        packageManager = context.getPackageManager();
        apps = new ArrayList<>();
        // There is one entry per launcher activity, so an app with two launcher activities shows
        // twice; both cells toggle the same package name.
        for (ResolveInfo info : packageManager.queryIntentActivities(
                new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER), 0)) {
            if (!info.activityInfo.packageName.equals(context.getPackageName())) {
                apps.add(info);
            }
        }
        // The window type is chosen by API level: TYPE_APPLICATION_OVERLAY from 26, TYPE_PHONE
        // before.
        getWindow().setType(Build.VERSION.SDK_INT >= 26 ? WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
                : WindowManager.LayoutParams.TYPE_PHONE);
        // The layout must be set before the findViewById calls below can find the grid and
        // buttons.
        setContentView(SwipeLayouts.edit_app_dialog);
        GridView grid = findViewById(SwipeIds.edit_app_gridview);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
        findViewById(SwipeIds.edit_app_dialog_ok).setOnClickListener(this);
        findViewById(SwipeIds.edit_app_dialog_cancle).setOnClickListener(this);
    }

    @Override
    protected void onStart() {
        super.onStart();
        MenuState.pinned = true;
    }

    @Override
    protected void onStop() {
        super.onStop();
        MenuState.pinned = false;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // position indexes apps directly, because the adapter maps each cell one-to-one onto that
        // list.
        String packageName = apps.get(position).activityInfo.packageName;
        if (selected.contains(packageName)) {
            selected.remove(packageName);
        } else if (selected.size() >= FavoriteRepository.MAX) {
            Toast.makeText(getContext(), SwipeStrings.swipe_edit_app_dialog_limit, Toast.LENGTH_SHORT).show();
            return;
        } else {
            selected.add(packageName);
        }
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onClick(View v) {
        // Only OK with a listener set delivers anything. The listener gets the dialog's own list,
        // not a copy.
        if (v.getId() == SwipeIds.edit_app_dialog_ok && listener != null) {
            listener.onAppsSelected(selected);
        }
        dismiss();
    }

    /** One cell per launchable app: icon, name, and a check when chosen. */
    public class AppsAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return apps.size();
        }

        @Override
        public Object getItem(int position) {
            return apps.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // A recycled cell is reused, so every view field below is set again on each bind.
            View view = convertView != null ? convertView
                    : LayoutInflater.from(getContext()).inflate(SwipeLayouts.edit_app_item_layout, parent, false);
            ResolveInfo info = apps.get(position);
            ((ImageView) view.findViewById(SwipeIds.edit_app_image_icon)).setImageDrawable(info.loadIcon(packageManager));
            ((TextView) view.findViewById(SwipeIds.edit_app_app_name)).setText(info.loadLabel(packageManager));
            // INVISIBLE rather than GONE keeps the check's space, so cells do not shift when
            // toggled.
            view.findViewById(SwipeIds.edit_app_edit_icon).setVisibility(
                    selected.contains(info.activityInfo.packageName) ? View.VISIBLE : View.INVISIBLE);
            return view;
        }
    }
}
