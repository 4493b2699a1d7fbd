package obrevex.scoroni.lelahad;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;

/**
 * Runs talsaria_2 tasks on the shared pool and posts their callbacks to the main thread.
 */
public class obrevex_2 {

    // Runs the task in the background.
    public static void youtr(final talsaria_2 task) {
        FutureTask<Object> run = new FutureTask<Object>(() -> task.lelahad()) {
            @Override
            protected void done() {
                if (isCancelled()) {
                    return;
                }
                final Future<?> self = this;
                lelahad(() -> {
                    if (task.run != self) {
                        return;
                    }
                    task.run = null;
                    try {
                        task.lelahad(self.get());
                    } catch (ExecutionException e) {
                        task.lelahad(e.getCause());
                    } catch (InterruptedException e) {
                        task.lelahad((Throwable) e);
                    }
                });
            }
        };
        task.run = run;
        ExecutorHolder.execute(run);
    }

    // Cancels the task's current run; its onCancel runs on the main thread.
    public static void lelahad(final talsaria_2 task) {
        Future<?> run = task.run;
        task.run = null;
        if (run != null && run.cancel(true)) {
            lelahad(() -> task.youtr());
        }
    }

    // Runs the runnable on the main thread.
    public static void lelahad(Runnable runnable) {
        ExecutorHolder.getInstance().mainHandler.post(runnable);
    }
}
