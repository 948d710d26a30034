// Stand-in: the body of DefaultScrollableState.scroll: under the drag mutex, marks dragging while the block runs.
package checkout.ui

import kotlinx.coroutines.CoroutineScope

class DragScrollLambda(
    val state: DefaultScrollableState,
    val priority: v.w1_2,
    val block: Function2<Any?, Any?, Any?>,
    completion: nj.f_2<*>?,
) : suspend (CoroutineScope) -> Any? {
    override suspend fun invoke(scope: CoroutineScope): Any? =
        state.dragMutex.mutateWith(state.deltaMap, priority) {
            state.`isDragging$delegate`.setValue(true)
            try {
                callFragment { block.invoke(this, it) }
            } finally {
                state.`isDragging$delegate`.setValue(false)
            }
        }
}
