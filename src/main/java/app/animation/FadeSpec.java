/*
 * Immutable pair of a target alpha and a u.c0_2 animation spec that compares by value over both
 * fields.
 */
package app.animation;

public final class FadeSpec {

    public final float alpha;
    public final u.c0_2 animationSpec;

    public FadeSpec(float alpha, u.c0_2 animationSpec) {
        this.alpha = alpha;
        this.animationSpec = animationSpec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FadeSpec)) return false;
        FadeSpec that = (FadeSpec) other;
        // Float.compare treats NaN alphas as equal and tells 0.0f apart from -0.0f, unlike ==.
        if (Float.compare(this.alpha, that.alpha) != 0) return false;
        return qg.b_2.M(this.animationSpec, that.animationSpec);
    }

    @Override
    public final int hashCode() {
        // Calls animationSpec.hashCode() directly, so hashing requires a non-null spec.
        return this.animationSpec.hashCode() + (Float.floatToIntBits(this.alpha) * 31);
    }

    @Override
    public final String toString() {
        return "Fade(alpha=" + this.alpha + ", animationSpec=" + this.animationSpec + ")";
    }
}
