/*
 * A subclass of dd.f_2 that carries no data, unlike DragDelta, DragStarted and DragStopped.
 */
package checkout.ui;

import dd.f_2;

public final class DragCancelled extends f_2 {
    /**
     * One shared instance; the class holds no state.
     */
    public static final DragCancelled INSTANCE = new DragCancelled();
}
