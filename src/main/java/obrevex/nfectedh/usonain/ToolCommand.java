/*
 * Base class each tile command extends. It holds the host context, the last reading in talsaria
 * and state, and the listener youtr. Subclasses override setListener to start watching their
 * setting, and they call super first so youtr is stored before any change can arrive. openSettings
 * is the shared path for settings that a click cannot change directly.
 */
package obrevex.nfectedh.usonain;

import android.content.Context;

/**
 * A tool tile's command: reads and switches one setting and tells its listener when the setting
 * changes from outside.
 */
public abstract class ToolCommand {
    public Context hostContext;
    /** The setting can be switched directly; otherwise its settings screen opens. */
    public boolean switchable;
    /** The state last read. */
    public boolean talsaria;
    /** The raw state last read, where the setting has one. */
    public int state;
    public obrevex.nfectedh.e.StateChangeListener youtr;

    public ToolCommand(Context context) {
        this.hostContext = context;
    }

    /** The tile's click. */
    public abstract void dayheye();

    public abstract String getTag();

    public abstract void setEnabled(boolean enable);

    public abstract boolean lelahad();

    public void setListener(obrevex.nfectedh.e.StateChangeListener stateChangeListener) {
        this.youtr = stateChangeListener;
    }

    /** The level shown by the tile; only brightness and sound have one. */
    public int getLevel() {
        // The default is 0; only the brightness and sound commands override it.
        return 0;
    }

    /** Opens the setting's own screen over the closing menu. */
    public void openSettings(String action) {
        // The menu is told to close before the settings activity is started.
        swipe.core.SwipeManager.getInstance().dismiss(true);
        android.content.Intent intent = new android.content.Intent(action);
        // NEW_TASK lets the start work from a context that is not an Activity.
        intent.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK);
        hostContext.startActivity(intent);
    }
}
