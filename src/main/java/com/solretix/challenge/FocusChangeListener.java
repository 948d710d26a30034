/*
 * Reacts when the watched view gains focus: if the activity's input view is enabled and focusable,
 * it queues a FocusPostTask that carries this listener onto that view instead of acting inside the
 * callback. Focus loss only steps the static counters.
 */
package com.solretix.challenge;

import android.view.View;

public final class FocusChangeListener implements FocusListener {

    public static int focusCounter;
    public static int focusCursor = 1;

    public final ChallengeActivity activity;

    public FocusChangeListener(ChallengeActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int counter = focusCounter;
        int step = ((counter ^ 122) + ((counter & 122) << 1)) - 1;
        focusCursor = step % 128;
        int parity = step % 2;
        if (hasFocus) {
            // Adds to the focusCounter value read on entry, not to the step just stored, so
            // focusCursor becomes that counter + 23.
            counter += 23;
            focusCursor = counter % 128;
            int rest = counter % 2;
            if (ChallengeActivity.getInputView(activity).isEnabled()) {
                int current = focusCounter;
                // Equals focusCounter + 77; an odd result reads isFocusable normally, while an
                // even one throws an ArithmeticException.
                int next = ((current | 78) << 1) - (current ^ 78) - 1;
                focusCursor = next % 128;
                boolean focusable;
                if (next % 2 == 0) {
                    focusable = ChallengeActivity.getInputView(activity).isFocusable();
                    int trap = 81 / 0;
                } else {
                    focusable = ChallengeActivity.getInputView(activity).isFocusable();
                }
                if (focusable) {
                    View inputView = ChallengeActivity.getInputView(activity);
                    FocusPostTask task = new FocusPostTask();
                    task.listener = this;
                    // View.post runs the task later on the view's UI thread, after this focus
                    // callback has returned.
                    inputView.post(task);
                    int value = focusCursor;
                    int mixed = value & ~123 | ~value & 123;
                    int carry = -(-((value & 123) << 1));
                    int sum = (mixed ^ carry) + ((carry & mixed) << 1);
                    focusCounter = sum % 128;
                    int remainder = sum % 2;
                }
            }
        }
        int last = focusCursor;
        int end = (last & 19) + (last | 19);
        focusCounter = end % 128;
        if (end % 2 != 0) {
            throw null;
        }
    }
}
