// Stand-in (Compose is not rebuilt here): animation-core AnimationEndReason.
package u;

public enum j_2 {
    BoundReached,
    Finished
}
