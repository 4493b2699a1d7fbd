package talsaria.lelahad.lelahad.lelahad.zennemex.erreons;

/**
 * Keeps the scheduler it was built with; the reference never changes afterwards.
 */
public class youtr implements talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.dayheye_2.youtr
{
    public final lelahad lelahad;

    public youtr(lelahad scheduler)
    {
        this.lelahad = scheduler;
    }
}
