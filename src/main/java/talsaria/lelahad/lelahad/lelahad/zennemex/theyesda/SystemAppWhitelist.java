package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda;

import java.util.Arrays;
import java.util.List;

/**
 * Package names that the app-list filter keeps even when they carry the system flag.
 */
public class SystemAppWhitelist {
    // Packages that stay in the app list even when flagged as system apps
    public static final List<String> lelahad = Arrays.asList(
            "booster.fast.saver.clean");
}
