// Stand-in: foundation's Orientation.
package checkout.ui;

public enum Orientation {
    Vertical,
    Horizontal
}
