// Stand-in: a Mobile Ads flag under its obfuscated name (ads are a plain stand-in): j is the background-loading flag, m() its value.
package com.google.android.gms.internal.ads;

public final class cg_2 {
    public static final cg_2 j = new cg_2(Boolean.FALSE);

    private final Object value;

    public cg_2(Object value) {
        this.value = value;
    }

    public Object m() {
        return value;
    }
}
