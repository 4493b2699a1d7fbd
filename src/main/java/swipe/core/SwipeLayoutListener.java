package swipe.core;

public class SwipeLayoutListener extends TriggerLayoutListener {
   public SwipeLayoutListener(FullScreenWindowManager manager) {
      super(manager);
   }

   @Override
   public void onGlobalLayout() {
      // Layout changes need no handling here.
   }
}
