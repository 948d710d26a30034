// Stand-in (Compose is not rebuilt here): animation-core FiniteAnimationSpec, an animation spec that ends.
package u;

public interface c0_2 {}
