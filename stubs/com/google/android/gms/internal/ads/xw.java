// Stand-in: a Stripe parent component under an obfuscated name: h the provider of its logger.
package com.google.android.gms.internal.ads;

public final class xw {
    public final ij.a_2 h;

    public xw(ij.a_2 h) {
        this.h = h;
    }
}
