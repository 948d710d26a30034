// Stand-in (Compose is not rebuilt here): AnimatedContent's placement block (kind 1): places at the origin at the transform's z index.
package t;

public final class r_2 implements kotlin.jvm.functions.Function1<q1.v0_2, Object> {
    public final int kind;
    public final q1.w0_2 placeable;
    public final f0_2 transform;

    public r_2(int kind, q1.w0_2 placeable, f0_2 transform) {
        this.kind = kind;
        this.placeable = placeable;
        this.transform = transform;
    }

    @Override
    public Object invoke(q1.v0_2 scope) {
        q1.v0_2.b(placeable, 0, 0, transform.zIndex);
        return jj.y_2.a;
    }
}
