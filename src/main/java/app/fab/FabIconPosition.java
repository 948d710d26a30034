/*
 * Lists four placements for a FAB icon, start, top, end and bottom, and exposes one shared
 * companion instance.
 */
package app.fab;

public enum FabIconPosition {
    FAB_ICON_START,
    FAB_ICON_TOP,
    FAB_ICON_END,
    FAB_ICON_BOTTOM;

    public static final FabIconPositionCompanion Companion = new FabIconPositionCompanion();
}
