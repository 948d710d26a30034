// Stand-in (Compose is not rebuilt here): ui-graphics GraphicsLayerScope; H = alpha.
package d1;

public class j0 {
    public float H = 1f;
}
