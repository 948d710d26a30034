// Stand-in: Stripe's check whether the Google Places SDK is on the class path.
package app.form;

public interface IsPlacesAvailable {
}
