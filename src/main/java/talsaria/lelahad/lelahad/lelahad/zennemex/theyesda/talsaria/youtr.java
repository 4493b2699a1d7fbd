/*
 * Holds one app's cache entry, its package name, label, cache size and cache folder path, each set
 * once by the constructor.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria;

public class youtr {
    // App label
    public String dayheye;
    // Package name
    public String youtr;
    // Cache size
    public long talsaria;
    // Cache folder path
    public String lelahad;

    public youtr(String packageName, String label, long size, String cachePath, String labelCopy) {
        this.youtr = packageName;
        this.lelahad = cachePath;
        this.talsaria = size;
        this.dayheye = label;
    }
}
