// Stand-in: compose-animation's EnterTransition as ComposableContent2 names it (t.r0_2 is one).
package app.animation;

public interface EnterAnimation {}
