// Stand-in (Compose is not rebuilt here): ui-text VisualTransformation; a = filter.
package e2;

public interface q0_2 {
    n0_2 a(y1.f_2 text);
}
