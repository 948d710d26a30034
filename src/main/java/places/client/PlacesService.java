package places.client;

/**
 * Suspending Places lookups; callers pass their continuation as the last argument.
 */
public interface PlacesService {
    Object fetchPlace(String str, nj.f_2 continuation);

    Object fetchPhoto(String str, String str2, int i, nj.f_2 continuation);
}
