// Stand-in: obfuscated name of kotlin's ContinuationImpl: resumes by calling invokeSuspend, hands the outcome to the completion unless it suspended.
package pj;

public abstract class c_2 implements nj.f_2 {
    public final kotlin.coroutines.Continuation<Object> completion;

    public c_2(kotlin.coroutines.Continuation<Object> completion) {
        this.completion = completion;
    }

    public abstract Object invokeSuspend(Object result);

    @Override
    public kotlin.coroutines.CoroutineContext getContext() {
        return completion.getContext();
    }

    @Override
    public void resumeWith(Object result) {
        Object outcome;
        try {
            outcome = invokeSuspend(result);
        } catch (Throwable failure) {
            outcome = kotlin.ResultKt.createFailure(failure);
        }
        if (outcome != oj.a_2.COROUTINE_SUSPENDED && completion != null) {
            completion.resumeWith(outcome);
        }
    }
}
