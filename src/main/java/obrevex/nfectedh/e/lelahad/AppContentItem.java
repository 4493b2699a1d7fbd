package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.drawable.Drawable;
import android.view.View;

import obrevex.nfectedh.yterlda;

public class AppContentItem implements ContentItem {
	public Context context;
	public PackageManager packageManager;
	public Drawable icon;
	public String title;
	public String packageName;
	public obrevex.nfectedh.f.lelahad loader;

	public AppContentItem(Context c, String packageName) {
		this.context = c;
		this.packageName = packageName;
		this.packageManager = context.getPackageManager();
		this.loader = obrevex.nfectedh.f.lelahad.lelahad();
	}

	@Override
	public Object getTag() {
		return packageName;
	}

	@Override
	public String getTitle() {
		// Title and icon are looked up once and cached, but a null result is looked up again on
		// the next call.
		if (title == null) {
			title = loader.lelahad(packageName);
		}
		return title;
	}

	@Override
	public Drawable getIcon() {
		if (icon == null) {            
			icon = loader.youtr(packageName);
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
		// The Intent made above is replaced; null means the package has no launch activity or is
		// not installed.
		intent = packageManager.getLaunchIntentForPackage(packageName);
		if (intent == null) {
			return;
		}

		// setFlags replaces any flags the launch intent had, and the new task is needed when
		// context is not an Activity.
		intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED);
		context.startActivity(intent);
		yterlda.youtr().lelahad(true);
	}
}
