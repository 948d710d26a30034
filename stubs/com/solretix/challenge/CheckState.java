// Stand-in: checkbox state of the 3-D Secure SDK's challenge screen (not served): 1 checked, 0 not.
package com.solretix.challenge;

public final class CheckState {
    public int state;

    /** The screen redraws from the state; this plain stand-in has nothing to redraw. */
    public static void notifyChanged(CheckState checkState) {
    }
}
