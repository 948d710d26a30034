/*
 * Continuation object for StatusPoller.fetch. On resume it stores the value in result, sets the
 * sign bit of label and re-enters fetch with itself.
 */
package secret.config;

import nj.f_2;

import pj.c_2;

public final class FetchContinuation extends c_2 {

    public final StatusPoller owner;
    public Object result;
    public int label;

    public FetchContinuation(StatusPoller owner, f_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object async;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        async = this.owner.fetch(this);

        return async;
    }
}
