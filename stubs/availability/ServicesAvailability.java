// Stand-in: Play services' availability check under an invented name. Play services is not on this host:
// the answer is SERVICE_MISSING (1), as on a device without it.
package availability;

import android.content.Context;

public final class ServicesAvailability {
    public static final ServicesAvailability INSTANCE = new ServicesAvailability();

    /**
     * Context and minApkVersion are ignored here; Play services' own check reads the installed
     * version through the context and answers SUCCESS (0) when it is at least minApkVersion.
     */
    public int checkAvailability(Context context, int minApkVersion) {
        return 1;
    }
}
