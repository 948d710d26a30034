// Stand-in: R8 outline helpers (hash and string-building steps) that R8 placed in this class.
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    private r5_2() {
    }

    public static int o(long value, int hash, int multiplier) {
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static int p(String value, int hash, int multiplier) {
        return (value.hashCode() + hash) * multiplier;
    }

    public static String v(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
