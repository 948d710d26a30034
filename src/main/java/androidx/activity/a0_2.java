package androidx.activity;

import androidx.core.view.GravityCompat;

import gr.zallatro.rtpulse.MainActivity;

/**
 * The back key of the main screen (kind 4): an open drawer is closed first, then the screens
 * are left one by one, and the app is left from the first screen.
 */
public final class a0_2 extends OnBackPressedCallback {
    public final int kind;
    public final MainActivity activity;

    public a0_2(int kind, MainActivity activity, boolean enabled) {
        super(enabled);
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void handleOnBackPressed() {
        if (activity.drawerLayout.isDrawerOpen(GravityCompat.START))
            activity.drawerLayout.closeDrawer(GravityCompat.START);
        else if (!activity.navController.popBackStack())
            activity.finish();
    }
}
