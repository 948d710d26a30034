// Stand-in: the repository of a Stripe screen view model (the Stripe API is not rebuilt).
package repository;

public final class ScreenRepository {
}
