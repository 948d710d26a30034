// Stand-in (Compose is not rebuilt here): material ModalBottomSheetValue.
package h0;

public enum q3_2 {
    Hidden,
    Expanded,
    HalfExpanded
}
