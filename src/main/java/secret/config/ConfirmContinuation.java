/*
 * Continuation object for StatusPoller.confirm. On resume it stores the value in result, sets the
 * sign bit of label and calls confirm again with itself and false. config and channel keep
 * confirm's values between suspensions.
 */
package secret.config;

import kotlinx.coroutines.flow.MutableStateFlow;

import nj.f_2;

import pj.c_2;

public final class ConfirmContinuation extends c_2 {

    public StatusPoller config;
    public final StatusPoller owner;
    public MutableStateFlow<Object> channel;
    public Object result;
    public int label;

    public ConfirmContinuation(StatusPoller owner, f_2 completion) {
        super(completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object async;
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        async = this.owner.confirm(this, false);

        return async;
    }
}
