// Stand-in (Compose is not rebuilt here): ui Measurable; b = measure(constraints).
package q1;

public interface i0 {
    w0_2 b(long constraints);
}
