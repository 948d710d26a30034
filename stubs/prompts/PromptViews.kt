// Stand-in (Stripe is not rebuilt here): a confirm prompt, a leaf showing its message.
package prompts

object PromptViews {
    fun ConfirmPrompt(message: String, onConfirm: () -> Unit, onDismiss: () -> Unit, composer: n0.m_2, changed: Int) {
        (composer as n0.d0_2).emit(message)
    }
}
