// Stand-in: private composables of the payment library (renderers): each shows its name.
package app.ui.variants

object Variants {
    fun Sample8(composer: androidx.compose.runtime.Composer, changed: Int) = (composer as n0.d0_2).emit("Sample8")

    fun Sample9(composer: androidx.compose.runtime.Composer, changed: Int) = (composer as n0.d0_2).emit("Sample9")
}
