package wallet.model;

import android.os.Parcel;
import android.os.Parcelable;

import parcels.ResultUtil;

public final class ImageInfo extends parcelable.AbstractParcelable {
    public static final Parcelable.Creator<ImageInfo> CREATOR = new payment.ModelCreator(5);
    public final String altText;
    public final int height;
    public final String url;
    public final int width;

    /**
     * The parameter order matches the write order: url, altText, width, height under ids 2 to 5.
     */
    public ImageInfo(String url, String altText, int width, int height) {
        this.url = url;
        this.altText = altText;
        this.width = width;
        this.height = height;
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel parcel, int i) {
        int start = ResultUtil.beginObjectHeader(parcel, 20293);
        ResultUtil.writeString(parcel, 2, url);
        ResultUtil.writeString(parcel, 3, altText);
        // Width and height go out as given, with no range check. A value of 0 or a negative value
        // is written unchanged.
        ResultUtil.writeHeader(parcel, 4, 4);
        parcel.writeInt(width);
        ResultUtil.writeHeader(parcel, 5, 4);
        parcel.writeInt(height);
        ResultUtil.finishObjectHeader(parcel, start);
    }
}
