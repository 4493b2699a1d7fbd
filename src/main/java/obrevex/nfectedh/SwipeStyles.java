/*
 * Style resource IDs for dialog and translucent themes, held as plain int constants.
 */
package obrevex.nfectedh;

public final class SwipeStyles {
    public static final int AppLockDialogStyle = 2131689480;
    public static final int HalfTrunslucent = 2131689682;
    public static final int SwipeToastDialogStyle = 2131689777;
}
