/*
 * Exercises the scroll and drag states, the fling behaviour, the settle and session helpers, and
 * several lambda and continuation classes one at a time, outside Robolectric. Suspend functions
 * run inside runBlocking, with continuations adapted by request. Classes whose invokeSuspend is
 * called directly get a continuation that discards its result. A shared DefaultScrollableState
 * records every delta it is given, and each test compares that list with the expected deltas.
 */
package checkout.ui;

import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.CancellationException;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class DragScrollStateTest {
    private final List<Float> dragged = new ArrayList<>();
    /**
     * The callback records each delta and returns it whole, so every dispatch reports the full
     * delta as used.
     */
    private final DefaultScrollableState draggable = new DefaultScrollableState(delta -> {
        dragged.add((Float) delta);
        return delta;
    });

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            // runBlocking declares InterruptedException, so it is rethrown unchecked and lambdas
            // can call run freely.
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static DragRequestContinuation request(Continuation<? super Object> continuation) {
        // Forwards context and result to the runBlocking continuation, so the blocking call
        // resumes when the scroll or drag finishes.
        return new DragRequestContinuation() {
            public CoroutineContext getContext() { return continuation.getContext(); }
            public void resumeWith(Object result) { ((Continuation<Object>) continuation).resumeWith(result); }
        };
    }

    @Test
    public void scrollMarksDraggingAndDropsNaN() {
        boolean[] during = new boolean[1];
        Function2<Object, Object, Object> block = (scope, continuation) -> {
            // The flag is captured inside the block because scroll is expected to clear it again
            // once it returns.
            during[0] = draggable.isScrollInProgress();
            // NaN maps to 0 and never reaches the callback; only 3f shows up in dragged.
            assertEquals(0f, ((FloatMapping) scope).map(Float.NaN), 0f);
            ((FloatMapping) scope).map(3f);
            return jj.y_2.a;
        };
        run((scope, cont) -> draggable.scroll(v.w1_2.Default, block, request(cont)));
        assertTrue(during[0]);
        assertFalse(draggable.isScrollInProgress());
        assertEquals(Arrays.asList(3f), dragged);
        // A raw delta skips the scroll block, and the callback returns 7 whole.
        assertEquals(7f, draggable.dispatchRawDelta(7f), 0f);
    }

    @Test
    public void dragGoesThroughScrollingLogicReversed() {
        // With this ScrollState the test expects each drag delta negated: dragBy 10 arrives as
        // -10, and -2.5 as 2.5.
        ScrollDraggableState scrollable = new ScrollDraggableState(new n0.s1_2<>(new ScrollState(draggable, true)));
        // The mapping starts as the shared default; after a drag it is the scrollable state's
        // deltaMap.
        assertSame(ScrollDefaults.defaultMapping, scrollable.mapping);
        DragBlock block = (scope, continuation) -> {
            ((DragScope) scope).dragBy(10f);
            ((DragScope) scope).dragBy(-2.5f);
            return jj.y_2.a;
        };
        run((scope, cont) -> scrollable.drag(v.w1_2.UserInput, block, request(cont)));
        assertEquals(Arrays.asList(-10f, 2.5f), dragged);
        assertSame(draggable.deltaMap, scrollable.mapping);
    }

    @Test
    public void flingUsesDefaultMotionScale() {
        u.x_2 decay = new u.x_2() {};
        FlingBehavior fling = new FlingBehavior(decay);
        // The fling keeps the same decay instance it was given.
        assertSame(decay, fling.flingDecay);
        y0.p_2 scale = fling.motionDurationScale;
        assertEquals(1f, scale.D(), 0f);
        assertSame(scale, scale.q(y0.a_2.T));
        assertSame(nj.k_2.Combined.EMPTY, scale.z(y0.a_2.T));
        assertEquals("start+" + scale, scale.F("start", (acc, element) -> acc + "+" + element));
        MotionDurationScale other = new MotionDurationScale();
        assertSame(other, scale.o(other).q(y0.a_2.T));
        // Vertical maps to case 1 and Horizontal to case 2, looked up by ordinal.
        assertEquals(1, OrientationMap.$SwitchMap$scroll$Orientation[Orientation.Vertical.ordinal()]);
        assertEquals(2, OrientationMap.$SwitchMap$scroll$Orientation[Orientation.Horizontal.ordinal()]);
    }

    @Test
    public void settleWaitsForTheDoubleTapMinimumTime() {
        Iterator<input.PointerChange> changes = Arrays.asList(new input.PointerChange(1010),
                new input.PointerChange(1039), new input.PointerChange(1040), new input.PointerChange(1100)).iterator();
        input.PointerScope pointer = new input.PointerScope() {
            // The settle window is 40 from the settings, and awaitNextChange hands back the next
            // queued change without suspending.
            public Settings settings() { return () -> 40L; }
            public Object awaitNextChange(Continuation<? super input.PointerChange> continuation) { return changes.next(); }
        };
        input.PointerChange settled = (input.PointerChange) run((scope, cont) ->
                GestureSettleCollectorKt.settle(pointer, new input.PointerChange(1000), (Continuation) cont));
        // From a start at 1000, the first change at least 40 later is returned. 1010 and 1039 are
        // too early, 1040 is returned, and 1100 is never read.
        assertEquals(1040, settled.uptimeMillis);
    }

    @Test
    public void pressReleaseStopAndReset() throws Exception {
        // A continuation that ignores its result, for invokeSuspend calls made directly outside a
        // coroutine.
        nj.f_2<Object> done = new nj.f_2<Object>() {
            public CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) {}
        };
        ScrollSession session = new ScrollSession();
        run((scope, cont) -> FlowCollectTaskKt.collectFlow(() -> EmptyCoroutineContext.INSTANCE, session, (Continuation) cont));
        // Collecting the flow leaves the session's signal locked, which is what the waiter below
        // is expected to wait on.
        assertTrue(session.signal.isLocked());
        Object[] outcome = new Object[1];
        Thread waiter = new Thread(() -> outcome[0] = run((scope, cont) -> session.awaitDrag((Continuation) cont)));
        waiter.start();
        // The pause gives the waiter time to reach the wait; still being alive afterwards shows it
        // is held, not finished.
        Thread.sleep(50);
        assertTrue(waiter.isAlive());
        // Invoking the stop-hold lambda is what lets the waiter finish.
        new StopHoldLambda(session, null).invoke(null, null);
        // join also makes the waiter's write to outcome visible to this thread. If it times out,
        // outcome stays null and the next assertion fails.
        waiter.join(5000);
        assertEquals(true, outcome[0]);
        // Once released, the drag continuation completes at once with true.
        assertEquals(true, new DragContinuation(session, done).invokeSuspend(null));

        run((scope, cont) -> FlowCollectTaskKt.collectFlow(() -> EmptyCoroutineContext.INSTANCE, session, (Continuation) cont));
        // A second collection starts a new round, and released is false again.
        assertFalse(session.released);
        new ResetLambda(session, null).invoke(null, null);
        assertTrue(session.stopped);
        // Reset marks the session stopped and unlocks the signal. A scroll continuation run
        // afterwards ends with CancellationException.
        assertFalse(session.signal.isLocked());
        try {
            new ScrollContinuation(session, done).invokeSuspend(null);
            fail();
        } catch (CancellationException expected) {
        }
        // With a fresh AnimatorState the continuation returns 0.
        assertEquals(0L, new AnimatorContinuation(new AnimatorState(), done).invokeSuspend(null));
        // Selector 1 accepts the Float argument and returns jj.y_2.a. Selector 0 with the same
        // arguments ends in a ClassCastException, which the test expects.
        assertSame(jj.y_2.a, new ActionLambda(1, null).invoke(null, 2f, null));
        try {
            new ActionLambda(0, null).invoke(null, 2f, null);
            fail();
        } catch (ClassCastException expected) {
        }
    }

    @Test
    public void dragSendsReversedDeltaOnceAndTracksVelocity() throws Exception {
        channels.EventChannel events = new channels.EventChannel();
        tracking.MotionTracker tracker = new tracking.MotionTracker();
        LinkClickHandler onDrag = new LinkClickHandler(tracker, events, true);
        input.PointerChange move = new input.PointerChange(16, geometry.PackedOffset.INSTANCE.pack(10f, 30f), geometry.PackedOffset.INSTANCE.pack(4f, 20f));
        // The same change is passed twice. The tracker gets a sample each time, but only one delta
        // is queued, and the change ends up consumed.
        onDrag.invoke(move);
        onDrag.invoke(move);
        assertTrue(move.consumed);
        assertEquals(2, tracker.getSamples().size());
        // receive returns at once because a delta is already queued; with nothing queued it would
        // block this test.
        DragDelta delta = (DragDelta) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> events.getChannel().receive(c));
        // The expected delta is the second offset minus the first: (4 - 10, 20 - 30) = (-6, -10).
        assertEquals(geometry.PackedOffset.INSTANCE.pack(-6f, -10f), delta.value);
        assertTrue(events.getChannel().isEmpty());
    }


    @Test
    public void pointerSlopIsTrackedAndConsumedAndScrollStepsDispatchTheDifference() {
        tracking.MotionTracker tracker = new tracking.MotionTracker();
        kotlin.jvm.internal.w_2 slopPosition = new kotlin.jvm.internal.w_2();
        input.PointerChange change = new input.PointerChange(16, geometry.PackedOffset.INSTANCE.pack(3f, 4f), 0L);
        long overSlop = geometry.PackedOffset.INSTANCE.pack(1f, 2f);
        // Selector 0 is expected to add one sample, consume the change and store the over-slop
        // offset in slopPosition.a.
        new ComposeLambda(0, tracker, slopPosition).invoke(change, new geometry.PackedOffset(overSlop));
        assertEquals(1, tracker.getSamples().size());
        assertTrue(change.consumed);
        assertEquals(overSlop, slopPosition.a);

        // animateScrollBy: the value animates the total, each step scrolls by the part not yet dispatched
        kotlin.jvm.internal.u_2 total = new kotlin.jvm.internal.u_2();
        total.a = 10f;
        List<Float> steps = new ArrayList<>();
        DeltaScroller scroller = pixels -> {
            steps.add(pixels);
            return pixels - 2f;
        };
        // Selector 1 works from a total of 10 already dispatched and a value of 15. The scroller
        // gets 15 - 10 = 5 and reports 3 used, so the total becomes 10 + 3 = 13.
        new ComposeLambda(1, total, scroller).invoke(15f, null);
        assertEquals(Arrays.asList(5f), steps);
        assertEquals(13f, total.a, 0f);
    }

    @Test
    public void bringIntoViewAnimationCoversTheDistanceOnceAndResets() {
        AnimationRunner runner = new AnimationRunner();
        runner.distanceToTarget = 120f;
        List<Float> moved = new ArrayList<>();
        int[] frames = new int[1];
        kotlin.jvm.functions.Function1<Float, kotlin.Unit> before = delta -> { moved.add(delta); return kotlin.Unit.INSTANCE; };
        kotlin.jvm.functions.Function0<kotlin.Unit> after = () -> { frames[0]++; return kotlin.Unit.INSTANCE; };
        run((scope, cont) -> runner.runAnimation(before, after, (Continuation) cont));
        // The whole distance of 120 arrives in one delta, with one call to the after callback.
        assertEquals(Arrays.asList(120f), moved);
        assertEquals(1, frames[0]);
        assertFalse(runner.isRunning);
        // After the run the runner is idle again and its frame time is back at Long.MIN_VALUE.
        assertEquals(Long.MIN_VALUE, runner.frameTime);
        // Forcing isRunning to true makes the next start fail with IllegalStateException.
        runner.isRunning = true;
        try {
            run((scope, cont) -> runner.runAnimation(before, after, (Continuation) cont));
            fail();
        } catch (IllegalStateException expected) {
        }
    }
}
