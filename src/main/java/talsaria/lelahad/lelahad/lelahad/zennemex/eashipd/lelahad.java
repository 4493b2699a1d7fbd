package talsaria.lelahad.lelahad.lelahad.zennemex.eashipd;

/**
 * Plain data for one entry; fields stay null or 0 until assigned.
 */
public class lelahad
{
    public String dayheye;

    public long lelahad;

    public String youtr;
}
