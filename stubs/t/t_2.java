// Stand-in (Compose is not rebuilt here): animation AnimatedContentTransitionScope; d = the target size of each state; b = the content alignment.
package t;

public class t_2 {
    public y0.d_2 b;
    public final java.util.LinkedHashMap<Object, Object> d = new java.util.LinkedHashMap<>();
}
