// Stand-in: R8-merged Handler of Play services; kind 3 is AutoResolveHelper's main-thread handler.
package com.google.android.gms.internal.ads;

import android.os.Handler;
import android.os.Looper;

public final class uw0 extends Handler {
    public final int kind;

    public uw0(Looper looper, int kind) {
        super(looper);
        this.kind = kind;
    }
}
