// Stand-in (Compose is not rebuilt here): merged animation-core/ui-unit statics: A0 = tween, v0 = spring, g = IntOffset(x, y), M = Transition.animateFloat;
// x = core-ktx bundleOf (hands on to it).
package n8;

public final class a_2 {
    private a_2() {}

    /** bundleOf(pairs) */
    public static android.os.Bundle x(jj.j_2... pairs) {
        kotlin.Pair<?, ?>[] converted = new kotlin.Pair<?, ?>[pairs.length];
        for (int i = 0; i < pairs.length; i++) {
            converted[i] = new kotlin.Pair<>((String) pairs[i].a, pairs[i].b);
        }
        return androidx.core.os.BundleKt.bundleOf((kotlin.Pair<String, ?>[]) converted);
    }

    /** FastOutSlowInEasing, the default easing of tween */
    public static final Object FastOutSlowIn = "FastOutSlowInEasing";

    /** tween(durationMillis, delayMillis, easing); bit 4 of defaults leaves the easing default */
    public static u.u1_2 A0(int durationMillis, int delayMillis, Object easing, int defaults) {
        // Bit 1 of defaults is ignored, so a defaulted duration keeps the passed value rather than
        // tween's 300 ms.
        return new u.u1_2(durationMillis, (defaults & 2) != 0 ? 0 : delayMillis, (defaults & 4) != 0 ? FastOutSlowIn : easing);
    }

    /** spring(dampingRatio = no bounce (1), stiffness, visibilityThreshold) */
    public static Spring v0(float stiffness, Object visibilityThreshold, int defaults) {
        // Defaults is ignored: a defaulted stiffness or threshold keeps the passed value, not
        // spring's medium stiffness and null threshold.
        return new Spring(1f, stiffness, visibilityThreshold);
    }

    /** Transition.animateFloat(initial, target, spec, converter, label): lands on the target value */
    public static u.o1_2 M(u.s1_2 transition, float initialValue, float targetValue, u.c0_2 spec, u.v1_2 converter, String label,
                           n0.m_2 composer) {
        return new u.o1_2(targetValue, label);
    }

    /** IntOffset(x, y): x in the high 32 bits, y in the low 32 */
    public static long g(int x, int y) {
        return ((long) x << 32) | (y & 0xffffffffL);
    }

    /** SpringSpec(dampingRatio, stiffness, visibilityThreshold) */
    public static final class Spring implements u.c0_2 {
        public final float dampingRatio;
        public final float stiffness;
        public final Object visibilityThreshold;

        public Spring(float dampingRatio, float stiffness, Object visibilityThreshold) {
            this.dampingRatio = dampingRatio;
            this.stiffness = stiffness;
            this.visibilityThreshold = visibilityThreshold;
        }
    }

    /** Rect(offset, size) */
    public static c1.d_2 j(long offset, long size) {
        float left = c1.c_2.d(offset);
        float top = c1.c_2.e(offset);
        return new c1.d_2(left, top, left + c1.c_2.d(size), top + c1.c_2.e(size));
    }
}
