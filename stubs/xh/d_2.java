// Stand-in: Stripe's address schema loader as its lambda uses it: a = the context whose assets hold
// addressinfo/<country>.json, c = the countries that have a schema here.
package xh;

import android.content.Context;

import java.util.Collections;
import java.util.List;

public final class d_2 {
    public static final List<String> c = Collections.singletonList("GR");
    public final Context a;

    public d_2(Context context) {
        this.a = context;
    }
}
