// Stand-in: Compose's TextUnitType (a plain value, see GUIDE: Compose is not usable here): same() compares two packed types.
package units;

public final class TextUnitType {
    private TextUnitType() {
    }

    public static boolean same(long type, long other) {
        return type == other;
    }
}
