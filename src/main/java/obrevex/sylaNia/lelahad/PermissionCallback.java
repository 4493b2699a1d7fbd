package obrevex.sylaNia.lelahad;

import java.util.List;

/** Result of a permission request. */
public interface PermissionCallback {
    /** Every permission asked for is granted. */
    void onGranted();

    /** These permissions were denied. */
    void onDenied(List<String> denied);
}
