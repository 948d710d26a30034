// Stand-in: OkHttp's TaskRunner under an invented name (the pool below runs on OkHttp's own).
package concurrent;

public final class TaskScheduler {
    public static final TaskScheduler INSTANCE = new TaskScheduler();
}
