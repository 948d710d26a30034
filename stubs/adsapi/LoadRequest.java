// Stand-in: Mobile Ads load request under an invented name (ads are a plain stand-in): the request parcel it carries.
package adsapi;

public final class LoadRequest {
    public final Object requestParcel;

    public LoadRequest(Object requestParcel) {
        this.requestParcel = requestParcel;
    }
}
