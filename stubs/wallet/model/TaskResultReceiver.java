// Stand-in: AutoResolveHelper's result relay of play-services-wallet (not served here): the screen side that takes a finished task.
package wallet.model;

import com.google.android.gms.tasks.Task;

public abstract class TaskResultReceiver {
    public static int requestCode;

    public abstract void deliver(Task task);
}
