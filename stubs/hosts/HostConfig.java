// Stand-in: a Mobile Ads host configuration under an invented name (ads are a plain stand-in).
package hosts;

public final class HostConfig {
}
