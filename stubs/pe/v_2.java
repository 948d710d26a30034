// Stand-in: Stripe's DefaultCardAccountRangeStore as its preferences lambda uses it: a = the context.
package pe;

import android.content.Context;

public final class v_2 {
    public final Context a;

    public v_2(Context context) {
        this.a = context;
    }
}
