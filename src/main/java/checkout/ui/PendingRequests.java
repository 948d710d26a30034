/*
 * Queue of Request objects kept in an o0.h_2 whose array a starts with 16 slots and whose count H
 * starts at 0. resumeAll resumes each queued continuation with unit in index order, then calls g
 * on the queue. cancelAll passes the given cause to each continuation.
 */
package checkout.ui;

import java.util.concurrent.CancellationException;

public final class PendingRequests {

    public final o0.h_2 requests;

    public PendingRequests() {
        Request[] items = new Request[16];
        o0.h_2 vector = new o0.h_2();
        vector.a = items;
        vector.H = 0;
        this.requests = vector;
    }

    public final void resumeAll() {
        int i = 0;
        o0.h_2 queue = this.requests;

        // With H = 3 the last index is 2, so indices 0 to 2 are resumed; with H = 0 it is -1 and
        // the loop is skipped.
        int lastIndex = new kotlin.ranges.IntProgression(0, queue.H - 1, 1).getLast();
        if (lastIndex >= 0) {
            while (true) {
                ((Request) queue.a[i]).continuation.resumeWith(jj.y_2.a);
                if (i == lastIndex) {
                    break;
                }
                i++;
            }
        }

        queue.g();
    }

    public final void cancelAll(CancellationException cause) {
        o0.h_2 queue = this.requests;
        int size = queue.H;

        // copy the continuations first, cancelling may modify the queue
        fk.j_2[] continuations = new fk.j_2[size];
        int j = 0;
        for (int i = 0; i < size; i++) {
            continuations[i] = ((Request) queue.a[i]).continuation;
        }

        for (; j < size; j++) {
            continuations[j].k(cause);
        }

        // Once every continuation has been cancelled, j() must return true, or an
        // IllegalStateException with the message "Check failed." is thrown.
        if (!queue.j()) {
            throw new IllegalStateException(
                    ("Check failed.").toString());
        }
    }
}
