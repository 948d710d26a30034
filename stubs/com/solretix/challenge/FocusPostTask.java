// Stand-in: task of the 3-D Secure SDK's challenge screen (not served): shows the keyboard for the focused input.
package com.solretix.challenge;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

public final class FocusPostTask implements Runnable {
    public FocusChangeListener listener;

    @Override
    public void run() {
        View input = ChallengeActivity.getInputView(listener.activity);
        InputMethodManager keyboard = (InputMethodManager) input.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(input, 0);
    }
}
