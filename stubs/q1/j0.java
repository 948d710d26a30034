// Stand-in (Compose is not rebuilt here): ui MeasurePolicy.
package q1;

public interface j0 {}
