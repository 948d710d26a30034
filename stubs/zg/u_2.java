// Stand-in: a Stripe view model (the Stripe SDK is not rebuilt); its scope runs what it launches.
// A = updateSelection: the payment selection it holds.
package zg;

public class u_2 extends androidx.lifecycle.ViewModel {
    public og.q_2 selection;

    public void A(og.q_2 selection) {
        this.selection = selection;
    }
}
