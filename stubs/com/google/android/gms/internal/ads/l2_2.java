// Stand-in: play-services-wallet's WalletOptions.Builder under its obfuscated name (a environment, b theme, c flag);
// the method a = setEnvironment.
package com.google.android.gms.internal.ads;

public final class l2_2 {
    public int a;
    public int b;
    public boolean c;

    public l2_2 a(int environment) {
        this.a = environment;
        return this;
    }
}
