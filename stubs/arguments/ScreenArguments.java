// Stand-in: the arguments of a Stripe screen view model.
package arguments;

public final class ScreenArguments {
}
