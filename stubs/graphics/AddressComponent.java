// Stand-in: Stripe's address element component: its config, the navigator and lookup providers, and its options.
package graphics;

public final class AddressComponent {
    public final Object config;
    public final javax.inject.Provider navHostProvider;
    public final javax.inject.Provider lookupProvider;
    public final Object options;

    public AddressComponent(Object config, javax.inject.Provider navHostProvider, javax.inject.Provider lookupProvider, Object options) {
        this.config = config;
        this.navHostProvider = navHostProvider;
        this.lookupProvider = lookupProvider;
        this.options = options;
    }
}
