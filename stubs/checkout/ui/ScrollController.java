// Stand-in (Compose is not rebuilt here): foundation's DraggableNode on plain state: the drag-event channel, the drag
// interactions under way, the drag scope that takes the deltas and the onDragStarted / onDragStopped callbacks
// (suspend: invoke(scope, offset or velocity, continuation)). Offsets and velocities are packed as Compose packs them.
// runLoop, processDragStart and processDragStop are suspend functions compiled by hand
// onto the fragments' continuations.
package checkout.ui;

import kotlin.jvm.functions.Function3;
import java.util.ArrayList;
import java.util.List;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ScrollController {
    public final Channel<Object> channel = ChannelKt.Channel(Channel.UNLIMITED, BufferOverflow.SUSPEND, null);
    public final List<x.b_2> interactions = new ArrayList<>();
    public final DragScope dragScope;
    public final Orientation orientation;
    public final Function3<Object, Object, Object, Object> onDragStarted;
    public final Function3<Object, Object, Object, Object> onDragStopped;
    public x.b_2 dragInteraction;

    public ScrollController(DragScope dragScope, Orientation orientation, Function3<Object, Object, Object, Object> onDragStarted, Function3<Object, Object, Object, Object> onDragStopped) {
        this.dragScope = dragScope;
        this.orientation = orientation;
        this.onDragStarted = onDragStarted;
        this.onDragStopped = onDragStopped;
    }

    /** The component of a packed offset along the orientation. */
    public float along(long packed) {
        return Float.intBitsToFloat((int) (orientation == Orientation.Horizontal ? packed >>> 32 : packed));
    }

    /** The event loop: each drag start and stop is handled in turn, each delta goes to the drag scope. */
    public static Object runLoop(ScrollController controller, nj.f_2 completion, fk.d0_2 scope) {
        ScrollControllerContinuation k;
        if (completion instanceof ScrollControllerContinuation
                && (((ScrollControllerContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (ScrollControllerContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new ScrollControllerContinuation(controller, completion);
        }
        Object suspended = IntrinsicsKt.getCOROUTINE_SUSPENDED();
        Object result = k.result;
        ResultKt.throwOnFailure(result);
        int label = k.label;
        if (label != 0) {
            controller = k.L$0;
            scope = k.L$1;
        }
        while (true) {
            if (label == 1) {
                Object step = null;
                k.L$0 = controller;
                k.L$1 = scope;
                k.label = 2;
                if (result instanceof DragStarted) {
                    step = processDragStart(controller, scope, (DragStarted) result, k);
                } else if (result instanceof DragStopped) {
                    step = processDragStop(controller, scope, (DragStopped) result, k);
                } else if (result instanceof DragDelta) {
                    // Each delta goes straight to the drag scope, outside any drag call, whereas
                    // Compose's draggable applies the deltas inside one DraggableState.drag
                    // session.
                    controller.dragScope.dragBy(controller.along(((DragDelta) result).value));
                } else if (result instanceof DragCancelled && controller.dragInteraction != null) {
                    controller.interactions.remove(controller.dragInteraction);
                    controller.dragInteraction = null;
                }
                if (step == suspended) {
                    return suspended;
                }
            }
            k.L$0 = controller;
            k.L$1 = scope;
            k.label = 1;
            result = controller.channel.receive(k);
            if (result == suspended) {
                return suspended;
            }
            label = 1;
        }
    }

    /** processDragStart: a new drag interaction (ending one left over), then onDragStarted(scope, offset). */
    public static Object processDragStart(ScrollController controller, fk.d0_2 scope, DragStarted event, nj.f_2 completion) {
        DragStartContinuation k;
        if (completion instanceof DragStartContinuation
                && (((DragStartContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (DragStartContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new DragStartContinuation(controller, completion);
        }
        ResultKt.throwOnFailure(k.result);
        if (k.label == 0) {
            controller.interactions.remove(controller.dragInteraction);
            controller.dragInteraction = new x.b_2();
            controller.interactions.add(controller.dragInteraction);
            k.L$0 = controller;
            k.L$1 = scope;
            k.L$2 = event;
            k.label = 1;
            Object step = controller.onDragStarted.invoke(scope, event.value, k);
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        return kotlin.Unit.INSTANCE;
    }

    /** processDragStop: the drag interaction ends, then onDragStopped(scope, velocity). */
    public static Object processDragStop(ScrollController controller, fk.d0_2 scope, DragStopped event, nj.f_2 completion) {
        DragStopContinuation k;
        if (completion instanceof DragStopContinuation
                && (((DragStopContinuation) completion).label & Integer.MIN_VALUE) != 0) {
            k = (DragStopContinuation) completion;
            k.label -= Integer.MIN_VALUE;
        } else {
            k = new DragStopContinuation(controller, completion);
        }
        ResultKt.throwOnFailure(k.result);
        if (k.label == 0) {
            x.b_2 interaction = controller.dragInteraction;
            controller.interactions.remove(interaction);
            controller.dragInteraction = null;
            k.L$0 = controller;
            k.L$1 = scope;
            k.L$2 = event;
            k.L$3 = interaction;
            k.label = 1;
            Object step = controller.onDragStopped.invoke(scope, event.value, k);
            if (step == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
                return step;
            }
        }
        return kotlin.Unit.INSTANCE;
    }
}
