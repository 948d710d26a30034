// Stand-in (Compose is not rebuilt here): ui's PopupLayout as the popup content lambda uses it: the popup is placed once
// its parent's position is known (PopupCallback kind 1 = onGloballyPositioned); its content, a stack, shows the
// current content lambda (ContentLambda kind 2).
package popup

import composition.ValueState

class PopupHost {
    var parentCoordinates: Any? = null

    /**
     * Only the parent's coordinates are checked, unlike PopupLayout, which also waits for the
     * popup content's measured size.
     */
    val canCalculatePosition: Boolean get() = parentCoordinates != null
}

class PopupCallback(val host: PopupHost, val kind: Int) : (Any?) -> Unit {
    override fun invoke(coordinates: Any?) {
        host.parentCoordinates = coordinates
    }
}

class ContentLambda(val content: ValueState<*>, val kind: Int) : (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content.value as (Any?, Any?) -> Any?)(composer, 0)
}

object PopupLambdas {
    /** the popup() semantics property */
    @JvmField val SEMANTICS: Any = "popup"
}

object StackPolicy {
    /** the popup's measure policy: children stacked at top start */
    @JvmField val DEFAULT: Any = "stack"
}
