// Stand-in (Compose is not rebuilt here): AnimatedContent's layout block for one state (kind 0): it places the content at the transform's z index.
package t;

public final class e_2 {
    public final int kind;
    public final f0_2 transform;

    public e_2(int kind, f0_2 transform) {
        this.kind = kind;
        this.transform = transform;
    }
}
