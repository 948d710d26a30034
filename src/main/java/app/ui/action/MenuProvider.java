/*
 * Four callbacks that follow the options menu's lifecycle: create the items, handle a selection,
 * adjust the menu before it is shown, and react when it closes.
 */
package app.ui.action;

import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;

/**
 * A screen's contribution to the activity's options menu. The androidx.core version of this
 * interface is newer than the core that links here, so MainActivity keeps the providers and
 * hands them its menu calls.
 */
public interface MenuProvider {

    void onCreateMenu(Menu menu, MenuInflater menuInflater);

    boolean onMenuItemSelected(MenuItem item);

    void onPrepareMenu(Menu menu);

    void onMenuClosed(Menu menu);
}
