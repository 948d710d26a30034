// Stand-in (Compose is not rebuilt here): foundation LazyLayoutAnimation: the placement delta, its animatable and spec, and whether it animates.
package app.compose.content;

public class ItemAnimationNode {
    public final animation.Animatable placementDeltaAnimatable = new animation.Animatable(new units.IntOffset(0L));
    public animation.FiniteAnimationSpec placementSpec;
    public long placementDelta;
    public boolean animationInProgress;

    public void setPlacementDelta(long delta) {
        placementDelta = delta;
    }

    public void setAnimationInProgress(boolean inProgress) {
        animationInProgress = inProgress;
    }
}
