/*
 * Receives the granted-or-denied answer and takes no action on it, whatever the kind.
 */
package listeners;

import androidx.activity.result.ActivityResultCallback;

/**
 * The answer to the notification permission request (kind 0 the main screen, 1 the login
 * screen). Either answer lets the app go on; only the notifications shown depend on it.
 */
public final class PermissionCallback implements ActivityResultCallback<Boolean> {
    public final int kind;

    public PermissionCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void onActivityResult(Boolean granted) {
    }
}
