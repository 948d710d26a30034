package app.fab;

/**
 * Shape of a FAB.
 * Can be one of:
 * <p>
 * <b>FAB_TYPE_CIRCLE</b>: circular shape<br>
 * <b>FAB_TYPE_SQUARE</b>: square shape<br>
 * <b>FAB_TYPE_ROUNDED_SQUARE</b>: square shape with rounded corners<br>
 */
public enum FabType {
    FAB_TYPE_CIRCLE,
    FAB_TYPE_SQUARE,
    FAB_TYPE_ROUNDED_SQUARE;

    /**
     * Shared companion object, created once when this enum class is first initialized.
     */
    public static final FabTypeCompanion Companion = new FabTypeCompanion();
}
