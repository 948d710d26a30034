// Stand-in: obfuscated name of kotlin.ULong's statics; a = ULong.hashCode-impl (hands on to Long.hashCode).
package jj;

public final class t_2 {
    private t_2() {}

    public static int a(long value) {
        return Long.hashCode(value);
    }
}
