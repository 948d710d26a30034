// Stand-in (Compose is not rebuilt here): the magnifier modifier factory (kind 2): a magnifier element with its centre and platform factory.
package v;

public final class k1_2 {
    public final int kind;
    public final Object center;
    public final kotlin.jvm.functions.Function1<Object, Object> platformMagnifier;

    public k1_2(int kind, Object center, kotlin.jvm.functions.Function1<Object, Object> platformMagnifier) {
        this.kind = kind;
        this.center = center;
        this.platformMagnifier = platformMagnifier;
    }
}
