// Stand-in: AppCompat's MenuBuilder.Callback under an invented name.
package menu;

import android.view.MenuItem;

public interface CalendarConfigurator {
    boolean onMenuItemSelected(User menu, MenuItem item);

    void onMenuChanged(User menu);
}
