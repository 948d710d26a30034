/*
 * Flips a shared CheckState between 1 and 0 whenever the bound compound button reports a change,
 * then has CheckState notify about the new value; the isChecked flag is not read, so the stored
 * state alone decides the direction.
 */
package com.solretix.challenge;

import android.widget.CompoundButton;

public final class CheckedChangeListener implements CheckedListener {

	public static int checkCounter;
	public static int checkCursor = 1;

	public CheckState target;

	@Override
	public final void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
        int counter = checkCounter;
        int low = counter & 0x3b;
        // Equals checkCounter + 59; from the initial 0 this is 59, odd, so the toggle goes ahead,
        // while an even step throws before anything changes.
        int step = ((counter | 0x3b) & ~low) - ~-(-(low << 1)) - 1;
        int cursor = step % 128;
        checkCursor = cursor;
        int parity = step % 2;
        CheckState checkState = target;
        if (parity == 0) {
            int current = checkState.state;
            throw null;
        }
        // Any state other than 1, including 0, becomes 1; 1 becomes 0.
        if (checkState.state != 1) {
            checkState.state = 1;
            int bits = cursor & 0x13;
            int mixed = -(-(cursor ^ 0x13 | bits));
            int sum = (bits ^ mixed) + ((bits & mixed) << 1);
            checkCounter = sum % 128;
            int rest = sum % 2;
        } else {
            checkState.state = 0;
            int sum = (cursor & 0x17) + (cursor | 0x17);
            checkCounter = sum % 128;
            int rest = sum % 2;
        }

        CheckState.notifyChanged(checkState);
        int last = checkCursor;
        int bits = last & 0x1f;
        int mixed = -(-(last ^ 0x1f | bits));
        int sum = (bits ^ mixed) + ((mixed & bits) << 1);
        checkCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
	}
}
