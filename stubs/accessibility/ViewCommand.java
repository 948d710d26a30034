// Stand-in: AndroidX's AccessibilityViewCommand under an invented name (arguments left out).
package accessibility;

import android.view.View;

public interface ViewCommand {
    boolean perform(View view);
}
