// Stand-in: a Stripe parent component under an obfuscated name: h the provider of its logger.
package com.google.android.gms.internal.ads;

public final class xw {
    public final dagger.internal.Factory h;

    public xw(dagger.internal.Factory h) {
        this.h = h;
    }
}
