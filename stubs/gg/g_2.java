// Stand-in: Stripe's DefaultPrefsRepository as its preferences lambda uses it: a = the context.
package gg;

import android.content.Context;

public final class g_2 {
    public final Context a;

    public g_2(Context context) {
        this.a = context;
    }
}
