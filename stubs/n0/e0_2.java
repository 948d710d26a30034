// Stand-in (Compose is not rebuilt here): runtime DisposableEffect (b): runs the effect now; its result waits in the composer's slots until disposed.
package n0;

public final class e0_2 {
    private e0_2() {}

    public interface Result {
        void dispose();
    }

    /**
     * Compose instead runs the effect once changes apply, and disposes it on leaving or a key
     * change.
     */
    public static void b(Object key, kotlin.jvm.functions.Function1<Object, ? extends Result> effect, m_2 composer) {
        ((d0_2) composer).s0(effect.invoke(key));
    }
}
