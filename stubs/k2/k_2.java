// Stand-in (Compose is not rebuilt here): ui-unit TextUnit statics; c = the value (the low 32 bits as a float).
package k2;

public final class k_2 {
    private k_2() {}

    public static float c(long textUnit) {
        return Float.intBitsToFloat((int) textUnit);
    }
}
