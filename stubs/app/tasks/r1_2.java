// Stand-in: an R8-merged Function0 over a state: kind 0 calls the state's function and answers true (a semantics action), kind 4 reads the state.
package app.tasks;

import kotlin.jvm.functions.Function0;

public final class r1_2 implements Function0<Object> {
    public final n0.q3_2 state;
    public final int kind;

    public r1_2(n0.q3_2 state, int kind) {
        this.state = state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 0) {
            ((kotlin.jvm.functions.Function0<?>) state.getValue()).invoke();
            return Boolean.TRUE;
        }
        return state.getValue();
    }
}
