// Stand-in (Compose is not rebuilt here): ui LayoutNode.LayoutState, under the constant names the fragments read.
package s1;

public enum g_2 {
    H,
    J,
    L,
    M
}
