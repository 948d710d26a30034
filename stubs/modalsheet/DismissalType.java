// Stand-in: Stripe's bottom sheet DismissalType, how the sheet went away.
package modalsheet;

public enum DismissalType {
    Programmatically,
    SwipedDownByUser
}
