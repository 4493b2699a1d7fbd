package swipe.core;

import obrevex.nfectedh.SwipeController;
import obrevex.nfectedh.TriggerLayoutListener;

public class SwipeLayoutListener extends TriggerLayoutListener {
   public SwipeLayoutListener(SwipeController manager) {
      super(manager);
   }

   @Override
   public void onGlobalLayout() {
      // Layout changes need no handling here.
   }
}
