// Stand-in (Compose is not rebuilt here): animation Scale(scale, transformOrigin, animationSpec).
package t;

public final class c1_2 {
    public final float scale;
    public final long transformOrigin;
    public final u.c0_2 animationSpec;

    public c1_2(float scale, long transformOrigin, u.c0_2 animationSpec) {
        this.scale = scale;
        this.transformOrigin = transformOrigin;
        this.animationSpec = animationSpec;
    }
}
