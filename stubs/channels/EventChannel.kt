// Stand-in: the channel a draggable sends its drag events through (offer = trySend), over a kotlinx Channel.
package channels

import kotlinx.coroutines.channels.Channel

interface EventSink {
    fun offer(event: Any?): Boolean
}

class EventChannel(val channel: Channel<Any?> = Channel(Channel.UNLIMITED)) : EventSink {
    override fun offer(event: Any?): Boolean = channel.trySend(event).isSuccess
}
