// Stand-in (Compose is not rebuilt here): the DisposableEffect result a Transition hands out (kind 0 or 1) for its transition.
package u;

public final class t1_2 {
    public final s1_2 transition;
    public final int kind;

    public t1_2(s1_2 transition, int kind) {
        this.transition = transition;
        this.kind = kind;
    }
}
