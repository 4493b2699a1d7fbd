package obrevex.scoroni.lelahad;

import java.util.concurrent.Future;

/**
 * A background task run by TaskRunner: doInBackground() runs on a pool thread, and its result, error or
 * cancellation is delivered on the main thread. The same task may be run again after it ends.
 */
public abstract class BackgroundTask {
    // The current run; a result of an older or cancelled run is dropped.
    volatile Future<?> run;

    // Runs in the background and returns the result.
    public abstract Object doInBackground() throws Exception;

    // Receives the result on the main thread.
    public abstract void onSuccess(Object result);

    // Receives the error on the main thread.
    public void onFail(Throwable t) {
    }

    // Called on the main thread when the task is cancelled.
    public void onCancel() {
    }
}
