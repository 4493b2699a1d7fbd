package talsaria.lelahad.lelahad.lelahad.dayheye;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;

public class TaskQueueThread extends Thread {

  public BlockingQueue<Object> queue;

  public TaskQueueThread(String name) {
    // The queue is unbounded, so putting work on it never blocks.
    queue = new LinkedBlockingQueue<>();
    setName(name);
  }

  // Runs queued Runnables until an item that is not a Runnable is taken.
  @Override public void run() {
    while (true) {
      try {
        // take() waits for an item. An interrupt is swallowed and the loop waits again.
        Object task = queue.take();
        if (task instanceof Runnable) {
          ((Runnable) task).run();
        } else {
          break;
        }
      } catch (InterruptedException e) {
      }
    }
  }
}
