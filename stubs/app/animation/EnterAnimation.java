// Stand-in: compose-animation's EnterTransition as TransitionContentRestart names it (t.r0_2 is one).
package app.animation;

public interface EnterAnimation {}
