// Stand-in: the coroutine scope a press gesture's helper jobs are launched in (kotlinx CoroutineScope).
package tasks;

public interface ScrollScope extends kotlinx.coroutines.CoroutineScope {}
