/*
 * Lazily builds one shared TaskExecutor with double-checked locking and passes each non-null
 * Runnable to its thread pool.
 */
package talsaria.lelahad.lelahad.lelahad.dayheye;

public class ExecutorHolder {

  /**
   * Volatile lets other threads see a fully built instance once the locked check has set it.
   */
  public static volatile TaskExecutor instance;

  public static void execute(final Runnable command) {
    TaskExecutor manager = getInstance();
    if (manager == null) throw null;
    if (command != null) {
      manager.executor.execute(command);
    }
  }

  public static TaskExecutor getInstance() {
    if (instance == null) {
      synchronized (ExecutorHolder.class) {
        if (instance == null) {
          instance = new TaskExecutor(4, 8, 6);
        }
      }
    }
    return instance;
  }
}
