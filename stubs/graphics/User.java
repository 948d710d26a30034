// Stand-in: a Stripe parent component (R8 name): the provider of its logger.
package graphics;

public final class User {
    public final javax.inject.Provider loggerProvider;

    public User(javax.inject.Provider loggerProvider) {
        this.loggerProvider = loggerProvider;
    }
}
