// Stand-in (Compose is not rebuilt here): animateContentSize's modifier node: the size spec (c) and the finished listener (e).
package t;

public final class h1_2 {
    public final u.c0_2 c;
    public final uj.e_2 e;

    public h1_2(u.c0_2 animationSpec, uj.e_2 finishedListener) {
        this.c = animationSpec;
        this.e = finishedListener;
    }
}
