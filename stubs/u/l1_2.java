// Stand-in (Compose is not rebuilt here): animation-core Transition.DeferredAnimation: with no frames to run, a = the target value of the transition's target state.
package u;

public final class l1_2 {
    public final s1_2 transition;

    public l1_2(s1_2 transition) {
        this.transition = transition;
    }

    /** animate(transitionSpec, targetValueByState): the state of the animated value */
    public n0.q3_2 a(kotlin.jvm.functions.Function1<?, ?> transitionSpec, kotlin.jvm.functions.Function1<Object, ?> targetValueByState) {
        return () -> targetValueByState.invoke(transition.c.getValue());
    }
}
