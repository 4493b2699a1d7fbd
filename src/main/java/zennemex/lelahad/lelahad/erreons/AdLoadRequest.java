/*
 * Bundles the context, placement key and owner for one ad load; FacebookNativeAdListener reads the
 * owner from it to route callbacks.
 */
package zennemex.lelahad.lelahad.erreons;

import android.content.Context;

public class AdLoadRequest {

    public Context context;
    public String placementKey;
    public AdOwner owner;

    public AdLoadRequest(Context context, String placementKey, AdOwner owner) {
        this.owner = owner;
        this.context = context;
        this.placementKey = placementKey;
    }
}
