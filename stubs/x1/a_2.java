// Stand-in (Compose is not rebuilt here): ui ToggleableState.
package x1;

public enum a_2 {
    On,
    Off,
    Indeterminate
}
