// Stand-in: foundation's ScrollScope: scrollBy(pixels) answers the pixels consumed.
package checkout.ui;

public interface FloatMapping {
    float map(float pixels);
}
