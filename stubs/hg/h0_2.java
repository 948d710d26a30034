// Stand-in: a Stripe view model (the Stripe SDK is not rebuilt); its scope runs what it launches.
package hg;

public class h0_2 extends androidx.lifecycle.s1_2 {}
