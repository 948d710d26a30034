// Stand-in (Compose is not rebuilt here): animation fadeIn (c) and fadeOut (d), both from or to alpha 0.
package t;

public final class q0_2 {
    private q0_2() {}

    /**
     * Both ignore defaults, where Compose substitutes its default spring.
     */
    public static r0_2 c(u.c0_2 animationSpec, int defaults) {
        return new r0_2(new o1_2(new app.animation.FadeSpec(0f, animationSpec), null, null, 6));
    }

    public static s0_2 d(u.c0_2 animationSpec, int defaults) {
        return new s0_2(new o1_2(new app.animation.FadeSpec(0f, animationSpec), null, null, 6));
    }
}
