/*
 * Reads the card option from one JSON object and carries it as a Parcelable made of one byte and
 * three strings, written in declaration order.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/** The card (Stripe) payment option of the studio's settings. ModelCreator kind 3 reads it back. */
public final class PaymentOption implements Parcelable {

    public static final Parcelable.Creator<PaymentOption> CREATOR = new ModelCreator(3);
    public boolean enabled;
    public String title;
    public String description;
    public String publishableKey;

    public static PaymentOption fromJson(JSONObject json) {
        PaymentOption option = new PaymentOption();
        option.enabled = json.optBoolean("enabled");
        option.title = json.optString("title");
        option.description = json.optString("description");
        // Only publishableKey falls back to null when missing. A missing title or description
        // becomes an empty string, and a missing enabled becomes false.
        option.publishableKey = json.optString("publishable_key", null);
        return option;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(enabled ? (byte) 1 : 0);
        parcel.writeString(title);
        parcel.writeString(description);
        parcel.writeString(publishableKey);
    }
}
