/*
 * Keeps loaded ads in a static map keyed by placement key; each put replaces that key's whole
 * entry with a one-entry map from ad type to ad.
 */
package zennemex.lelahad.lelahad.erreons;

import java.util.HashMap;
import java.util.Map;

public class AdCache {

    public static Map<String, Map> cache = new HashMap<>();

    public static void put(String placementKey, String adType, Object nativeAd) {
        Map<String, Object> adMap = new HashMap<>();
        adMap.put(adType, nativeAd);

        cache.put(placementKey, adMap);
    }
}
