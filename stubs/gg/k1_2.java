// Stand-in: Stripe's address as the address details hold it.
package gg;

public final class k1_2 {}
