// Stand-in (Compose is not rebuilt here): snapshot MutableState holding its value; every write wakes the snapshot flows.
package n0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map

class s1_2<T>(private var current: T) : h3_2 {
    override fun getValue(): T = current

    @Suppress("UNCHECKED_CAST")
    override fun setValue(value: Any?) {
        if (current != value) {
            current = value as T
            writes.value = writes.value + 1
        }
    }

    /**
     * Its snapshotFlow reruns after any state's write; Compose's tracks only the states its block
     * reads.
     */
    companion object {
        /** Counts the writes to every state; a snapshot flow reads its block again after each. */
        @JvmField
        val writes = MutableStateFlow(0L)

        /** snapshotFlow(block): the block's value now and after each write, without repeats */
        @JvmStatic
        fun <T> snapshotFlow(block: () -> T): Flow<T> = writes.map { block() }.distinctUntilChanged()
    }
}
