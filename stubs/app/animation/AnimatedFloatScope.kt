// Stand-in: Crossfade's transition spec lambda is ComposeModifierFactory (kind 1) among the fragments; AnimatedFloatScope(kind, spec) is one.
package app.animation

class AnimatedFloatScope(kind: Int, spec: Any?) : Function3<Any?, Any?, Any?, Any?> by ComposeModifierFactory(kind, spec)
