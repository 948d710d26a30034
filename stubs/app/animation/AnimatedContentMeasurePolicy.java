// Stand-in: compose-animation's AnimatedContent measure policy, as LayoutPlacer reads it: the root scope holding the content alignment.
package app.animation;

public final class AnimatedContentMeasurePolicy {
    public final t.t_2 alignmentHolder;

    public AnimatedContentMeasurePolicy(t.t_2 alignmentHolder) {
        this.alignmentHolder = alignmentHolder;
    }
}
