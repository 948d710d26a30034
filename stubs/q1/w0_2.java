// Stand-in (Compose is not rebuilt here): ui Placeable: its size (a, t), offset correction (K) and where placeAt (Y) put it.
package q1;

public class w0_2 {
    public final int a;
    public final int t;
    public long K;
    /** Set by placeAt: the packed position, the z index and the layer block. */
    public long position;
    public float zIndex;
    public Object layerBlock;

    public w0_2(int width, int height) {
        this.a = width;
        this.t = height;
    }

    /** placeAt(position, zIndex, layerBlock) */
    public void Y(long position, float zIndex, kotlin.jvm.functions.Function1<?, ?> layerBlock) {
        // Only records them, whereas Compose's placeAt moves the laid-out node there.
        this.position = position;
        this.zIndex = zIndex;
        this.layerBlock = layerBlock;
    }
}
