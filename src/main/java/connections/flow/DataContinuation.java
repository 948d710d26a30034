/*
 * Continuation object for ConnectionsViewModel.loadData. On resume it stores the incoming value in
 * result, sets the sign bit of label and re-enters loadData with itself, and first and second keep
 * loadData's values between suspensions.
 */
package connections.flow;

import nj.f_2;

import pj.c_2;

public final class DataContinuation extends c_2 {

    public final ConnectionsViewModel owner;
    public Object result;
    public int label;
    public Object first;
    public Object second;

    public DataContinuation(ConnectionsViewModel owner, f_2 completion) {
        super(completion);

        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;

        return ConnectionsViewModel.loadData(this.owner, this);
    }
}
