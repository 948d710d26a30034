// Stand-in: a provider a Stripe composable takes (get answers the value).
package ij;

public interface a_2 {
    Object get();
}
