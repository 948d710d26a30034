// Stand-in: Mobile Ads load listener under an invented name (ads are a plain stand-in).
package adsclient;

public interface AdLoadListener {
}
