// Stand-in: Compose's ColorFilter under an invented name (a plain value, see GUIDE: Compose is not usable here).
package color;

public final class TintFilter {
}
