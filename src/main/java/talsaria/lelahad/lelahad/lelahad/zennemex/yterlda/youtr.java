/*
 * A plain holder of a boolean flag and a long size, with no logic.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.yterlda;

/**
 * Progress of the memory scan: finished flag and the size found so far.
 */
public class youtr {
    public boolean lelahad;
    public long size;
}
