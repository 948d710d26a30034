package app.fab;

/**
 * Size of a FAB: {@link #FAB_SIZE_NORMAL} or {@link #FAB_SIZE_MINI}.
 */
public enum FabSize {
    FAB_SIZE_NORMAL,
    FAB_SIZE_MINI;

    /**
     * One shared companion instance, created once at class initialization.
     */
    public static final FabSizeCompanion Companion = new FabSizeCompanion();
}
