/*
 * Runs the scroll controller's drag event loop and the pointer-wait helpers inside runBlocking,
 * feeding them events through channels. The first test queues drag events, closes the channel and
 * lets runLoop drain it, then checks which deltas and callbacks came out. The second test launches
 * a sender coroutine beside each pointer wait, so changes arrive only after the wait has started.
 */
package checkout.ui;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.YieldKt;
import kotlinx.coroutines.channels.ClosedReceiveChannelException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

// Under Robolectric: kotlinx-coroutines looks for android.os.Build (see RequestBlocksTest).
// The suspend functions are called as the library calls them; the fragments' continuations carry them over each suspension.
@RunWith(RobolectricTestRunner.class)
public class DragEventLoopTest {
    /**
     * Records callback calls in order; the callbacks and the assertions of a test share it.
     */
    private final List<Object> seen = new ArrayList<>();

    private static long pack(float x, float y) {
        // Puts the raw bits of x in the high 32 bits and y in the low 32. The mask stops a
        // negative y, such as -2f whose bits have the sign bit set, from sign-extending over the
        // half that holds x.
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }

    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, Continuation<? super Object>, Object> block) {
        try {
            // runBlocking declares InterruptedException, so it is rethrown as an AssertionError
            // and the tests can call run from lambdas without a throws clause.
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @SuppressWarnings("unchecked")
    private static nj.f_2<Object> fragment(Continuation<?> continuation) {
        // The cast is unchecked and changes only the generic type of the runBlocking continuation
        // passed on.
        return FragmentCallsKt.asFragmentContinuation((Continuation<Object>) continuation);
    }

    /** A callback that records what it is given and suspends once before it returns. */
    private Function3<Object, Object, Object, Object> callback(String name) {
        return (scope, value, continuation) -> {
            // The value is recorded in its string form, so a start position shows up as its packed
            // long.
            seen.add(name + " " + value);
            return YieldKt.yield((Continuation<? super kotlin.Unit>) continuation);
        };
    }

    @Test
    public void dragStartDeltasAndStopRunThroughTheEventLoop() {
        List<Float> dragged = new ArrayList<>();
        // The one-slot array lets the start callback reach the controller, which doesn't exist
        // until its constructor returns.
        ScrollController[] holder = new ScrollController[1];
        Function3<Object, Object, Object, Object> started = callback("started");
        ScrollController controller = new ScrollController(dragged::add, Orientation.Vertical, (scope, value, c) -> {
            // Records how many interactions the controller holds when the start callback runs; the
            // test expects 1.
            seen.add(holder[0].interactions.size());
            return started.invoke(scope, value, c);
        }, callback("stopped"));
        holder[0] = controller;
        List<Object> events = Arrays.asList(new DragDelta(pack(0f, 9f)), new DragStarted(pack(1f, 2f)),
                new DragDelta(pack(3f, 4f)), new DragStopped(7L), new DragDelta(pack(0f, -2f)));
        // the loop runs until its channel is closed and drained (an unlimited channel takes each send at once)
        assertThrows(ClosedReceiveChannelException.class, () -> run((scope, c) -> {
            for (Object event : events) {
                // Every event is queued before runLoop starts, so the loop sees them in this
                // order: a delta before any start, then start, delta, stop, and a delta after the
                // stop.
                controller.channel.send(event, c);
            }
            // Closing the channel is what lets runLoop end: once the queued events are drained,
            // its next receive fails with the expected ClosedReceiveChannelException.
            controller.channel.close(null);
            return ScrollController.runLoop(controller, fragment(c), () -> scope.getCoroutineContext());
        }));
        // deltas are dispatched along the orientation (y), also outside a drag
        assertEquals(Arrays.asList(9f, 4f, -2f), dragged);
        // Start and stop each reach their callback once, with the start position and the stop
        // value 7.
        assertEquals(Arrays.asList(1, "started " + pack(1f, 2f), "stopped 7"), seen);
        // After the stop nothing is left pending: the interaction list is empty and no drag
        // interaction is current.
        assertTrue(controller.interactions.isEmpty());
        assertNull(controller.dragInteraction);
    }

    /**
     * JUnit makes a new test instance per test, so each test starts with a pointer whose event
     * channel is empty.
     */
    private final n1.r0_2 pointer = new n1.r0_2();

    /** Runs a pointer wait; the changes come in only once it waits. */
    private Object await(kotlin.jvm.functions.Function1<nj.f_2<Object>, Object> wait, n1.z_2... changes) {
        return run((scope, c) -> {
            // runBlocking runs on a single thread, so the launched sender gets its turn only when
            // the wait below suspends.
            BuildersKt.launch(scope, EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (s, feed) -> {
                for (n1.z_2 change : changes) {
                    pointer.events.send(change, feed);
                }
                return kotlin.Unit.INSTANCE;
            });
            return wait.invoke(fragment(c));
        });
    }

    @Test
    public void pointerWaitsAndTouchSlop() {
        n1.z_2 down = new n1.z_2(1, 0f, 0f, true);
        // The change whose last flag is false is skipped, and the one with true comes back as the
        // same object.
        assertSame(down, await(c -> FlingRunner.awaitGesture(pointer, c), new n1.z_2(1, 0f, 0f, false), down));

        n1.z_2 past = new n1.z_2(1, 1f, -10f, true);
        Function2<Object, Object, Object> onSlop = (change, overSlop) -> {
            seen.add(overSlop);
            ((n1.z_2) change).consumed = change == past;
            return kotlin.Unit.INSTANCE;
        };
        // another pointer and moves within the slop don't count; a change left unconsumed moves the start
        n1.z_2 first = new n1.z_2(1, 0f, 9f, true);
        // The change from pointer 2 is not expected to reach onSlop. Neither is the one at (30,
        // 5), because along Vertical only y counts and 5 is within the slop of 8.
        assertSame(past, await(c -> wk.b_2.k(pointer, down, Orientation.Vertical, 8f, onSlop, c),
                new n1.z_2(2, 0f, 50f, true), new n1.z_2(1, 30f, 5f, true), first, past));
        // With slop 8 from the down at y 0, the change at y 9 passes it by 1 and stays unconsumed,
        // so the start moves to 9. The change at y -10 is then 19 away, past the slop by 11 in the
        // other direction, which gives -11.
        assertEquals(Arrays.asList(1f, -11f), seen);
        // the pointer coming up before the slop cancels
        assertNull(await(c -> wk.b_2.k(pointer, down, Orientation.Horizontal, 8f, onSlop, c), new n1.z_2(1, 3f, 0f, false)));

        // The down and up pair lets this wait return Unit. The empty channel afterwards shows that
        // every change sent was read.
        assertEquals(kotlin.Unit.INSTANCE, await(c -> ScrollDefaults.awaitGesture(pointer, c),
                new n1.z_2(1, 0f, 0f, true), new n1.z_2(1, 0f, 0f, false)));
        assertTrue(pointer.events.isEmpty());
    }
}
