/*
 * The add tile of the favourites menu: it has no title, a fixed tag, and an icon_add drawable
 * loaded on first request and kept afterwards. Clicking it loads the saved list from
 * FavoriteRepository, opens an AddAppDialog with that list, and attaches an AddAppListener
 * pointing back to this item, so the dialog's choice is saved through the same repository.
 * isAddItem returning true sets it apart from app tiles.
 */
package obrevex.nfectedh.e.lelahad;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import java.util.List;

import obrevex.nfectedh.R;
import obrevex.nfectedh.f.FavoriteRepository;

public class AddAppContentItem implements ContentItem {
	public Context context;
	public Context dialogContext;
	public Drawable icon;
	public obrevex.nfectedh.opleed.AddAppDialog dialog;
	public FavoriteRepository repository;
	
	public AddAppContentItem(Context c) {
        this.context = c;
        this.dialogContext = c;
		this.repository = FavoriteRepository.getInstance();
	}

	@Override
	public String getTitle() {
		return null;
	}

	@Override
	public Drawable getIcon() {
		if (icon == null) {
			icon = context.getResources().getDrawable(R.drawable.icon_add);
		}
		return icon;
	}

	@Override
	public void onClick(View view) {
		// A click while the dialog is still showing does nothing, so only one dialog is open at a
		// time. A dismissed dialog is replaced by a new one built from the list saved now.
		if (dialog == null || !dialog.isShowing()) {
			List hideAppList = repository.load();
			dialog = new obrevex.nfectedh.opleed.AddAppDialog(dialogContext, hideAppList);
			AddAppListener listener = new AddAppListener(this);
			dialog.listener = listener;
			dialog.show();
		}
	}

	@Override
	public Object getTag() {
		return "favorite_app_add";
	}

	@Override
	public boolean isAddItem() {
		return true;
	}

}
