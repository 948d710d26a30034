// Stand-in (Compose is not rebuilt here): ui MotionDurationScale, a context element; D = scaleFactor.
package y0;

public interface p_2 extends nj.i_2 {
    float D();
}
