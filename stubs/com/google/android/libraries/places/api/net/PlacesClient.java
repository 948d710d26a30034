// Stand-in: the Google Places client (a Play service, not rebuilt): a place's details by id, and the predictions for a query.
package com.google.android.libraries.places.api.net;

import java.util.List;

public interface PlacesClient {
    /**
     * The Places SDK's fetchPlace instead takes a FetchPlaceRequest and returns a Task.
     */
    Object fetchPlace(String placeId);

    List<?> findAutocompletePredictions(String query, String country, int limit);
}
