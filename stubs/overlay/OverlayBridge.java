// Stand-in: Mobile Ads overlay bridge under an invented name (ads are a plain stand-in): events go to the Android log.
package overlay;

import android.util.Log;

import java.util.Map;

public final class OverlayBridge {
    public String overlayId;
    public Object callback;
    public boolean active;

    public void dispatch(String event, Map params) {
        Log.d("Ads", event + " " + params);
    }
}
