// Stand-in: session of the 3-D Secure SDK (not served): one per process until released.
package com.solretix.challenge;

import android.content.Context;

public final class AppSession {
    private static AppSession instance;

    private AppSession() {}

    public static synchronized AppSession getInstance(Context context) {
        if (instance == null) {
            instance = new AppSession();
        }
        return instance;
    }

    public void release() {
        synchronized (AppSession.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }
}
