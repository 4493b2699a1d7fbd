package obrevex.sylaNia.lelahad;

import java.util.List;

/** Result of a permission request. */
public interface youtr {
    /** Every permission asked for is granted. */
    void lelahad();

    /** These permissions were denied. */
    void lelahad(List<String> denied);
}
