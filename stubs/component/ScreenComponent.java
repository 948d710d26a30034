// Stand-in: a Stripe Dagger subcomponent of a screen view model.
package component;

public interface ScreenComponent {
}
