// Stand-in: an R8-merged lambda; kind 6 supplies the publishable key it holds.
package payments;

import kotlin.jvm.functions.Function0;

public final class KeySupplier implements Function0<Object> {
    public final Object value;
    public final int kind;

    public KeySupplier(Object value, int kind) {
        this.value = value;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        // Every kind returns the held value, whereas the merged lambda branches on kind.
        return value;
    }
}
