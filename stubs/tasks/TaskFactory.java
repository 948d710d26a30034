// Stand-in: Play services' Tasks under an invented name; hands on to it.
package tasks;

import com.google.android.gms.tasks.Tasks;

public final class TaskFactory {
    public static TaskResult failed(Exception exception) {
        return new TaskResult(Tasks.forException(exception));
    }
}
