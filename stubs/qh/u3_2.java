// Stand-in: a Stripe object with the flag P that DispatchLambda tag 25 reads (which Stripe class it is is not known).
package qh;

public final class u3_2 {
    public boolean P;
}
