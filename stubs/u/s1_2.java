// Stand-in (Compose is not rebuilt here): animation-core Transition: its target state (c) in a snapshot state.
package u;

public class s1_2 {
    public final n0.s1_2 c;

    public s1_2(Object initialState) {
        this.c = new n0.s1_2(initialState);
    }
}
