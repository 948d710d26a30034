// Stand-in: foundation's ScrollingLogic: the scrollable it drives, reversed or not, and the scroll it dispatches.
package checkout.ui;

public final class ScrollState {
    public final Scrollable scrollable;
    public final boolean reverseDirection;

    public ScrollState(Scrollable scrollable, boolean reverseDirection) {
        this.scrollable = scrollable;
        this.reverseDirection = reverseDirection;
    }

    /** reverseIfNeeded */
    public float adjustDelta(float delta) {
        return reverseDirection ? -delta : delta;
    }

    /** dispatchScroll(delta, source) in the scope: the pixels consumed */
    public float scrollBy(FloatMapping scope, float delta, int source) {
        return scope.map(delta);
    }
}
