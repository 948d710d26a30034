// Stand-in (Compose is not rebuilt here): foundation-layout rememberBoxMeasurePolicy (c): the box's alignment and whether it passes min constraints on.
package y;

public final class t_2 {
    private t_2() {}

    public static BoxPolicy c(y0.d_2 alignment, boolean propagateMinConstraints, n0.m_2 composer) {
        // Composer ignored: unlike Compose, every call builds a fresh, unremembered policy.
        return new BoxPolicy(alignment, propagateMinConstraints);
    }

    public static final class BoxPolicy implements q1.j0 {
        public final y0.d_2 alignment;
        public final boolean propagateMinConstraints;

        public BoxPolicy(y0.d_2 alignment, boolean propagateMinConstraints) {
            this.alignment = alignment;
            this.propagateMinConstraints = propagateMinConstraints;
        }
    }
}
