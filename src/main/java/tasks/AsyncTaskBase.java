/*
 * Runs a subclass's work off the main thread and delivers the result back on it. execute creates a
 * new single-thread executor, runs doInBackground there and posts onPostExecute through a handler
 * on the main looper. finish must come after execute, because the executor only exists once
 * execute has run.
 */
package tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Base of the app's tasks: execute runs doInBackground on its own executor, hands the result to
 * the main thread and runs onPostExecute there. finish() shuts the executor down; executor stays
 * null until the task is executed.
 */
public abstract class AsyncTaskBase {

    public Executor executor;
    /**
     * The handler is bound to the main looper whichever thread creates the task, so onPostExecute
     * always runs on the main thread.
     */
    public final Handler handler = new Handler(Looper.getMainLooper());

    /** The argument is not used; every task passes 0. */
    public AsyncTaskBase(int unused) {
    }

    public abstract Object doInBackground(Object params);

    public abstract void onPostExecute(Object result);

    public final void execute(Object params) {
        // A daemon thread, so that a task that never reaches finish() does not keep the process up.
        executor = Executors.newSingleThreadExecutor(runnable -> {
            Thread thread = new Thread(runnable, "AsyncTaskBase");
            thread.setDaemon(true);
            return thread;
        });
        // Every execute call replaces executor with a new one, so finish shuts down only the
        // executor from the latest call.
        executor.execute(() -> {
            Object result = doInBackground(params);
            // The result is captured by the posted lambda, so a null from doInBackground reaches
            // onPostExecute as null.
            handler.post(() -> onPostExecute(result));
        });
    }

    public final void finish() {
        ((ExecutorService) executor).shutdown();
    }
}
