// Stand-in: a Stripe screen subcomponent (R8 name): its arguments, its parent (a User when variant is not 0, else an xw) and its providers.
package graphics;

import arguments.ScreenArguments;
import component.ScreenComponent;

public final class BookingLoader implements ScreenComponent {
    public final int variant;
    public final ScreenArguments arguments;
    public final Object parent;
    public final javax.inject.Provider repositoryProvider;
    public final javax.inject.Provider reporterProvider;

    public BookingLoader(int variant, ScreenArguments arguments, Object parent, javax.inject.Provider repositoryProvider, javax.inject.Provider reporterProvider) {
        this.variant = variant;
        this.arguments = arguments;
        this.parent = parent;
        this.repositoryProvider = repositoryProvider;
        this.reporterProvider = reporterProvider;
    }
}
