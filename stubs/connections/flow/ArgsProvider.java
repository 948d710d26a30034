// Stand-in: the supplier of the bank-account flow's arguments that Stripe's factory takes.
package connections.flow;

import kotlin.jvm.functions.Function0;

public interface ArgsProvider extends Function0<Object> {
}
