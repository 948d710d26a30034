// Stand-in: Stripe's default Places check: available when the Places SDK's entry class loads.
package app.form;

public final class PlacesAvailableImpl implements IsPlacesAvailable {
    public boolean isAvailable() {
        try {
            Class.forName("com.google.android.libraries.places.api.Places");
            return true;
        } catch (ClassNotFoundException e) {
            return false;
        }
    }
}
