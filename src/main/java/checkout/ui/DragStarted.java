/*
 * A subclass of dd.f_2 holding a single long as its payload.
 */
package checkout.ui;

import dd.f_2;

public final class DragStarted extends f_2 {
    /**
     * Fixed when constructed and never reassigned.
     */
    public final long value;

    public DragStarted(long value) {
        this.value = value;
    }
}
