// Stand-in: play-services-wallet's WalletOptions.Builder under its obfuscated name (a environment, b theme, c flag).
package com.google.android.gms.internal.ads;

public final class l2_2 {
    public int a;
    public int b;
    public boolean c;
}
