// Stand-in: the executor Play services runs task continuations on: here the calling thread.
package tasks;

import java.util.concurrent.Executor;

public final class TaskRunners {
    /**
     * Runs on the calling thread, where Play services' default is the main thread.
     */
    public static final Executor DEFAULT = Runnable::run;
}
