// Stand-in: the 3-D Secure library's StripeChallengeSubmitDialogBinding: a = the root, b = the progress indicator.
package ch;

import android.widget.FrameLayout;

import com.google.android.material.progressindicator.CircularProgressIndicator;

public final class b_2 {
    public final FrameLayout a;
    public final CircularProgressIndicator b;

    public b_2(FrameLayout root, CircularProgressIndicator progressBar) {
        this.a = root;
        this.b = progressBar;
    }
}
