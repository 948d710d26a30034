// Stand-in: R8 name of a Play services measurement flag check whose result is dropped.
package com.google.android.gms.internal.measurement;

public final class y8_2 {
    public static boolean b() {
        return false;
    }
}
