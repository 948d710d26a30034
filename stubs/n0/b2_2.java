// Stand-in (Compose is not rebuilt here): ProvidedValue, a composition local bound to a value.
package n0;

public final class b2_2 {
    public final r3_2 local;
    public final Object value;

    public b2_2(r3_2 local, Object value) {
        this.local = local;
        this.value = value;
    }
}
