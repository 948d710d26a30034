// Stand-in: kotlin.coroutines.jvm.internal.SuspendLambda under its obfuscated name; extends the stdlib class.
package pj;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

public abstract class i_2 extends kotlin.coroutines.jvm.internal.SuspendLambda implements nj.f_2<Object> {
    public i_2(int arity, nj.f_2 completion) {
        super(arity, completion);
    }

    public nj.f_2 create(Object value, nj.f_2 completion) {
        throw new UnsupportedOperationException("create(Any?;Continuation) has not been overridden");
    }

    // The stdlib starts a lambda through this overload; its completion may be any Continuation.
    @Override
    public final Continuation create(Object value, Continuation completion) {
        if (completion instanceof nj.f_2) {
            return create(value, (nj.f_2) completion);
        }
        // A completion of another type is wrapped, and the wrapper forwards context and results to
        // it, whereas the stdlib passes the completion on unwrapped.
        return create(value, new nj.f_2<Object>() {
            @Override
            public CoroutineContext getContext() {
                return completion.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                completion.resumeWith(result);
            }
        });
    }
}
