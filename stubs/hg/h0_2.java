// Stand-in: a Stripe view model (the Stripe SDK is not rebuilt); its scope runs what it launches.
// As the autocomplete view model: N = the query field's controller.
package hg;

public class h0_2 extends androidx.lifecycle.ViewModel {
    public final QueryField N = new QueryField();
}
