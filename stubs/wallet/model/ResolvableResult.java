// Stand-in: play-services-wallet's AutoResolvableResult (not served here): a result AutoResolveHelper can deliver.
package wallet.model;

public interface ResolvableResult {
}
