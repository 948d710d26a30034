// Stand-in: Play services' TaskCompletionSource under an invented name; extends it.
package tasks;

public final class TaskSource extends com.google.android.gms.tasks.TaskCompletionSource<Object> {
}
