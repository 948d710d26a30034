// Stand-in: an R8-merged gesture listener placed in this package; a GestureDetector listener.
package androidx.recyclerview.widget;

public interface w_2 extends android.view.GestureDetector.OnGestureListener {
}
