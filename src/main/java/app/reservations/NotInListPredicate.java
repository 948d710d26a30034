/*
 * Predicate that is true for a reservation the given list does not contain, compared through
 * ReservationItem's equals via contains.
 */
package app.reservations;

import java.util.ArrayList;
import java.util.function.Predicate;

import model.ReservationItem;

public final class NotInListPredicate implements Predicate<ReservationItem> {
    public final ArrayList<ReservationItem> list;

    public NotInListPredicate(ArrayList<ReservationItem> list) {
        this.list = list;
    }

    @Override
    public final boolean test(ReservationItem reservation) {
        return !list.contains(reservation);
    }
}
