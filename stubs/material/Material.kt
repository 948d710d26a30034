// Stand-in (Compose is not rebuilt here): material pieces ComposeContentLambda calls: LocalContentColor, the alert dialog
// texts (title, then text), the dropdown's content padding, padded content (kind 3), a slot (the slot run with the
// caller's flags) and TextField (a leaf showing its value).
package material

object ContentColors {
    @JvmField val localContentColor = n0.r3_2 { graphics.Color(0L) }
}

object Dialogs {
    fun DialogTexts(scope: y.z_2, title: Function2<*, *, *>?, text: Function2<*, *, *>?, composer: n0.m_2, changed: Int) {
        @Suppress("UNCHECKED_CAST")
        for (slot in listOf(title, text)) (slot as ((Any?, Any?) -> Any?)?)?.invoke(composer, 0)
    }
}

object MaterialSpacing {
    const val contentPadding = 8f
}

class PaddedContentLambda(val padding: foundationlayout.PaddingValues, val content: Function3<*, *, *, *>, val changed: Int, val kind: Int) :
    (Any?, Any?) -> Any? {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Any?, changed: Any?): Any? = (content as (Any?, Any?, Any?) -> Any?)(padding, composer, this.changed shr 3 and 0x70)
}

class SlotLambda(val slot: (androidx.compose.runtime.Composer, Int) -> Unit, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? = slot(composer as androidx.compose.runtime.Composer, this.changed)
}

object TextFields {
    /**
     * Emits only the value as one node and ignores the rest, unlike material TextField, which
     * draws label and icons and reports edits.
     */
    fun TextField(value: String, onValueChange: Any?, modifier: Any?, enabled: Boolean, readOnly: Boolean, textStyle: Any?,
                  label: Any?, placeholder: Any?, leadingIcon: Any?, trailingIcon: Any?, isError: Boolean,
                  visualTransformation: Any?, keyboardOptions: Any?, keyboardActions: Any?, singleLine: Boolean, maxLines: Int,
                  minLines: Int, interactionSource: Any?, shape: Any?, colors: Any?, composer: n0.m_2, changed: Int,
                  changed1: Int, defaults: Int) {
        (composer as n0.d0_2).emit(value)
    }
}
