// Stand-in (Compose is not rebuilt here): ui-text TextRange statics; a = equals of two packed ranges.
package y1;

public final class f0_2 {
    private f0_2() {}

    public static boolean a(long first, long second) {
        return first == second;
    }
}
