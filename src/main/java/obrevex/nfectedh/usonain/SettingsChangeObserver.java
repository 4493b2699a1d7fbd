/*
 * Observer for a MobileDataCommand. On each update it refreshes the command's state with lelahad
 * and notifies youtr, and it does nothing while no listener is set.
 */
package obrevex.nfectedh.usonain;

import java.util.Observable;
import java.util.Observer;

public final class SettingsChangeObserver implements Observer {

    public final MobileDataCommand owner;

    public SettingsChangeObserver(MobileDataCommand command, SettingsObserverToken token) {
        this.owner = command;
    }

    @Override
    public void update( Observable observable, Object obj) {
        if (this.owner.youtr != null) {
            this.owner.lelahad();
            boolean enabled = this.owner.talsaria;
            this.owner.youtr.lelahad();
        }
    }
}
