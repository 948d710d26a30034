// Stand-in for Google Mobile Ads' banner view: there is no ad service here, so it loads nothing and stays blank.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class AdView extends FrameLayout {

    public AdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The body is empty, so no ad is requested, whereas Google Mobile Ads' AdView requests an ad
     * and shows it.
     */
    public void loadAd(AdRequest request) {
    }
}
