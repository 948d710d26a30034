// Stand-in: the Stripe view model that holds of.o_2 in its state flow S.
package of;

public final class n_2 {
    public final kotlinx.coroutines.flow.MutableStateFlow<Object> S;

    public n_2(o_2 initial) {
        this.S = kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(initial);
    }
}
