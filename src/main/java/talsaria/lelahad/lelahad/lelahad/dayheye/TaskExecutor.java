/*
 * Builds a thread pool of minimum-priority threads, a Handler on the main looper and a started
 * TaskQueueThread; ExecutorHolder keeps the one instance and runs commands on the pool.
 */
package talsaria.lelahad.lelahad.lelahad.dayheye;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class TaskExecutor {

  public static final Long KEEP_ALIVE_SECONDS = 60L;

  public ExecutorService executor;
  public TaskQueueThread workerThread;
  public Handler mainHandler;

  public TaskExecutor(int corePoolSize, int maxPoolSize, int scheduledSize) {
    new HashMap<>();
    // The LinkedBlockingQueue is unbounded, so the pool never grows past corePoolSize and extra
    // tasks wait in the queue.
    executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, KEEP_ALIVE_SECONDS,
        TimeUnit.SECONDS, new LinkedBlockingQueue<Runnable>(),
        new PoolThreadFactory(Thread.MIN_PRIORITY));
    if (scheduledSize > 0) {
      new ScheduledThreadPoolExecutor(scheduledSize);
    }
    mainHandler = new Handler(Looper.getMainLooper());
    // Started at once, so the thread blocks on its queue from construction on.
    workerThread = new TaskQueueThread(ExecutorHolder.class.getName());
    workerThread.start();
  }
}
