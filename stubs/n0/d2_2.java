// Stand-in (Compose is not rebuilt here): a recompose scope; d is the block that restarts the group.
package n0;

public final class d2_2 {
    public uj.e_2 d;
}
