// Stand-in: foundation's scrollable defaults: the scroll scope used before any scroll (consumes what it is given) and the motion scale.
package checkout.ui;

public final class ScrollDefaults {
    private ScrollDefaults() {}

    public static final FloatMapping defaultMapping = pixels -> pixels;
    public static final MotionDurationScale defaultMotionDurationScale = new MotionDurationScale();
}
