// Stand-in: R8-merged static facade; the members here are kotlin-stdlib and kotlinx-coroutines functions and hand on to them.
package gg;

import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScopeKt;

public final class g1_2 {
    private g1_2() {
    }

    public static void f0(Object result) {
        ResultKt.throwOnFailure(result);
    }

    public static Object O(Throwable exception) {
        return ResultKt.createFailure(exception);
    }

    public static Object N(Function2 block, Continuation continuation) {
        return CoroutineScopeKt.coroutineScope(block, continuation);
    }

    /** CoroutineContext.Element get(key): the element when the key is its own */
    public static nj.i_2 P(nj.i_2 element, nj.j_2 key) {
        return element.getKey().equals(key) ? element : null;
    }

    /** CoroutineContext.Element minusKey(key): the empty context when the key is its own */
    public static nj.k_2 W(nj.i_2 element, nj.j_2 key) {
        return element.getKey().equals(key) ? nj.k_2.Combined.EMPTY : element;
    }

    /** A Stripe form composable (renderer): shows its label */
    public static void m(String label, qg.a_2 model, boolean enabled, kotlin.jvm.functions.Function1<Object, kotlin.Unit> onValueChange,
                         kotlinx.coroutines.flow.Flow<Object> flow, dagger.internal.Factory provider, y0.o_2 modifier, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).emit(label);
    }

    /** Stripe EnterManuallyText(onClick) (renderer): shows its click action */
    public static void i(kotlin.jvm.functions.Function0<?> onClick) {
        n0.d0_2.current.get().emit(onClick);
    }

    /** the primary button's ui state as the button takes it (the same object here) */
    public static og.u_2 M(og.u_2 state) {
        return state;
    }
}
