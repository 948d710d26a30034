// Stand-in: the fling physics constant of the platform's scroller: ln(0.78) / ln(0.9).
package app.animation;

public final class FlingConstants {
    private FlingConstants() {}

    public static final float decelerationRate = (float) (Math.log(0.78) / Math.log(0.9));
}
