/*
 * Runs on every destination change and selects the drawer row named after the destination's id;
 * e.g. reaching R.id.nav_profile selects the row keyed "nav_profile". The activity's menuAdapter
 * must be set before the first change.
 */
package listeners;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;

import gr.zallatro.rtpulse.MainActivity;

/**
 * Keeps the drawer's highlighted row on the screen shown: the destination's id name is the key of
 * its row.
 */
public final class NavigationListener implements NavController.OnDestinationChangedListener {
    public final MainActivity activity;

    public NavigationListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDestinationChanged(@NonNull NavController controller, @NonNull NavDestination destination, @Nullable Bundle arguments) {
        // getResourceEntryName throws Resources.NotFoundException for an id that has no resource
        // name.
        activity.menuAdapter.selectItem(activity.getResources().getResourceEntryName(destination.getId()));
    }
}
