// Stand-in: R8-merged Parcelable.Creator of the Google Pay models; kind picks the model. It reads back the payment
// data and the models nested in it (1 PaymentData, 3 PaymentMethodToken, 10 CardInfo); no other model is read here.
package payment;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelReader;
import com.google.android.gms.identity.intents.model.UserAddress;

import wallet.model.CardInfo;
import wallet.model.PaymentMethodToken;
import wallet.model.PaymentData;

public final class ModelCreator implements Parcelable.Creator {
    public final int kind;

    public ModelCreator(int kind) {
        this.kind = kind;
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        Object model;
        switch (kind) {
            case 1:
                model = new PaymentData();
                break;
            case 3:
                model = new PaymentMethodToken();
                break;
            case 10:
                model = new CardInfo();
                break;
            default:
                // Kinds other than 1, 3 and 10 throw here, whereas each Google Pay model's own
                // creator reads its model back.
                throw new UnsupportedOperationException("no reader for model kind " + kind);
        }
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            if (!readField(model, SafeParcelReader.getFieldId(header), parcel, header)) {
                SafeParcelReader.skipUnknownField(parcel, header);
            }
        }
        SafeParcelReader.ensureAtEnd(parcel, end);
        return model;
    }

    private static boolean readField(Object model, int id, Parcel parcel, int header) {
        if (model instanceof PaymentData) {
            PaymentData data = (PaymentData) model;
            switch (id) {
                case 1: data.googleTransactionId = SafeParcelReader.createString(parcel, header); return true;
                case 2: data.cardInfo = (CardInfo) SafeParcelReader.createParcelable(parcel, header, CardInfo.CREATOR); return true;
                case 3: data.shippingAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR); return true;
                case 4: data.paymentMethod = (PaymentMethodToken) SafeParcelReader.createParcelable(parcel, header, PaymentMethodToken.CREATOR); return true;
                case 5: data.email = SafeParcelReader.createString(parcel, header); return true;
                case 6: data.cardInfoExtras = SafeParcelReader.createBundle(parcel, header); return true;
                case 7: data.paymentToken = SafeParcelReader.createString(parcel, header); return true;
                case 8: data.extras = SafeParcelReader.createBundle(parcel, header); return true;
                default: return false;
            }
        }
        if (model instanceof PaymentMethodToken) {
            PaymentMethodToken info = (PaymentMethodToken) model;
            switch (id) {
                case 2: info.paymentMethodTokenizationType = SafeParcelReader.readInt(parcel, header); return true;
                case 3: info.token = SafeParcelReader.createString(parcel, header); return true;
                default: return false;
            }
        }
        CardInfo billing = (CardInfo) model;
        switch (id) {
            case 1: billing.cardholderName = SafeParcelReader.createString(parcel, header); return true;
            case 2: billing.phoneNumber = SafeParcelReader.createString(parcel, header); return true;
            case 3: billing.email = SafeParcelReader.createString(parcel, header); return true;
            case 4: billing.version = SafeParcelReader.readInt(parcel, header); return true;
            case 5: billing.billingAddress = SafeParcelReader.createParcelable(parcel, header, UserAddress.CREATOR); return true;
            default: return false;
        }
    }

    @Override
    public Object[] newArray(int size) {
        switch (kind) {
            case 1:
                return new PaymentData[size];
            case 3:
                return new PaymentMethodToken[size];
            case 10:
                return new CardInfo[size];
            default:
                // Other kinds get a plain Parcelable array here, where each model's own creator
                // returns an array typed to that model.
                return new Parcelable[size];
        }
    }
}
