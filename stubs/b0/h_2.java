// Stand-in (Compose is not rebuilt here): foundation bring-into-view node; u0 = its layout coordinates, null before it is placed.
package b0;

public interface h_2 {
    androidx.compose.ui.layout.LayoutCoordinates u0();
}
