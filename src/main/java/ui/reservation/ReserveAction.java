/*
 * Both methods do nothing by default, so a host overrides only the one its confirmations use.
 */
package ui.reservation;

/**
 * Told when the user confirmed a booking change: reserve() books or withdraws the class shown,
 * cancelSelected() cancels the booking of the member selected in a list.
 */
public interface ReserveAction {
    default void reserve() {
    }

    default void cancelSelected() {
    }
}
