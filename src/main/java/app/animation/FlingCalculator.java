/*
 * Estimates fling distance and duration from a starting velocity, using a logarithmic deceleration
 * term scaled by friction and screen density.
 */
package app.animation;

public final class FlingCalculator {
    public float friction;
    public float physicalCoeff;

    public FlingCalculator() {
    }

    public FlingCalculator(float friction, k2.b_2 density) {
        this.friction = friction;
        float densityValue = density.getDensity();
        // Density multiplied by fixed constants; for example, density 2 gives about 103780.4.
        this.physicalCoeff = densityValue * 386.0878f * 160.0f * 0.84f;
    }

    public final double computeDeceleration(float velocity) {
        float speed = Math.abs(velocity);
        float friction = this.friction;
        float coeff = this.physicalCoeff;
        float scaled = 0.35f * speed;
        // Returns ln(0.35·|v| / (friction·coeff)). Zero velocity gives negative infinity, and the
        // no-argument constructor leaves both fields at 0, which makes the divisor zero.
        return Math.log((double) scaled / (friction * coeff));
    }

    public final FlingInfo computeFlingInfo(float initVel) {
        double deceleration = computeDeceleration(initVel);
        double rate = FlingConstants.decelerationRate;
        double rateMinusOne = rate - 1.0d;
        double coefficient = this.friction * this.physicalCoeff;
        // With r as FlingConstants.decelerationRate and d as the log term, distance is
        // coefficient·exp(r/(r−1)·d) and duration is exp(d/(r−1))·1000, truncated to a long.
        double distanceScale = Math.exp((rate / rateMinusOne) * deceleration);
        return new FlingInfo(initVel, (float) (coefficient * distanceScale), (long) (Math.exp(deceleration / rateMinusOne) * 1000.0d));
    }
}
