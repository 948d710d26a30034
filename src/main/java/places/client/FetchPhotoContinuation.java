package places.client;

import jj.l_2;

/**
 * Continuation state for a suspended fetchPhoto call on the outer service; label, result and width
 * are kept between resumptions.
 */
public final class FetchPhotoContinuation extends pj.c_2 {
    public int label;
    public Object result;
    public final PlacesServiceImpl this$0;
    public int width;

    public FetchPhotoContinuation(PlacesServiceImpl serviceImpl, nj.f_2 continuation) {
        super(continuation);
        this.this$0 = serviceImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks a resumption, so the service call continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        Object fetchPhoto = this.this$0.fetchPhoto(null, null, 0, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in l_2.
        return fetchPhoto == oj.a_2.COROUTINE_SUSPENDED
                ? fetchPhoto
                : new l_2(fetchPhoto);
    }
}
