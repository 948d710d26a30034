// Stand-in: Mobile Ads background load task under an invented name (ads are a plain stand-in).
package content;

import android.content.Context;

import com.google.android.gms.internal.ads.oo;

import adsapi.AdConfig;
import adsapi.LoadRequest;
import adsclient.AdLoadListener;

public final class BackgroundLoader implements Runnable {
    private final Context context;
    private final AdConfig config;
    private final LoadRequest request;
    private final AdLoadListener listener;

    public BackgroundLoader(Context context, AdConfig config, LoadRequest request, AdLoadListener listener) {
        this.context = context;
        this.config = config;
        this.request = request;
        this.listener = listener;
    }

    @Override
    public void run() {
        new oo(context, config, request.requestParcel, null, 0).Q(listener);
    }
}
