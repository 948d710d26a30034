// Stand-in: Stripe's Logger: errors go to the Android log when logging is on, nowhere when off.
package re;

import android.util.Log;

public interface e_2 {
    void b(String message, Throwable error);

    static e_2 of(boolean enabled) {
        return (message, error) -> {
            if (enabled) {
                Log.e("StripeSdk", message, error);
            }
        };
    }
}
