// Stand-in (Compose is not rebuilt here): ui-text TextLayoutResult; b = getBoundingBox(offset), g = getLineForOffset, k = getLineStart, f = getLineEnd(line, visibleEnd).
package androidx.compose.ui.text;

public interface TextLayoutResult {
    c1.d_2 b(int offset);

    int g(int offset);

    int k(int line);

    int f(int line, boolean visibleEnd);
}
