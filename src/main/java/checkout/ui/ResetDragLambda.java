/*
 * Coroutine body for one ScrollSession: create binds a copy to a new continuation, and invoke
 * builds that copy and runs it immediately, returning unit whatever happens. Running it sets the
 * session's released flag and then calls signal.f(null).
 */
package checkout.ui;

import kotlin.jvm.functions.Function2;

public final class ResetDragLambda extends pj.i_2 implements Function2<Object, Object, Object> {
    public final ScrollSession session;

    public ResetDragLambda(ScrollSession session, nj.f_2 continuation) {
        super(2, continuation);
        this.session = session;
    }

    @Override
    public final nj.f_2 create(final Object p0, final nj.f_2 p1) {
        return new ResetDragLambda(session, p1);
    }

    @Override
    public final Object invoke(final Object p0, final Object p1) {
        ResetDragLambda lambda = (ResetDragLambda) create((fk.d0_2) p0, (nj.f_2) p1);
        jj.y_2 unit = jj.y_2.a;
        lambda.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
        gg.g1_2.f0(result);
        ScrollSession session = this.session;
        // released is set before signal.f, so the flag is already true when f runs.
        session.released = true;
        session.signal.f(null);
        return jj.y_2.a;
    }
}
