/*
 * Hands a failed network's error back to its NativeAdLoader.
 */
package zennemex.lelahad.lelahad.erreons;

/** The owner of one load of a NativeAdLoader loader: a failed network hands on to the next one. */
public class sylaNia_2$lelahad implements AdOwner {
    public final NativeAdLoader outer;

    public sylaNia_2$lelahad(NativeAdLoader outer) {
        this.outer = outer;
    }

    public void lelahad(String error) {
        // Resumes from the loader's saved index, so the failed network is not retried.
        outer.loadNext(error);
    }
}
