// Stand-in (Compose is not rebuilt here): lazy-layout LazyLayoutItemReusePolicy(factory).
package a0;

public final class v_2 {
    public final t_2 factory;

    public v_2(t_2 factory) {
        this.factory = factory;
    }
}
