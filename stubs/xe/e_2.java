// Stand-in: a Stripe type that DispatchLambda tag 11 hands back as it is (which Stripe class it is is not known).
package xe;

public class e_2 {
}
