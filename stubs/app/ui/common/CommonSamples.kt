// Stand-in: a private composable of the payment library (renderer): shows its name.
package app.ui.common

object CommonSamples {
    fun Sample7(composer: androidx.compose.runtime.Composer, changed: Int) = (composer as n0.d0_2).emit("Sample7")
}
