package places.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import app.form.PlacesAvailableImpl;
import com.google.android.libraries.places.api.net.PlacesClient;
import java.util.Arrays;
import java.util.List;
import kotlin.Result;
import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class PlacesClientTest {
    private Object outcome;
    private final nj.f_2<Object> completion = new nj.f_2<Object>() {
        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            outcome = result;
        }
    };

    private final PlacesClient client = new PlacesClient() {
        @Override
        public Object fetchPlace(String placeId) {
            return "place " + placeId;
        }

        @Override
        public List<?> findAutocompletePredictions(String query, String country, int limit) {
            if (query.isEmpty()) {
                throw new IllegalArgumentException("empty query");
            }
            return Arrays.asList(query + " 1, " + country, query + " 2, " + country, query + " 3, " + country);
        }
    };

    @Test
    public void withoutPlacesTheFallbackFailsEveryCallAndNoClientIsMade() {
        boolean[] called = {false};
        PlacesService service = PlacesKt.createPlacesService(null, "key", new PlacesAvailableImpl(),
                context -> called[0] = true, () -> called[0] = true);

        assertTrue(service instanceof UnavailablePlacesService);
        assertFalse(called[0]);
        assertEquals("Missing Google Places dependency, please add it to your apps build.gradle",
                ((Result.Failure) service.fetchPlace("id", completion)).exception.getMessage());
        assertTrue(service.findAutocompletePredictions("Main", "DE", 3, completion) instanceof Result.Failure);
        assertNull(PlacesKt.poweredByGoogleIcon(true, new PlacesAvailableImpl()));
    }

    @Test
    public void resumedLookupsAreBoxedAndKeepTheirLimit() {
        PlacesServiceImpl service = new PlacesServiceImpl(client);

        FindPredictionsContinuation photos = new FindPredictionsContinuation(service, completion);
        photos.limit = 2;
        photos.resumeWith(Arrays.asList("a", "b", "c"));
        assertEquals(Arrays.asList("a", "b"), ((jj.l_2) outcome).value);

        new FetchPlaceContinuation(service, completion).resumeWith("place 7");
        assertEquals("place 7", ((jj.l_2) outcome).value);
    }

    @Test
    public void predictionsAreCutToTheLimitAndClientErrorsFail() {
        PlacesServiceImpl service = new PlacesServiceImpl(client);

        assertEquals(Arrays.asList("Main 1, DE"), service.findAutocompletePredictions("Main", "DE", 1, completion));
        assertEquals("place 9", service.fetchPlace("9", completion));
        assertEquals("empty query", ((Result.Failure) service.findAutocompletePredictions("", "DE", 1, completion)).exception.getMessage());
    }
}
