/*
 * PayPal flags and client id, read from a nested paypal JSON object and parcelled through
 * ModelCreator kind 29 as two bytes and a string. Both flags default to false and keep that value
 * when their keys are absent.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class PaypalSettings implements Parcelable {

    public static final Parcelable.Creator<PaypalSettings> CREATOR = new ModelCreator(29);
    public String clientId;
    public boolean enabled;
    public boolean sandbox;

    public PaypalSettings() {
        this.enabled = false;
    }

    public static PaypalSettings fromJson(JSONObject json) {
        PaypalSettings settings = new PaypalSettings();
        try {
            // The paypal object itself is required. If it is missing or not an object, the
            // JSONException makes the method return null.
            JSONObject paypal = json.getJSONObject("paypal");
            Object enabled = paypal.has("enabled") ? paypal.get("enabled") : null;
            if (enabled != null) {
                // Accepts a real boolean, or any other value through its string form. Only text
                // equal to true, ignoring case, gives true, so the string TRUE gives true while
                // the number 1 gives false.
                if (enabled instanceof Boolean) {
                    settings.enabled = paypal.getBoolean("enabled");
                } else {
                    settings.enabled = Boolean.parseBoolean(paypal.getString("enabled"));
                }
            }
            Object sandbox = paypal.has("sandbox") ? paypal.get("sandbox") : null;
            if (sandbox != null) {
                if (sandbox instanceof Boolean) {
                    settings.sandbox = paypal.getBoolean("sandbox");
                } else {
                    settings.sandbox = Boolean.parseBoolean(paypal.getString("sandbox"));
                }
            }
            // The key is the all-lower-case clientid; if it is absent, clientId is null.
            settings.clientId = paypal.has("clientid") ? paypal.getString("clientid") : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return settings;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public String toString() {
        StringBuilder m = new StringBuilder("RTPaypalSettings{enabled=");
        m.append(this.enabled);
        m.append(", sandbox=");
        m.append(this.sandbox);
        m.append(", clientId='");
        return HashAndStringSteps.appendAndBuild(m, this.clientId, "'}");
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // Written as 1 or 0, and kind 29 treats any non-zero byte as true.
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeByte(this.sandbox ? (byte) 1 : 0);
        parcel.writeString(this.clientId);
    }

    public PaypalSettings(int i) {
    }
}
