// Stand-in (Compose is not rebuilt here): animation-core MutableTransitionState: where it is and where it goes.
package u;

public final class t0_2 {
    /**
     * Plain fields here; Compose backs both with snapshot state.
     */
    public Object currentState;
    public Object targetState;

    public t0_2(Object initialState) {
        this.currentState = initialState;
        this.targetState = initialState;
    }
}
