// Stand-in: AndroidX ViewCompat under an invented name; hands on to it.
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;
import java.util.WeakHashMap;

public final class ViewCompatHelper {
    public static WeakHashMap viewMap;

    public static void offsetLeftAndRight(int offset, View view) {
        ViewCompat.offsetLeftAndRight(view, offset);
    }
}
