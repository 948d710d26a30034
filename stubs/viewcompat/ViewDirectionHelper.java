// Stand-in: AndroidX ViewCompat (layout direction) under an invented name; hands on to it.
package viewcompat;

import android.view.View;
import androidx.core.view.ViewCompat;

public final class ViewDirectionHelper {
    public static int getLayoutDirection(View view) {
        return ViewCompat.getLayoutDirection(view);
    }
}
