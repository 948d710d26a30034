// Stand-in (Compose is not rebuilt here): animation-core converters; a = Float.VectorConverter.
package u;

public final class w1_2 {
    private w1_2() {}

    /**
     * A float becomes a one-element array, not Compose's AnimationVector1D.
     */
    public static final v1_2 a = new v1_2(value -> new float[]{(Float) value}, vector -> ((float[]) vector)[0]);
}
