// Stand-in: kotlin.jvm.internal.Ref.FloatRef under its obfuscated name (element renamed a; the stdlib class is final).
package kotlin.jvm.internal;

public final class u_2 implements java.io.Serializable {
    public float a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
