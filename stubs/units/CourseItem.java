// Stand-in: Compose's TextUnitType under an invented name: same() compares two packed types.
package units;

public final class CourseItem {
    private CourseItem() {
    }

    public static boolean same(long type, long other) {
        return type == other;
    }
}
