/*
 * Wraps a BackgroundTask in a FutureTask, records it in task.run and hands it to ExecutorHolder.
 * When the future completes, done() posts a main-thread step that delivers the result or error
 * only if task.run is still that same future. cancel clears task.run before cancelling, so a run
 * finishing at that moment is dropped by the same identity check.
 */
package obrevex.scoroni.lelahad;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

import talsaria.lelahad.lelahad.lelahad.dayheye.ExecutorHolder;

/**
 * Runs BackgroundTask tasks on the shared pool and posts their callbacks to the main thread.
 */
public class TaskRunner {

    // Runs the task in the background.
    public static void execute(final BackgroundTask task) {
        FutureTask<Object> run = new FutureTask<Object>(() -> task.doInBackground()) {
            @Override
            protected void done() {
                // A cancelled future delivers nothing from here; onCancel comes only from
                // cancel().
                if (isCancelled()) {
                    return;
                }
                final Future<?> self = this;
                runOnMainThread(() -> {
                    // A stale run is dropped. For example, if execute runs A and then B, A's
                    // posted step finds B in task.run and returns.
                    if (task.run != self) {
                        return;
                    }
                    // task.run is cleared before the callback, so the callback itself may call
                    // execute again.
                    task.run = null;
                    try {
                        task.onSuccess(self.get());
                    } catch (ExecutionException e) {
                        // ExecutionException wraps what doInBackground threw, so onFail receives
                        // the original error.
                        task.onFail(e.getCause());
                    } catch (InterruptedException e) {
                        task.onFail((Throwable) e);
                    }
                });
            }
        };
        // task.run is set before the pool can run the future, so the main-thread check compares
        // against this run.
        task.run = run;
        ExecutorHolder.execute(run);
    }

    // Cancels the task's current run; its onCancel runs on the main thread.
    public static void cancel(final BackgroundTask task) {
        Future<?> run = task.run;
        task.run = null;
        // cancel returns false for a run that already completed, so onCancel fires only for a run
        // that was actually stopped. A result it had already posted is still dropped, since
        // task.run is now null.
        if (run != null && run.cancel(true)) {
            runOnMainThread(() -> task.onCancel());
        }
    }

    // Runs the runnable on the main thread.
    public static void runOnMainThread(Runnable runnable) {
        ExecutorHolder.getInstance().mainHandler.post(runnable);
    }
}
