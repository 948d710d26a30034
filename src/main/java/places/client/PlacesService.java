/*
 * Place lookup by id, and autocomplete by query, country and result limit.
 */
package places.client;

public interface PlacesService {
    Object fetchPlace(String placeId, nj.f_2 continuation);

    Object findAutocompletePredictions(String query, String country, int limit, nj.f_2 continuation);
}
