// Stand-in: Mobile Ads latency listener under its obfuscated name.
package com.google.android.gms.internal.ads;

public interface bw0 {
    void e(int code, long startTime);

    void t(String name, int code, long startTime);
}
