/*
 * Decides what a back press does on the main screen using the activity's drawerLayout and
 * navController; it only receives presses while enabled, which the constructor sets.
 */
package gr.zallatro.rtpulse;

import androidx.activity.OnBackPressedCallback;
import androidx.core.view.GravityCompat;

/**
 * The back key of the main screen (kind 4): an open drawer is closed first, then the screens
 * are left one by one, and the app is left from the first screen.
 */
public final class MainBackCallback extends OnBackPressedCallback {
    public final int kind;
    public final MainActivity activity;

    public MainBackCallback(int kind, MainActivity activity, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        // popBackStack returns false when there is no screen to go back to; only then is the
        // activity finished.
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START))
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        else if (!activity.navController.popBackStack())
            activity.finish();
    }
}
