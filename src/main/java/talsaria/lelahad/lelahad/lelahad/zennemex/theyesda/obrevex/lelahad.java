package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex;

/**
 * One entry of the package scan. dayheye is set after construction.
 */
public class lelahad {
    // Reported size
    public long dayheye;
    // App label
    public String lelahad;
    // Package name
    public String youtr;

    public lelahad(String packageName) {
        this.youtr = packageName;
    }
}
