// Stand-in (Compose is not rebuilt here): animation ContentTransform(targetContentEnter a, initialContentExit b, targetContentZIndex).
package t;

public final class f0_2 {
    public final r0_2 a;
    public final s0_2 b;
    public final float zIndex;

    public f0_2(r0_2 enter, s0_2 exit, float zIndex, int defaults) {
        this.a = enter;
        this.b = exit;
        this.zIndex = (defaults & 4) != 0 ? 0f : zIndex;
    }
}
