// Stand-in: a Stripe object whose text N DispatchLambda tag 17 hands on (which Stripe class it is is not known).
package cg;

public final class o_2 {
    public final String N;

    public o_2(String text) {
        this.N = text;
    }
}
