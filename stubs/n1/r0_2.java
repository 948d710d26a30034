// Stand-in (Compose is not rebuilt here): ui's AwaitPointerEventScope; with no input system, the pointer changes come through a channel.
package n1;

import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class r0_2 {
    public final Channel<z_2> events = ChannelKt.Channel(Channel.UNLIMITED, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);

    /** awaitPointerEvent: the next change (a suspend call: the caller's continuation last) */
    public Object awaitPointerEvent(kotlin.coroutines.Continuation<? super z_2> continuation) {
        // One change per call; Compose's gives a PointerEvent of all changes.
        return events.receive(continuation);
    }
}
