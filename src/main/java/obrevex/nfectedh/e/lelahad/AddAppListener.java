package obrevex.nfectedh.e.lelahad;

/**
 * Links a dialog to the AddAppContentItem that opened it.
 */
public class AddAppListener {
    public final AddAppContentItem item;

    public AddAppListener(AddAppContentItem item) {
        this.item = item;
    }
}
