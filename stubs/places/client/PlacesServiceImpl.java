// Stand-in: Stripe's Places proxy over a Places client: a place by id, and at most limit autocomplete predictions for a query in a country; a client error becomes a failed result.
package places.client;

import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.List;

public final class PlacesServiceImpl implements PlacesService {
    public final PlacesClient client;

    public PlacesServiceImpl(PlacesClient client) {
        this.client = client;
    }

    @Override
    public Object fetchPlace(String placeId, nj.f_2 continuation) {
        if (continuation instanceof FetchPlaceContinuation && (((FetchPlaceContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            FetchPlaceContinuation frame = (FetchPlaceContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
            // resumed with the client's answer
            return frame.result;
        }
        try {
            // The client's answer comes back at once, so this never suspends, unlike the Stripe
            // proxy, which awaits the Places task.
            return client.fetchPlace(placeId);
        } catch (RuntimeException e) {
            return kotlin.ResultKt.createFailure(e);
        }
    }

    @Override
    public Object findAutocompletePredictions(String query, String country, int limit, nj.f_2 continuation) {
        FindPredictionsContinuation frame;
        if (continuation instanceof FindPredictionsContinuation && (((FindPredictionsContinuation) continuation).label & Integer.MIN_VALUE) != 0) {
            frame = (FindPredictionsContinuation) continuation;
            frame.label -= Integer.MIN_VALUE;
        } else {
            frame = new FindPredictionsContinuation(this, continuation);
            frame.limit = limit;
            try {
                frame.result = client.findAutocompletePredictions(query, country, limit);
            } catch (RuntimeException e) {
                return kotlin.ResultKt.createFailure(e);
            }
        }
        if (frame.result instanceof kotlin.Result.Failure) {
            return frame.result;
        }
        List<?> predictions = (List<?>) frame.result;
        return predictions.subList(0, Math.min(frame.limit, predictions.size()));
    }
}
