package places.client;

import jj.l_2;

/**
 * Continuation state for a suspended fetchPlace call on the outer service; label and result hold
 * progress between resumptions.
 */
public final class FetchPlaceContinuation extends pj.c_2 {
    public int label;
    public Object result;
    public final PlacesServiceImpl this$0;

    public FetchPlaceContinuation(PlacesServiceImpl service, nj.f_2 continuation) {
        super(continuation);
        this.this$0 = service;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the service call continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object fetchPlace = this.this$0.fetchPlace(null, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in l_2.
        return fetchPlace == oj.a_2.COROUTINE_SUSPENDED
                ? fetchPlace
                : new l_2(fetchPlace);
    }
}
