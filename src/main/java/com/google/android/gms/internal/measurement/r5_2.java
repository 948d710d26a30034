package com.google.android.gms.internal.measurement;

/** StringBuilder and hash steps that several toString and hashCode methods share. */
public final class r5_2 {

    private r5_2() {
    }

    /** (acc + the value's hash) * m */
    public static int o(long value, int acc, int m) {
        return (acc + Long.hashCode(value)) * m;
    }

    /** (acc + the string's hash) * m */
    public static int p(String value, int acc, int m) {
        return (acc + value.hashCode()) * m;
    }

    public static String v(StringBuilder sb, String a, String b) {
        return sb.append(a).append(b).toString();
    }

    public static StringBuilder z(String a, String b) {
        return new StringBuilder(a).append(b);
    }
}
