/*
 * Tile for one installed app, identified by its package name, which is also its tag. Label and
 * icon come from the shared AppCache on first request and are kept in fields afterwards. Clicking
 * launches the app and dismisses the swipe menu.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import swipe.core.SwipeManager;
import swipe.core.common.AppCache;

public class AppContentItem implements ContentItem {
	public Context context;
	public PackageManager packageManager;
	public Drawable icon;
	public String title;
	public String packageName;
	public AppCache loader;

	public AppContentItem(Context c, String packageName) {
		this.context = c;
		this.packageName = packageName;
		this.packageManager = context.getPackageManager();
		this.loader = AppCache.getInstance();
	}

	@Override
	public Object getTag() {
		return packageName;
	}

	@Override
	public String getTitle() {
		if (title == null) {
			title = loader.getLabel(packageName);
		}
		return title;
	}

	@Override
	public Drawable getIcon() {
		if (icon == null) {            
			icon = loader.getIcon(packageName);
		}

		return icon;
	}

	@Override
	public boolean isAddItem() {
		return false;
	}

	@Override
	public void onClick(View view) {
		Intent intent = new Intent();
		// The launch intent replaces the empty one built above. A package with no launchable
		// activity gives null, and the click is then ignored and the menu stays open.
		intent = packageManager.getLaunchIntentForPackage(packageName);
		if (intent == null) {
			return;
		}

		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		context.startActivity(intent);
		SwipeManager.getInstance().dismiss(true);
	}
}
