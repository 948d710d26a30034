// Stand-in: ViewPager2's accessibility page command (AccessibilityViewCommand) (its ViewPager2 page-forward use) under an invented name.
package accessibility;

import android.view.View;

public interface PageForwardCommand {
    boolean advancePage(View view);
}
