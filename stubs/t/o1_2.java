// Stand-in (Compose is not rebuilt here): animation TransitionData(fade, slide, scale) of an enter or exit transition.
package t;

public final class o1_2 {
    public final app.animation.FadeSpec fade;
    public final Object slide;
    public final c1_2 scale;

    public o1_2(app.animation.FadeSpec fade, Object slide, c1_2 scale, int defaults) {
        this.fade = fade;
        this.slide = slide;
        this.scale = scale;
    }
}
