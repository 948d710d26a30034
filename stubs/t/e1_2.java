// Stand-in (Compose is not rebuilt here): animateContentSize's animation data: the size Animatable (a) and the start size (b).
package t;

public final class e1_2 {
    public final u.d_2 a;
    public long b;

    public e1_2(u.d_2 animatable, long startSize) {
        this.a = animatable;
        this.b = startSize;
    }
}
