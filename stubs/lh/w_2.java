// Stand-in: the 3-D Secure library's challenge submit dialog (the challenge UI is not rebuilt): a dialog whose
// inflater its binding lambda uses.
package lh;

import android.app.Dialog;
import android.content.Context;

public class w_2 extends Dialog {
    public w_2(Context context) {
        super(context);
    }
}
