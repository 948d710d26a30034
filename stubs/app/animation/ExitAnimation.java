// Stand-in: compose-animation's ExitTransition as TransitionContentRestart names it (t.s0_2 is one).
package app.animation;

public interface ExitAnimation {}
