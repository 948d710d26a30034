// Stand-in: Mobile Ads overlay event under its obfuscated name: a the event code, b the overlay id.
package com.google.android.gms.internal.ads;

public final class fx0 {
    public final int a;
    public final String b;

    public fx0(int code, String overlayId) {
        this.a = code;
        this.b = overlayId;
    }
}
