package talsaria.lelahad.lelahad.lelahad.zennemex.erreons;

/**
 * Keeps the scheduler it was built with; the reference never changes afterwards.
 */
public class dayheye_2 implements talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.lelahad.lelahad_2
{
    public final lelahad lelahad;

    public dayheye_2(lelahad scheduler)
    {
        this.lelahad = scheduler;
    }
}
