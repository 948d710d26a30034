/*
 * Company profile holding name, brand, contact, tax and web details. fromJson fills each field
 * from an upper-case key or a lower-case alternative and leaves the field null when both are
 * absent. If reading any present key throws, fromJson returns null. The object is parcelled as
 * eleven strings through ModelCreator kind 24, which reads them back one by one.
 */
package model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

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
    public static CompanyInfo fromJson(JSONObject json) {
        String name;
        String brandName;
        CompanyInfo companyInfo = new CompanyInfo();
        // Parsing stops at the first JSONException, and the caller gets null rather than a partly
        // filled CompanyInfo.
        try {
            if (json.has("NAME")) {
                name = json.getString("NAME");
            } else {
                name = json.has("name") ? json.getString("name") : null;
            }
            companyInfo.name = name;
            if (json.has("BRANDNAME")) {
                brandName = json.getString("BRANDNAME");
            } else {
                // The lower-case alternatives do not always mirror the upper-case names: brand
                // pairs with BRANDNAME, type with COMPANYTYPE, vat_number with AFM and tax_office
                // with DOY.
                brandName = json.has("brand") ? json.getString("brand") : null;
            }
            companyInfo.brandName = brandName;
            companyInfo.email = json.has("EMAIL") ? json.getString("EMAIL") : json.has("email") ? json.getString("email") : null;
            companyInfo.vatNumber = json.has("AFM") ? json.getString("AFM") : json.has("vat_number") ? json.getString("vat_number") : null;
            companyInfo.phone = json.has("TELEPHONE") ? json.getString("TELEPHONE") : json.has("phone") ? json.getString("phone") : null;
            companyInfo.address = json.has("ADDRESS") ? json.getString("ADDRESS") : json.has("address") ? json.getString("address") : null;
            companyInfo.city = json.has("CITY") ? json.getString("CITY") : json.has("city") ? json.getString("city") : null;
            companyInfo.taxOffice = json.has("DOY") ? json.getString("DOY") : json.has("tax_office") ? json.getString("tax_office") : null;
            companyInfo.logo = json.has("LOGO") ? json.getString("LOGO") : json.has("logo") ? json.getString("logo") : null;
            companyInfo.companyType = json.has("COMPANYTYPE") ? json.getString("COMPANYTYPE") : json.has("type") ? json.getString("type") : null;
            companyInfo.website = json.has("WEBSITE") ? json.getString("WEBSITE") : json.has("website") ? json.getString("website") : null;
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

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        // The order is name, brand, logo, type, VAT, phone, address, city, tax office, email,
        // website. This differs from the field declaration order and must match the read order in
        // ModelCreator kind 24 exactly.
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
