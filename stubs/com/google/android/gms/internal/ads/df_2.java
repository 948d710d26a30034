// Stand-in: Mobile Ads flag registry under its obfuscated name (ads are a plain stand-in): a() sets it up, x9 and H9 are off.
package com.google.android.gms.internal.ads;

import android.content.Context;

public final class df_2 {
    public static final cg_2 x9 = new cg_2(Boolean.FALSE);
    public static final cg_2 H9 = new cg_2(Boolean.FALSE);

    private df_2() {
    }

    public static void a(Context context) {
    }
}
