// Stand-in (Compose is not rebuilt here): animation-core DecayAnimationSpec, the decay a fling follows.
package u;

public interface x_2 {}
