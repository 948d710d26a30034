// Stand-in: Mobile Ads ad configuration under an invented name (ads are a plain stand-in).
package adsapi;

public final class AdConfig {
}
