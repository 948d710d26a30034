// Stand-in: play-services-wallet's CommonWalletObject (not served here); a is its id, written under id 2.
package com.google.android.gms.wallet.wobs;

import android.os.Parcel;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

public final class CommonWalletObject extends com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable {
    public String a;

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        // Writes only this field; the library's object writes its many other fields too.
        SafeParcelWriter.writeString(parcel, 2, a, false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
