/*
 * Handles drawer list taps for MainActivity. position indexes activity.menuItems, and the drawer
 * closes before either action runs.
 */
package drawer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.core.view.GravityCompat;

import gr.zallatro.rtpulse.MainActivity;
import gr.zallatro.rtpulse.ui.login.LoginActivity;

/**
 * A tap on a drawer row: "logout" forgets the stored session and goes back to the login screen;
 * any other row opens the destination whose id name is the row's key.
 */
public final class DrawerRowClickListener implements AdapterView.OnItemClickListener {
    public final MainActivity activity;

    public DrawerRowClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        String key = activity.menuItems[position].key;
        activity.drawerLayout.closeDrawer(GravityCompat.START);
        if (key.equals("logout")) {
            // Removes only the prefsName key, then opens login and finishes this activity, so back
            // does not return to it.
            activity.prefs.preferences.edit().remove(activity.prefsName).apply();
            activity.startActivity(new Intent(activity, LoginActivity.class));
            activity.finish();
            return;
        }
        // Every destination receives the same user, settings and company.
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", activity.user);
        bundle.putParcelable("settings", activity.settings);
        bundle.putParcelable("company", activity.company);
        // getIdentifier looks up the key as an id name at runtime; for example, the key
        // nav_calendar resolves to R.id.nav_calendar.
        activity.navController.navigate(activity.getResources().getIdentifier(key, "id", activity.getPackageName()), bundle, null);
    }
}
