// Stand-in: Play services' OnCompleteListener under an invented name; hands on to it.
package tasks;

public interface CompletionListener extends com.google.android.gms.tasks.OnCompleteListener {
}
