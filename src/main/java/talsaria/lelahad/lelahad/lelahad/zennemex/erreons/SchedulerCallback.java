/*
 * Implements dayheye_2.Callback and holds the CleanScheduler passed to its constructor.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.erreons;

public class SchedulerCallback implements talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.obrevex.dayheye_2.Callback
{
    public final CleanScheduler scheduler;

    public SchedulerCallback(CleanScheduler scheduler)
    {
        this.scheduler = scheduler;
    }
}
