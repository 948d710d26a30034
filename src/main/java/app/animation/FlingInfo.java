/*
 * Immutable value holding a fling's starting velocity, the distance it travels and its duration,
 * with value-based equality.
 */
package app.animation;

public final class FlingInfo {
    public final float distance;
    public final long duration;
    public final float initialVelocity;

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FlingInfo)) {
            return false;
        }
        FlingInfo flingInfo = (FlingInfo) other;
        // Float.compare makes NaN fields equal and treats 0.0f and -0.0f as different, in line
        // with hashing initialVelocity by its bit pattern.
        return Float.compare(this.initialVelocity, flingInfo.initialVelocity) == 0 && Float.compare(this.distance, flingInfo.distance) == 0 && this.duration == flingInfo.duration;
    }

    public int hashCode() {
        // The long duration is folded into an int by XOR-ing its high and low 32 bits.
        return l.d_2.p(this.distance, Float.floatToIntBits(this.initialVelocity) * 31, 31) + (int) (this.duration ^ (this.duration >>> 32));
    }

    public String toString() {
        return "FlingInfo(initialVelocity=" + this.initialVelocity + ", distance=" + this.distance + ", duration=" + this.duration + ')';
    }

    public FlingInfo(float initialVelocity, float distance, long duration) {
        this.initialVelocity = initialVelocity;
        this.distance = distance;
        this.duration = duration;
    }
}
