// Stand-in: Stripe's bottom sheet keyboard handler: whether the keyboard shows, and the keyboard controller.
package focus

class FocusState(@JvmField val visible: n0.s1_2<Boolean>, @JvmField val keyboard: Any?)
