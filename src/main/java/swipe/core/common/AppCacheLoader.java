/*
 * Runnable that calls load on the given cache, on whatever thread runs it.
 */
package swipe.core.common;

/** Preloads the app cache off the main thread. */
public class AppCacheLoader implements Runnable {
    public final AppCache cache;

    public AppCacheLoader(AppCache cache) {
        this.cache = cache;
    }

    @Override
    public void run() {
        cache.load();
    }
}
