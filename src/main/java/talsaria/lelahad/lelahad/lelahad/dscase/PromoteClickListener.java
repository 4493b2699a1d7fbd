/*
 * Handles a tap on a promotion card by finishing the adapter's activity, then starting the screen
 * that the item's type selects.
 */
package talsaria.lelahad.lelahad.lelahad.dscase;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import booster.fast.saver.clean.battery.BatteryActivity;
import booster.fast.saver.clean.boost.BoostActivity;
import booster.fast.saver.clean.cpu.CpuActivity;
import booster.fast.saver.clean.junk.JunkActivity;
import booster.fast.saver.clean.promote.PromoteAdapter;

public class PromoteClickListener implements View.OnClickListener {

  public final PromoteAdapter adapter;
  public final PromoteItem item;

  public PromoteClickListener(PromoteAdapter adapter, PromoteItem item) {
    this.adapter = adapter;
    this.item = item;
  }

  @Override public void onClick(View view) {
    // finish() only schedules the close, so the same activity can still start the next screen just
    // after it.
    adapter.theyesda.finish();
    Activity activity = adapter.theyesda;
    // Types 0, 1, 2 and 4 open the junk, boost, CPU and battery screens; any other type, such as
    // 3, opens nothing, though the activity is still finished.
    switch (item.type) {
      case 0:
        activity.startActivity(new Intent(adapter.theyesda, JunkActivity.class));
        break;
      case 1:
        activity.startActivity(new Intent(adapter.theyesda, BoostActivity.class));
        break;
      case 2:
        activity.startActivity(new Intent(adapter.theyesda, CpuActivity.class));
        break;
      case 4:
        activity.startActivity(new Intent(adapter.theyesda, BatteryActivity.class));
        break;
    }
  }
}
