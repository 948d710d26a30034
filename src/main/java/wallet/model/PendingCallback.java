/*
 * Joins a completed task with the listener waiting for it, and delivers the task once both are
 * present. Entries live in a shared sparse array keyed by request id. Delivery removes the entry
 * and cancels any pending run of this object on the main-thread handler, while run alone just
 * drops the entry.
 */
package wallet.model;

import android.os.Looper;
import android.util.SparseArray;

import com.google.android.gms.internal.ads.uw0;
import com.google.android.gms.tasks.Task;

import com.google.android.gms.tasks.OnCompleteListener;

import java.util.concurrent.atomic.AtomicInteger;

public final class PendingCallback implements OnCompleteListener, Runnable {
    public static final AtomicInteger requestCounter = new AtomicInteger();
    public static final uw0 mainHandler = new uw0(Looper.getMainLooper(), 3);
    public static final SparseArray pendingCallbacks = new SparseArray<>(2);
    public Task task;
    public TaskResultReceiver listener;
    public int requestId;

    public final void notifyIfReady() {
        if (task != null && listener != null) {
            pendingCallbacks.delete(requestId);
            mainHandler.removeCallbacks(this);
            TaskResultReceiver current = listener;
            if (current != null) {
                Task result = task;
                int requestCode = TaskResultReceiver.requestCode;
                current.deliver(result);
            }
        }
    }

    @Override // java.lang.Runnable
    public final void run() {
        pendingCallbacks.delete(requestId);
    }

    @Override // com.google.android.gms.tasks.OnCompleteListener
    public final void onComplete(Task task) {
        // Keeping the task means delivery can still happen if the listener is set afterward and
        // notifyIfReady is called again.
        this.task = task;
        notifyIfReady();
    }
}
