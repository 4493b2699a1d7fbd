/*
 * Creates non-daemon pool threads of a fixed priority in one thread group, naming each from a pool
 * number shared by all factories and a per-factory thread counter.
 */
package talsaria.lelahad.lelahad.lelahad.dayheye;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public class PoolThreadFactory implements ThreadFactory {

  public static final AtomicInteger poolNumber = new AtomicInteger(1);
  public final ThreadGroup group;
  public final AtomicInteger threadNumber = new AtomicInteger(1);
  public final String namePrefix;
  public int priority = Thread.NORM_PRIORITY;

  public PoolThreadFactory(int prio) {
    priority = prio;
    SecurityManager s = System.getSecurityManager();
    group = (s != null) ? s.getThreadGroup() : Thread.currentThread().getThreadGroup();
    // The first factory takes pool number 1, so its second thread gets the name
    // "optimize-master-pool-1-thread-2".
    namePrefix = "optimize-master-pool-" + poolNumber.getAndIncrement() + "-thread-";
  }

  @Override public Thread newThread(Runnable r) {
    // A stack size of 0 lets the platform pick its default.
    Thread t = new Thread(group, r, namePrefix + threadNumber.getAndIncrement(), 0);
    if (t.isDaemon()) t.setDaemon(false);
    t.setPriority(priority);
    return t;
  }
}
