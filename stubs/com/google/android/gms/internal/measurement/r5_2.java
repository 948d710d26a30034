// Stand-in: R8-outlined hash and StringBuilder helpers (kept under the package name the files use).
package com.google.android.gms.internal.measurement;

public final class r5_2 {
    private r5_2() {}

    /** (Long.hashCode(value) + accumulator) * multiplier */
    public static int o(long value, int accumulator, int multiplier) {
        return (Long.hashCode(value) + accumulator) * multiplier;
    }

    /** (text.hashCode() + accumulator) * multiplier */
    public static int p(String text, int accumulator, int multiplier) {
        return (text.hashCode() + accumulator) * multiplier;
    }

    /** builder.append(first).append(second).toString() */
    public static String v(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }
}
