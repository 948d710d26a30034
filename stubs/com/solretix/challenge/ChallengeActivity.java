// Stand-in: challenge activity of the 3-D Secure SDK (not served): a screen with one input view.
package com.solretix.challenge;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;

public class ChallengeActivity extends Activity {
    private EditText inputView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        inputView = new EditText(this);
        setContentView(inputView);
    }

    public static View getInputView(ChallengeActivity screen) {
        return screen.inputView;
    }
}
