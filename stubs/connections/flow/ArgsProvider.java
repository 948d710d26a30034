// Stand-in: the supplier of the bank-account flow's arguments that Stripe's factory takes.
package connections.flow;

public interface ArgsProvider extends uj.a_2 {
}
