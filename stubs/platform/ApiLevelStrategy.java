// Stand-in: a Typeface-compat strategy chosen by API level, under an invented name: 0 from API 28, 1 below.
package platform;

public final class ApiLevelStrategy {
    public final int kind;

    public ApiLevelStrategy(int kind) {
        this.kind = kind;
    }
}
