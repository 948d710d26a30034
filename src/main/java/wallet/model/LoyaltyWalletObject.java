/*
 * A loyalty wallet record with twenty-two fields that writes itself in the safe-parcel layout, and
 * CREATOR is a payment.ModelCreator made with 15. The constructor takes the fields in the order
 * writeToParcel writes them, so argument k lands under id k + 1. Strings go through writeString,
 * the int and the boolean through a 4-byte header and writeInt, the two nested objects through
 * writeParcelable and the seven lists through writeTypedList.
 */
package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import parcels.ResultUtil;

import java.util.ArrayList;

/**
 * Every field is final and set once in the constructor. The lists and nested objects are stored as
 * passed, not copied, so later changes the caller makes to them show up when this is written.
 */
public final class LoyaltyWalletObject extends AbstractSafeParcelable {
    public static final Parcelable.Creator<LoyaltyWalletObject> CREATOR = new payment.ModelCreator(15);
    /**
     * These twelve strings are declared in an order that matches neither the constructor nor the
     * field ids.
     */
    public final String transactionId, merchantTransactionId, phone, buyerEmail, shippingName, shippingStreet, shippingCity, shippingState, shippingPostalCode, shippingCountry, orderId, orderNumber;
    public final boolean isEligible;
    public final payment.SelectionData cardSelection;
    public final ArrayList cardInfos;
    public final ArrayList addresses;
    public final ArrayList offers;
    /**
     * lineItems and notes go under ids 20 and 21, after the isEligible flag at id 19.
     */
    public final ArrayList lineItems, notes;
    public final payment.BillingData billingInfo;
    public final ArrayList coupons;
    /**
     * Written under id 12, between phone and the cardInfos list.
     */
    public final int statusCode;


    /**
     * Parameters come in write order, not declaration order. Parameter k is written under field id
     * k + 1, covering ids 2 to 23. For example, phone is the tenth parameter and goes under id 11,
     * and statusCode is the eleventh and goes under id 12. Callers must keep that order.
     */
    public LoyaltyWalletObject(String transactionId, String merchantTransactionId, String buyerEmail, String shippingName, String shippingStreet, String shippingCity, String shippingState, String shippingPostalCode, String shippingCountry, String phone, int statusCode, ArrayList cardInfos, payment.SelectionData cardSelection, ArrayList addresses, String orderId, String orderNumber, ArrayList offers, boolean isEligible, ArrayList lineItems, ArrayList notes, ArrayList coupons, payment.BillingData billingInfo) {
        // Each argument goes straight to the field of the same name with no null check, so a null
        // list or object is stored as null and written as such.
        this.transactionId = transactionId;
        this.merchantTransactionId = merchantTransactionId;
        this.buyerEmail = buyerEmail;
        this.shippingName = shippingName;
        this.shippingStreet = shippingStreet;
        this.shippingCity = shippingCity;
        this.shippingState = shippingState;
        this.shippingPostalCode = shippingPostalCode;
        this.shippingCountry = shippingCountry;
        this.phone = phone;
        this.statusCode = statusCode;
        this.cardInfos = cardInfos;
        this.cardSelection = cardSelection;
        this.addresses = addresses;
        this.orderId = orderId;
        this.orderNumber = orderNumber;
        this.offers = offers;
        this.isEligible = isEligible;
        this.lineItems = lineItems;
        this.notes = notes;
        this.coupons = coupons;
        this.billingInfo = billingInfo;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        // Every field write must happen between this call and the finishObjectHeader call that
        // receives start.
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        // Ids 2 to 11 hold the ten leading strings in constructor order. For example,
        // shippingCountry is the ninth parameter and goes under id 10.
        ResultUtil.writeString(parcel, 2, transactionId);
        ResultUtil.writeString(parcel, 3, merchantTransactionId);
        ResultUtil.writeString(parcel, 4, buyerEmail);
        ResultUtil.writeString(parcel, 5, shippingName);
        ResultUtil.writeString(parcel, 6, shippingStreet);
        ResultUtil.writeString(parcel, 7, shippingCity);
        ResultUtil.writeString(parcel, 8, shippingState);
        ResultUtil.writeString(parcel, 9, shippingPostalCode);
        ResultUtil.writeString(parcel, 10, shippingCountry);
        ResultUtil.writeString(parcel, 11, phone);
        ResultUtil.writeHeader(parcel, 12, 4);
        // statusCode goes out as given. Unlike InstrumentInfo, this class does not map it to a fixed
        // set.
        parcel.writeInt(statusCode);
        // The lists here are written with writeTypedList, unlike the writeIntegerList used by
        // CardRequirements and IsReadyToPayRequest. Each field must keep the writer its reader expects.
        ResultUtil.writeTypedList(parcel, 13, cardInfos);
        // The two single nested objects pass on the caller's flags i, while the typed lists take
        // no flags argument.
        ResultUtil.writeParcelable(parcel, 14, cardSelection, i);
        ResultUtil.writeTypedList(parcel, 15, addresses);
        // orderId and orderNumber are the 15th and 16th parameters, so they sit between two lists
        // at ids 16 and 17.
        ResultUtil.writeString(parcel, 16, orderId);
        ResultUtil.writeString(parcel, 17, orderNumber);
        ResultUtil.writeTypedList(parcel, 18, offers);
        ResultUtil.writeHeader(parcel, 19, 4);
        // isEligible is written as 1 or 0 under id 19.
        parcel.writeInt(isEligible ? 1 : 0);
        ResultUtil.writeTypedList(parcel, 20, lineItems);
        ResultUtil.writeTypedList(parcel, 21, notes);
        ResultUtil.writeTypedList(parcel, 22, coupons);
        // billingInfo is the 22nd and last parameter, so it closes the object at id 23.
        ResultUtil.writeParcelable(parcel, 23, billingInfo, i);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
