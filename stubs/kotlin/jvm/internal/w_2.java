// Stand-in: kotlin.jvm.internal.Ref.LongRef under its obfuscated name (element renamed a; the stdlib class is final).
package kotlin.jvm.internal;

public final class w_2 implements java.io.Serializable {
    public long a;

    @Override
    public String toString() {
        return String.valueOf(a);
    }
}
