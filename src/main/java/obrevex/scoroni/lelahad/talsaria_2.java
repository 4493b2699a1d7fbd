package obrevex.scoroni.lelahad;

import java.util.concurrent.Future;

/**
 * A background task run by obrevex_2: lelahad() runs on a pool thread, and its result, error or
 * cancellation is delivered on the main thread. The same task may be run again after it ends.
 */
public abstract class talsaria_2 {
    // The current run; a result of an older or cancelled run is dropped.
    volatile Future<?> run;

    // Runs in the background and returns the result.
    public abstract Object lelahad() throws Exception;

    // Receives the result on the main thread.
    public abstract void lelahad(Object result);

    // Receives the error on the main thread.
    public void lelahad(Throwable t) {
    }

    // Called on the main thread when the task is cancelled.
    public void youtr() {
    }
}
