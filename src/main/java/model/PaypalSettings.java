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

    /**
     * The paypal sub-object is required: if it is missing, getJSONObject throws and null is
     * returned.
     */
    public static PaypalSettings fromJson(JSONObject jSONObject) {
        PaypalSettings settings = new PaypalSettings();
        try {
            JSONObject jSONObject2 = jSONObject.getJSONObject("paypal");
            String str = "enabled";
            // enabled and sandbox accept a JSON boolean or any value read as text, where only a
            // case-insensitive true gives true. Absent keys leave false.
            Object obj = jSONObject2.has(str) ? jSONObject2.get(str) : null;
            if (obj != null) {
                if (obj instanceof Boolean) {
                    settings.enabled = jSONObject2.getBoolean(str);
                } else {
                    settings.enabled = Boolean.parseBoolean(jSONObject2.getString(str));
                }
            }
            String str2 = "sandbox";
            Object obj2 = jSONObject2.has(str2) ? jSONObject2.get(str2) : null;
            if (obj2 != null) {
                if (obj2 instanceof Boolean) {
                    settings.sandbox = jSONObject2.getBoolean(str2);
                } else {
                    settings.sandbox = Boolean.parseBoolean(jSONObject2.getString(str2));
                }
            }
            // clientId stays null when clientid is absent.
            settings.clientId = jSONObject2.has("clientid") ? jSONObject2.getString("clientid") : null;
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

    /**
     * Each boolean is written as one byte, 1 for true, before the client id.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeByte(this.enabled ? (byte) 1 : 0);
        parcel.writeByte(this.sandbox ? (byte) 1 : 0);
        parcel.writeString(this.clientId);
    }

    /**
     * Sets nothing; the fields keep Java defaults, which match the no-arg constructor's values.
     */
    public PaypalSettings(int i) {
    }
}
