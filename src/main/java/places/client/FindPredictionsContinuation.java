/*
 * Holds the state of a suspended findAutocompletePredictions call so that the call can be resumed.
 * invokeSuspend stores the incoming result, sets the resumption flag in label and re-enters the
 * service method with this object as its continuation.
 */
package places.client;

import jj.l_2;

/**
 * Continuation state for a suspended findAutocompletePredictions call on the outer service; label,
 * result and limit are kept between resumptions.
 */
public final class FindPredictionsContinuation extends pj.c_2 {
    public int label;
    public Object result;
    public final PlacesServiceImpl this$0;
    public int limit;

    public FindPredictionsContinuation(PlacesServiceImpl serviceImpl, nj.f_2 continuation) {
        super(continuation);
        this.this$0 = serviceImpl;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The result is stored on this object before re-entry so that the service method can pick
        // it up from its continuation.
        this.result = result;
        // The sign bit marks a resumption, so the service call continues instead of starting over.
        this.label |= Integer.MIN_VALUE;
        // This object is passed back as the continuation, so the service method finds the saved
        // label and result instead of starting with a fresh state.
        Object predictions = this.this$0.findAutocompletePredictions(null, null, 0, this);
        // The suspension marker is returned unchanged; any other outcome is wrapped in l_2.
        return predictions == oj.a_2.COROUTINE_SUSPENDED
                ? predictions
                : new l_2(predictions);
    }
}
