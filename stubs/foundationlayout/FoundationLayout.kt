// Stand-in (Compose is not rebuilt here): foundation-layout as ComposeContentLambda uses it: column scope, arrangement,
// intrinsic size modifiers, padding values, the column and box measure policies (named, a renderer is not rebuilt) and a
// modifier slot (kind 2: a leaf showing its modifier).
package foundationlayout

import androidx.compose.ui.Modifier

typealias ColumnScope = y.z_2

object ColumnScopeImpl {
    @JvmField val instance: y.z_2 = object : y.z_2 {}
}

object Arrangement {
    /**
     * Top is a plain string here, while Compose's Arrangement.Top is an Arrangement.Vertical that
     * places children from the top.
     */
    @JvmField val Top: Any = "Top"
}

enum class IntrinsicSize { Min, Max }

object MinIntrinsicModifier {
    @JvmField val instance: Modifier = Modifier.then("height", IntrinsicSize.Min)
}

object MaxIntrinsicModifier {
    @JvmField val instance: Modifier = Modifier.then("height", IntrinsicSize.Max)
}

interface PaddingValues

object Columns {
    fun columnMeasurePolicy(arrangement: Any?, alignment: Any?, composer: Any?): Any = listOf("column", arrangement, alignment)
}

object Boxes {
    fun rememberBoxMeasurePolicy(alignment: Any?, propagateMinConstraints: Boolean, composer: Any?): Any =
        listOf("box", alignment, propagateMinConstraints)
}

class ModifierSlotLambda(val modifier: Modifier, val changed: Int, val kind: Int) : (Any?, Any?) -> Any? {
    override fun invoke(composer: Any?, changed: Any?): Any? {
        (composer as n0.d0_2).emit(modifier)
        return Unit
    }
}
