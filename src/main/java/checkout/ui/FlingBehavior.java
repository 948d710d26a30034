/*
 * Pairs the given flingDecay with ScrollDefaults.defaultMotionDurationScale. Each is passed with
 * its parameter name to qg.b_2.f0 before it is stored.
 */
package checkout.ui;

public final class FlingBehavior {
    public final u.x_2 flingDecay;
    public final y0.p_2 motionDurationScale;

    public FlingBehavior(u.x_2 flingDecay) {
        MotionDurationScale durationScale = ScrollDefaults.defaultMotionDurationScale;
        qg.b_2.f0(flingDecay, "flingDecay");
        qg.b_2.f0(durationScale, "motionDurationScale");
        this.flingDecay = flingDecay;
        this.motionDurationScale = durationScale;
    }

}
