// Stand-in (Compose is not rebuilt here): ui IntrinsicMeasurable; c/G/O/B = min/max intrinsic width/height for an extent.
package q1;

public interface q_2 {
    int c(int height);

    int G(int height);

    int O(int width);

    int B(int width);
}
