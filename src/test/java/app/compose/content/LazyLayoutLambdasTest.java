/*
 * Drives the lazy-layout suspend lambdas to completion with a continuation that ignores its result
 * and a scope on the empty coroutine context. Scrolling goes through a ScrollAccessor into
 * LazyListState, and key lookup goes through ActionLambda. Placement animation goes through
 * ItemAnimationNode, whose delta, animatable and in-progress flag must all end at rest.
 */
package app.compose.content;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import androidx.compose.foundation.lazy.LazyListState;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class LazyLayoutLambdasTest {
    private final Continuation<kotlin.Unit> done = new Continuation<kotlin.Unit>() {
        public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
        public void resumeWith(Object result) {}
    };
    private final kotlinx.coroutines.CoroutineScope scope = () -> EmptyCoroutineContext.INSTANCE;

    @Test
    public void semanticsScrollAndKeyLookup() {
        LazyListState list = new LazyListState(0, 0f);
        lazylayout.ScrollAccessor accessor = new lazylayout.ScrollAccessor(list);
        // Snapping sets the first visible index to 7; the later animated scroll adds 120 pixels
        // and leaves that index where it was.
        new SnapToTargetSuspend(accessor, 7, null).invoke(scope, done);
        new AnimateScrollBySuspend(accessor, 120f, null).invoke(scope, done);
        assertEquals(7, list.getFirstVisibleItemIndex());
        assertEquals(120f, list.getScrolledPixels(), 0f);

        lazylayout.ItemKeyProvider provider = new lazylayout.ItemKeyProvider() {
            public int getItemCount() { return 3; }
            public Object getKey(int index) { return "class-" + index; }
        };
        // The lookup answers the index whose key matches, so class-2 gives 2, and a key absent
        // from the three gives -1.
        assertEquals(2, new ActionLambda(() -> provider, 0).invoke("class-2"));
        assertEquals(-1, new ActionLambda(() -> provider, 0).invoke("class-9"));
    }

    @Test
    public void placementDeltaAnimatesToZeroAndResets() {
        ItemAnimationNode node = new ItemAnimationNode();
        node.setAnimationInProgress(true);
        long start = offsets.IntOffsets.INSTANCE.pack(0, 40);
        new AnimateOffsetSuspend(node, start, null).invoke(scope, done);
        // snapped to the start offset (0, 40), then animated to zero
        assertEquals(new units.IntOffset(0L), node.placementDeltaAnimatable.currentValue());
        assertEquals(0L, node.placementDelta);
        assertFalse(node.animationInProgress);

        // Resetting from an arbitrary delta of 99 must clear the delta, the animatable and the
        // in-progress flag, just as a finished animation does.
        node.setPlacementDelta(99L);
        node.setAnimationInProgress(true);
        new ResetSuspend(node, null).invoke(scope, done);
        assertEquals(new units.IntOffset(0L), node.placementDeltaAnimatable.currentValue());
        assertEquals(0L, node.placementDelta);
        assertFalse(node.animationInProgress);
    }
}
