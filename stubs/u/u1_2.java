// Stand-in (Compose is not rebuilt here): animation-core TweenSpec(durationMillis, delay, easing), a value class.
package u;

/**
 * Unlike Compose's TweenSpec, this stub has no vectorize method, so it only holds and compares its
 * three settings.
 */
public final class u1_2 implements c0_2 {
    public final int durationMillis;
    public final int delay;
    public final Object easing;

    public u1_2(int durationMillis, int delay, Object easing) {
        this.durationMillis = durationMillis;
        this.delay = delay;
        this.easing = easing;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof u1_2 && ((u1_2) other).durationMillis == durationMillis && ((u1_2) other).delay == delay
                && java.util.Objects.equals(((u1_2) other).easing, easing);
    }

    @Override
    public int hashCode() {
        return (durationMillis * 31 + delay) * 31 + java.util.Objects.hashCode(easing);
    }
}
