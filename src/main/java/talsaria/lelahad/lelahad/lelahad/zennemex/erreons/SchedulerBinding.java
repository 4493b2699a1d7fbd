/*
 * Implements CacheScanTask.lelahad_2 and holds the CleanScheduler passed to its constructor.
 */
package talsaria.lelahad.lelahad.lelahad.zennemex.erreons;

public class SchedulerBinding implements talsaria.lelahad.lelahad.lelahad.zennemex.theyesda.talsaria.CacheScanTask.lelahad_2
{
    public final CleanScheduler scheduler;

    public SchedulerBinding(CleanScheduler scheduler)
    {
        this.scheduler = scheduler;
    }
}
