// Stand-in: Mobile Ads loader under its obfuscated name. Ads are not rebuilt: Q loads nothing, and the listener hears nothing.
package com.google.android.gms.internal.ads;

import android.content.Context;

import adsapi.AdConfig;
import adsclient.AdLoadListener;

public final class oo {
    public oo(Context context, AdConfig config, Object request, Object extras, int flags) {
    }

    public void Q(AdLoadListener listener) {
    }
}
