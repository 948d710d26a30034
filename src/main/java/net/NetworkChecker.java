/*
 * Checks connectivity before a request and supplies two display texts, looking string resources up
 * by name each time they are needed. isConnected and checkConnection both go through the static
 * refreshState, which asks ConnectivityManager for the active network on every call, so no state
 * is cached. format and checkConnection take their texts from text, and dismiss hides the soft
 * keyboard for whichever view has focus.
 */
package net;

import android.app.Activity;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

/**
 * Connectivity checks before a request, and the credits text of the drawer. The texts are the
 * app's strings "no_internet_access" and "unlimited", looked up by name.
 */
public final class NetworkChecker {

    public final Context context;

    /** The int is not used; every caller passes 0. */
    public NetworkChecker(Context context, int unused) {
        this.context = context;
    }

    /** Reads the current connectivity state: true when a network is connected. */
    public static boolean refreshState(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts the same as no active network, so the method
        // returns false instead of throwing.
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    public boolean isConnected() {
        return refreshState(context);
    }

    /** Tells the user when there is no connection. */
    public void checkConnection(Activity activity) {
        if (!isConnected()) {
            Toast.makeText(activity, text("no_internet_access"), Toast.LENGTH_LONG).show();
        }
    }

    /** A credit count; -1 means unlimited. */
    public CharSequence format(int credits) {
        // For example, 12 gives "12" and -1 gives the unlimited text, while any other negative
        // number is printed as a number, such as "-5".
        return credits == -1 ? text("unlimited") : String.valueOf(credits);
    }

    /** Puts the soft keyboard away once a form has been sent. */
    public void dismiss(Activity activity) {
        View focus = activity.getCurrentFocus();
        // With nothing focused there is no window token to pass, so the keyboard is left as it is.
        if (focus != null)
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(focus.getWindowToken(), 0);
    }

    private CharSequence text(String name) {
        // getIdentifier returns 0 when the package has no string of that name, and getText then
        // throws Resources.NotFoundException.
        return context.getText(context.getResources().getIdentifier(name, "string", context.getPackageName()));
    }
}
