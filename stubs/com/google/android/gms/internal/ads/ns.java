// Stand-in: Mobile Ads background executor under its obfuscated name.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class ns {
    public static final Executor b = Executors.newSingleThreadExecutor();

    private ns() {
    }
}
