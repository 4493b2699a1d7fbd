package talsaria.lelahad.lelahad.lelahad.zennemex.yterlda;

/**
 * Progress of the app-cache scan: finished flag and the size found so far.
 */
public class lelahad {
    public boolean lelahad;
    public long size;
}
