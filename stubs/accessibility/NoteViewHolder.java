// Stand-in: ViewPager2's accessibility page command (AccessibilityViewCommand) under an invented name.
package accessibility;

import android.view.View;

public interface NoteViewHolder {
    boolean advancePage(View view);
}
