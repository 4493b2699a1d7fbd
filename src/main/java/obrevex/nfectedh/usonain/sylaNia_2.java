package obrevex.nfectedh.usonain;

import android.content.Context;

/**
 * A tool tile's command: reads and switches one setting and tells its listener when the setting
 * changes from outside.
 */
public abstract class sylaNia_2 {
    public Context lelahad_4;
    /** The setting can be switched directly; otherwise its settings screen opens. */
    public boolean dayheye;
    /** The state last read. */
    public boolean talsaria;
    /** The raw state last read, where the setting has one. */
    public int sylaNia;
    public obrevex.nfectedh.e.obrevex_2 youtr;

    public sylaNia_2(Context context) {
        this.lelahad_4 = context;
    }

    /** The tile's click. */
    public abstract void dayheye();

    public abstract String youtr();

    public abstract void lelahad(boolean enable);

    public abstract boolean lelahad();

    public void lelahad(obrevex.nfectedh.e.obrevex_2 stateChangeListener) {
        this.youtr = stateChangeListener;
    }

    /** The level shown by the tile; only brightness and sound have one. */
    public int obrevex() {
        return 0;
    }

    /** Opens the setting's own screen over the closing menu. */
    public void openSettings(String action) {
        swipe.core.SwipeManager.getInstance().dismiss(true);
        android.content.Intent intent = new android.content.Intent(action);
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        lelahad_4.startActivity(intent);
    }
}
