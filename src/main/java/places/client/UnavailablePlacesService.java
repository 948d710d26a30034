/*
 * Returned by createPlacesService when Places is unavailable. Both methods ignore their arguments
 * and return gg.g1_2.O applied to an IllegalStateException carrying the same message.
 */
package places.client;

public final class UnavailablePlacesService implements PlacesService {
    @Override
    public final Object fetchPlace(String str, nj.f_2 continuation) {
        return gg.g1_2.O(new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle"));
    }

    @Override
    public final Object findAutocompletePredictions(String query, String country, int limit, nj.f_2 continuation) {
        return gg.g1_2.O(new IllegalStateException("Missing Google Places dependency, please add it to your apps build.gradle"));
    }
}
