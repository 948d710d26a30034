// Stand-in: R8-outlined helpers; p = (Float.hashCode(value) + accumulator) * multiplier.
package l;

public final class d_2 {
    private d_2() {}

    public static int p(float value, int accumulator, int multiplier) {
        return (Float.hashCode(value) + accumulator) * multiplier;
    }
}
