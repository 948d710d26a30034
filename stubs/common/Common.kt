// Stand-in (Compose is not rebuilt here): Stripe's form label (a leaf showing its text) and top bar controller.
package common

fun FormLabel(text: String, modifier: Any?, enabled: Boolean, composer: n0.m_2, changed: Int, defaults: Int) {
    (composer as n0.d0_2).emit(text)
}

interface TopBarController {
    fun onBack()

    fun onEdit()
}
