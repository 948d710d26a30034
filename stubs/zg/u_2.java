// Stand-in: a Stripe view model (the Stripe SDK is not rebuilt); its scope runs what it launches.
package zg;

public class u_2 extends androidx.lifecycle.s1_2 {}
