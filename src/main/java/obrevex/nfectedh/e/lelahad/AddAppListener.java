package obrevex.nfectedh.e.lelahad;

import java.util.List;

import swipe.core.SwipeManager;

/**
 * Links a dialog to the AddAppContentItem that opened it.
 */
public class AddAppListener {
    public final AddAppContentItem item;

    public AddAppListener(AddAppContentItem item) {
        this.item = item;
    }

    /** The apps chosen in the dialog become the favourites, and the menu shows them. */
    public void onAppsSelected(List<String> packages) {
        item.repository.save(packages);
        SwipeManager.getInstance().controller.refreshSlideMenu();
    }
}
