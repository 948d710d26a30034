/*
 * Coroutine body whose behaviour is chosen by $type. invoke casts its three arguments according to
 * that type. It then builds a fresh ActionLambda for the given continuation and runs its
 * invokeSuspend with unit at once. Every invokeSuspend branch hands the result to gg.g1_2.f0 and
 * returns unit, so each type ends the same way once the casts succeed.
 */
package checkout.ui;

import kotlin.jvm.functions.Function3;

public final class ActionLambda extends pj.i_2 implements Function3<Object, Object, Object, Object> {
    /**
     * Selects the branch in both invoke and invokeSuspend; 0, 1 and 2 have their own cases and any
     * other value falls to default.
     */
    public final int $type;

    /**
     * super receives 3, matching the three parameters of invoke.
     */
    public ActionLambda(int type, nj.f_2 continuation) {
        super(3, continuation);
        this.$type = type;
    }

    /**
     * Always returns unit; the value from the inner invokeSuspend is not passed on.
     */
    @Override
    public final Object invoke(final Object p0, final Object p1, final Object p2) {
        jj.y_2 unit = jj.y_2.a;
        int type = this.$type;
        switch (type) {
            case 0:
            {
                // A wrong argument type throws ClassCastException here, before any new instance is
                // built.
                fk.d0_2 scope = (fk.d0_2) p0;
                long offset = ((c1.c_2) p1).a;
                nj.f_2 continuation = (nj.f_2) p2;
                // type is known to be 0 in this case, so the case 0 branch is the one taken.
                switch (type) {
                    case 0:
                    {
                        new ActionLambda(0, continuation).invokeSuspend(unit);
                        break;
                    }
                    default:
                    {
                        new ActionLambda(2, continuation).invokeSuspend(unit);
                        break;
                    }
                }
                return unit;
            }
            case 1:
            {
                // p1 must be a Number; its float value is read and discarded, so any other type
                // throws.
                fk.d0_2 scope = (fk.d0_2) p0;
                ((Number) p1).floatValue();
                nj.f_2 continuation = (nj.f_2) p2;
                new ActionLambda(1, continuation).invokeSuspend(unit);
                return unit;
            }
            case 2:
            {
                fk.d0_2 scope = (fk.d0_2) p0;
                long offset = ((c1.c_2) p1).a;
                nj.f_2 continuation = (nj.f_2) p2;
                // type is 2 here, so the default branch builds a type 2 instance.
                switch (type) {
                    case 0:
                    {
                        new ActionLambda(0, continuation).invokeSuspend(unit);
                        break;
                    }
                    default:
                    {
                        new ActionLambda(2, continuation).invokeSuspend(unit);
                        break;
                    }
                }
                return unit;
            }
            // Reached for any type other than 0, 1 or 2; p0 must then be a ScrollSession.
            default:
            {
                ScrollSession session = (ScrollSession) p0;
                long offset = ((c1.c_2) p1).a;
                nj.f_2 continuation = (nj.f_2) p2;
                new ActionLambda(3, continuation).invokeSuspend(unit);
                return unit;
            }
        }
    }

    /**
     * All four branches do the same work: result goes to gg.g1_2.f0 and unit comes back.
     */
    @Override
    public final Object invokeSuspend(Object result) {
        jj.y_2 unit = jj.y_2.a;
        switch (this.$type) {
            case 0:
            {
                oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
                gg.g1_2.f0(result);
                return unit;
            }
            case 1:
            {
                oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
                gg.g1_2.f0(result);
                return unit;
            }
            case 2:
            {
                oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
                gg.g1_2.f0(result);
                return unit;
            }
            default:
            {
                oj.a_2 suspended = oj.a_2.COROUTINE_SUSPENDED;
                gg.g1_2.f0(result);
                return unit;
            }
        }
    }
}
