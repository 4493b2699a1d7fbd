/*
 * Binder subclass that declares no members of its own.
 */
package zennemex.lelahad.lelahad.nfectedh;

import android.os.Binder;

public class ServiceBinder extends Binder {
}
