// Stand-in: Stripe's primary button container view binding: H = the primary button.
package kg;

import android.view.View;

public final class a_2 {
    public final View H;

    public a_2(View primaryButton) {
        this.H = primaryButton;
    }
}
