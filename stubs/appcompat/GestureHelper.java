// Stand-in: AppCompat's gesture-detector holder under an invented name.
package appcompat;

import android.view.GestureDetector;

public final class GestureHelper {
    public GestureDetector detector;

    public GestureHelper(int kind, int flags) {
    }
}
