// Stand-in: R8 name of a Play services measurement flag holder whose value is read and dropped.
package com.google.android.gms.internal.measurement;

public final class k7_2 {
    public static final k7_2 t = new k7_2();
    public final Flag a = new Flag();

    public static final class Flag {
        public boolean a() {
            return false;
        }
    }
}
