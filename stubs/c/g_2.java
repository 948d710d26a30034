// Stand-in: AnimatedContent's DisposableEffect for one state (kind 1): on dispose the state leaves the visible list and the size map.
package c;

public final class g_2 implements kotlin.jvm.functions.Function1<Object, n0.e0_2.Result> {
    public final int kind;
    public final w0.v_2 visibleStates;
    public final Object state;
    public final t.t_2 rootScope;

    public g_2(int kind, w0.v_2 visibleStates, Object state, t.t_2 rootScope) {
        this.kind = kind;
        this.visibleStates = visibleStates;
        this.state = state;
        this.rootScope = rootScope;
    }

    @Override
    public n0.e0_2.Result invoke(Object scope) {
        return () -> {
            visibleStates.remove(state);
            rootScope.d.remove(state);
        };
    }
}
