/*
 * Factory helpers for place lookups that depend on whether Places is available.
 * createPlacesService returns an UnavailablePlacesService when it is not. Otherwise it runs the
 * initializer and wraps the client built by clientFactory. poweredByGoogleIcon picks the dark or
 * light attribution drawable, or null when Places is unavailable.
 */
package places.client;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import android.content.Context;

import com.google.android.libraries.places.R;
import com.google.android.libraries.places.api.net.PlacesClient;

import app.form.IsPlacesAvailable;
import app.form.PlacesAvailableImpl;

public final class PlacesKt {
    public static PlacesService createPlacesService(Context context, String apiKey, IsPlacesAvailable isPlacesAvailable, Function1<Object, Object> clientFactory, Function0<Object> initializer) {
        qg.b_2.f0(isPlacesAvailable, "isPlacesAvailable");
        qg.b_2.f0(clientFactory, "clientFactory");
        qg.b_2.f0(initializer, "initializer");
        // The argument is cast to PlacesAvailableImpl, so any other IsPlacesAvailable
        // implementation throws ClassCastException.
        if (!((PlacesAvailableImpl) isPlacesAvailable).isAvailable()) {
            return new UnavailablePlacesService();
        }
        // The initializer runs before the client is created, and neither runs when Places is
        // unavailable.
        initializer.invoke();
        return new PlacesServiceImpl((PlacesClient) clientFactory.invoke(context));
    }

    public static Integer poweredByGoogleIcon(boolean isDarkTheme,
        IsPlacesAvailable isPlacesAvailable) {
        qg.b_2.f0(isPlacesAvailable, "isPlacesAvailable");
        if (((PlacesAvailableImpl) isPlacesAvailable).isAvailable()) {
            return Integer.valueOf(isDarkTheme ?
                R.drawable.places_powered_by_google_dark :
                R.drawable.places_powered_by_google_light);
        }
        return null;
    }
}
