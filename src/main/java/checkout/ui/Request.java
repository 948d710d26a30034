/*
 * Pairs a bounds provider with the continuation waiting on it.
 */
package checkout.ui;

import kotlin.jvm.functions.Function0;

public final class Request {
    public final Function0<Object> boundsProvider;
    public final fk.j_2 continuation;

    public Request(b0.j_2 boundsProvider,
            fk.k_2 continuation) {
        this.boundsProvider = boundsProvider;
        this.continuation = continuation;
    }

    /**
     * Builds "Request@" plus the hash code in base 16 (255 gives ff), the provider's current
     * result and the continuation. The coroutine name is looked up and passed to u.k_2.p, but it
     * is not part of the text.
     */
    @Override
    public final String toString() {
        nj.f_2 continuation = this.continuation;
        u.k_2.p(continuation.getContext().get(kotlinx.coroutines.CoroutineName.Key));
        int hashCode = hashCode();
        fk.g0_2.f0(16);
        String hex = Integer.toString(hashCode, 16);
        qg.b_2.e0(hex, "toString(this, checkRadix(radix))");
        return "Request@" + hex
                + "(currentBounds()=" + this.boundsProvider.invoke()
                + ", continuation=" + continuation + ")";
    }

}
