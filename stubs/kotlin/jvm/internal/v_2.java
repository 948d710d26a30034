// Stand-in: kotlin.jvm.internal.Ref.IntRef under its obfuscated name (element renamed a; the stdlib class is final).
package kotlin.jvm.internal;

public final class v_2 implements java.io.Serializable {
    public int a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
