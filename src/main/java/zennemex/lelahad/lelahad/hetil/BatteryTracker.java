/*
 * Keeps one lazily created shared tracker that stores the latest level and status from each
 * BatteryEvent posted on the default EventBus. It also derives a charge value from that level and
 * a static capacity read when the tracker is built.
 */
package zennemex.lelahad.lelahad.hetil;

import mango.ad.plugin.base.BaseApplication;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class BatteryTracker {
    public int status;
    public int level;

    public double charge;

    public static double batteryCapacity;


    public static volatile BatteryTracker instance;

    public BatteryTracker() {
        batteryCapacity = obrevex.ponsi.lelahad.dayheye.dayheye.talsaria.lelahad.talsaria(BaseApplication.lelahad_4.getApplicationContext());
        EventBus.getDefault().register(this);
    }

    @Subscribe
    public void onEventAsync(BatteryEvent event) {
        this.level = event.level;
        // Charge treats level as a percentage of batteryCapacity: level 40 with a capacity of 3000
        // gives 1200.0.
        this.charge = level * batteryCapacity / 100.0;
        this.status = event.status;
    }

    /**
     * Double-checked locking on the volatile field means only the first caller builds and
     * registers the tracker.
     */
    public static BatteryTracker getInstance() {
        if (instance == null) {
            synchronized (BatteryTracker.class) {
                if (instance == null) {
                    instance = new BatteryTracker();
                }
            }
        }
        return instance;
    }

    @Override
    public void finalize() throws Throwable {
        super.finalize();
        if(EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
