package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Company details; each field stays null when neither of its two keys is present.
 */
public final class CompanyInfo implements Parcelable {

    public static final Parcelable.Creator<CompanyInfo> CREATOR = new ModelCreator(24);
    public String address;
    public String brandName;
    public String city;
    public String companyType;
    public String email;
    public String logo;
    public String name;
    public String phone;
    public String taxOffice;
    public String vatNumber;
    public String website;

    // Upper-case keys win over their lower-case variants.
    public static CompanyInfo fromJson(JSONObject jSONObject) {
        String name;
        String brandName;
        CompanyInfo companyInfo = new CompanyInfo();
        // Any JSONException drops the partly filled object and returns null, so callers must
        // null-check the result.
        try {
            if (jSONObject.has("NAME")) {
                name = jSONObject.getString("NAME");
            } else {
                name = jSONObject.has("name") ? jSONObject.getString("name") : null;
            }
            companyInfo.name = name;
            // Fallback keys are not always lower-case copies: BRANDNAME falls back to brand, AFM
            // to vat_number, TELEPHONE to phone, DOY to tax_office and COMPANYTYPE to type.
            if (jSONObject.has("BRANDNAME")) {
                brandName = jSONObject.getString("BRANDNAME");
            } else {
                brandName = jSONObject.has("brand") ? jSONObject.getString("brand") : null;
            }
            companyInfo.brandName = brandName;
            companyInfo.email = jSONObject.has("EMAIL") ? jSONObject.getString("EMAIL") : jSONObject.has("email") ? jSONObject.getString("email") : null;
            companyInfo.vatNumber = jSONObject.has("AFM") ? jSONObject.getString("AFM") : jSONObject.has("vat_number") ? jSONObject.getString("vat_number") : null;
            companyInfo.phone = jSONObject.has("TELEPHONE") ? jSONObject.getString("TELEPHONE") : jSONObject.has("phone") ? jSONObject.getString("phone") : null;
            companyInfo.address = jSONObject.has("ADDRESS") ? jSONObject.getString("ADDRESS") : jSONObject.has("address") ? jSONObject.getString("address") : null;
            companyInfo.city = jSONObject.has("CITY") ? jSONObject.getString("CITY") : jSONObject.has("city") ? jSONObject.getString("city") : null;
            companyInfo.taxOffice = jSONObject.has("DOY") ? jSONObject.getString("DOY") : jSONObject.has("tax_office") ? jSONObject.getString("tax_office") : null;
            companyInfo.logo = jSONObject.has("LOGO") ? jSONObject.getString("LOGO") : jSONObject.has("logo") ? jSONObject.getString("logo") : null;
            companyInfo.companyType = jSONObject.has("COMPANYTYPE") ? jSONObject.getString("COMPANYTYPE") : jSONObject.has("type") ? jSONObject.getString("type") : null;
            companyInfo.website = jSONObject.has("WEBSITE") ? jSONObject.getString("WEBSITE") : jSONObject.has("website") ? jSONObject.getString("website") : null;
        } catch (JSONException e) {
            e.printStackTrace();
            return null;
        }
        return companyInfo;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The write order differs from the declaration order; the creator must read these eleven
     * strings in exactly this sequence.
     */
    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.name);
        parcel.writeString(this.brandName);
        parcel.writeString(this.logo);
        parcel.writeString(this.companyType);
        parcel.writeString(this.vatNumber);
        parcel.writeString(this.phone);
        parcel.writeString(this.address);
        parcel.writeString(this.city);
        parcel.writeString(this.taxOffice);
        parcel.writeString(this.email);
        parcel.writeString(this.website);
    }
}
