// Stand-in (Compose is not rebuilt here): ui LayoutCoordinates; s = size (IntSize, width high, height low), q = localPositionOf(source, offset).
package androidx.compose.ui.layout;

public interface LayoutCoordinates {
    long s();

    long q(LayoutCoordinates source, long relativeToSource);
}
