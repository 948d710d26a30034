// Stand-in (Compose is not rebuilt here): ui's PopupLayout as its position check reads it: the parent's layout
// coordinates (h) and the measured content size, each null until known.
package m2;

public class t_2 {
    public Object parentLayoutCoordinates;
    public Object popupContentSize;

    public static Object h(t_2 layout) {
        return layout.parentLayoutCoordinates;
    }
}
