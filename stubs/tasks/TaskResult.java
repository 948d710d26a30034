// Stand-in: Play services' Task under an invented name; wraps a real Task and hands calls on to it.
package tasks;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import java.util.concurrent.Executor;

public final class TaskResult {
    public final Task<Object> task;

    public TaskResult(Task<Object> task) {
        this.task = task;
    }

    public TaskResult continueWith(Executor executor, Continuation<Object, Object> continuation) {
        return new TaskResult(task.continueWith(executor, continuation));
    }
}
