// Stand-in: Stripe address element's merged click lambda (a Function0), as the trailing icon holds it; kind 2 clears the
// autocomplete query.
package hg;

import kotlin.jvm.functions.Function0;

public class v_2 implements Function0<Object> {
    public final Object owner;
    public final int kind;

    public v_2() {
        this(null, -1);
    }

    public v_2(Object owner, int kind) {
        this.owner = owner;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 2) {
            ((h0_2) owner).N.m("");
        }
        return jj.y_2.a;
    }
}
