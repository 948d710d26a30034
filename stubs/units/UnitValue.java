// Stand-in: Compose's TextUnit helpers under an invented name: the unit type in bits 32-39, the float value in the low 32 bits.
package units;

public final class UnitValue {
    private UnitValue() {
    }

    public static long typeOf(long packed) {
        return packed & 0xff00000000L;
    }

    public static float valueOf(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xffffffffL));
    }
}
