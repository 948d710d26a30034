/*
 * Holds the studio settings read from a JSON reply and passes them between components as a
 * Parcelable. fromJson fills each scalar with an org.json opt call, so a missing key leaves false,
 * 0 or, for currency, "EUR". The two nested settings objects are built only when their keys are
 * present and otherwise stay null. A Parcel carries no field names, so the reader has to consume
 * fields in exactly the sequence writeToParcel produces.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** The studio's settings from the login reply. ModelCreator kind 2 reads it back. */
public final class AppSettings implements Parcelable {

    public static final Parcelable.Creator<AppSettings> CREATOR = new ModelCreator(2);
    public int cancelHours;
    public int bookingDays;
    public int maxBookings;
    public boolean waitingListEnabled;
    public boolean creditsEnabled;
    public boolean cardsEnabled;
    public boolean registrationEnabled;
    public String currency;
    public PaypalSettings paypal;
    public PaymentOption paymentOption;
    /** 1 shows the banner ads. */
    public int showAds;
    public boolean paypalEnabled;
    public boolean stripeEnabled;
    public boolean bankEnabled;
    public boolean bankDirect;

    /** The "paypal" and "stripe" objects hold the two providers' own settings. */
    public static AppSettings fromJson(JSONObject json) {
        AppSettings settings = new AppSettings();
        settings.cancelHours = json.optInt("cancel_hours");
        settings.bookingDays = json.optInt("booking_days");
        settings.maxBookings = json.optInt("max_bookings");
        settings.waitingListEnabled = json.optBoolean("waiting_list");
        settings.creditsEnabled = json.optBoolean("credits");
        settings.cardsEnabled = json.optBoolean("cards");
        settings.registrationEnabled = json.optBoolean("registration");
        settings.currency = json.optString("currency", "EUR");
        settings.showAds = json.optInt("ads");
        settings.paypalEnabled = json.optBoolean("paypal_enabled");
        settings.stripeEnabled = json.optBoolean("stripe_enabled");
        settings.bankEnabled = json.optBoolean("bank_enabled");
        settings.bankDirect = json.optBoolean("bank_direct");
        if (json.has("paypal")) {
            settings.paypal = PaypalSettings.fromJson(json);
        }
        // optJSONObject returns null both for a missing key and for a value that is not an object,
        // so either case leaves paymentOption null.
        JSONObject stripe = json.optJSONObject("stripe");
        if (stripe != null) {
            settings.paymentOption = PaymentOption.fromJson(stripe);
        }
        return settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(cancelHours);
        parcel.writeInt(bookingDays);
        parcel.writeInt(maxBookings);
        parcel.writeByte(waitingListEnabled ? (byte) 1 : 0);
        parcel.writeByte(creditsEnabled ? (byte) 1 : 0);
        parcel.writeByte(cardsEnabled ? (byte) 1 : 0);
        parcel.writeByte(registrationEnabled ? (byte) 1 : 0);
        parcel.writeString(currency);
        // Both nested objects go through writeParcelable and may still be null when fromJson found
        // no matching key.
        parcel.writeParcelable(paypal, i);
        parcel.writeParcelable(paymentOption, i);
        parcel.writeInt(showAds);
        // The four payment flags travel last as one boolean array, after showAds. Adding a flag
        // means changing this array and the reader's unpacking together.
        parcel.writeBooleanArray(new boolean[]{paypalEnabled, stripeEnabled, bankEnabled, bankDirect});
    }
}
