package checkout.ui;

public abstract class OrientationMap {

    /**
     * Branch index per Orientation ordinal: Vertical is 1, Horizontal is 2, any other constant is
     * 0.
     */
    public static final int[] $SwitchMap$scroll$Orientation;

    // maps each orientation to its branch index in switch statements
    static {
        int[] mapping = new int[Orientation.values().length];
        // NoSuchFieldError is caught so that a missing constant leaves its slot at 0 instead of
        // failing class initialization.
        try {
            mapping[Orientation.Vertical.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[Orientation.Horizontal.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$scroll$Orientation = mapping;
    }

}
