/*
 * Starts TriggerService with an explicit intent; a repeated call delivers another start command to
 * the running service.
 */
package swipe.plugin.service.daemon.helper.starter;

import android.content.Context;
import android.content.Intent;

import swipe.plugin.service.daemon.TriggerService;

/** Starts the service that keeps the edge triggers shown. */
public class ServiceStarter {
    public static void start(Context context) {
        context.startService(new Intent(context, TriggerService.class));
    }
}
