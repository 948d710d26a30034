// Stand-in (Compose is not rebuilt here): ui-text OffsetMapping; j = transformedToOriginal, k = originalToTransformed.
package e2;

public interface p_2 {
    int j(int offset);

    int k(int offset);
}
