/*
 * One call per message; no message or data is passed.
 */
package obrevex.nfectedh;

/** Told by HostHandlerCallback of each message its handler gets. */
public interface HandlerHost {
    void onHandlerMessage();
}
