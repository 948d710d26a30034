// Stand-in (Compose is not rebuilt here): a static composition local with its default-value factory.
package n0;

public final class r3_2 {
    public final kotlin.jvm.functions.Function0<?> defaultFactory;

    public r3_2(kotlin.jvm.functions.Function0<?> defaultFactory) {
        this.defaultFactory = defaultFactory;
    }

    /** provides(value) */
    public final b2_2 b(Object value) {
        return new b2_2(this, value);
    }

    /** provides(value), as Kotlin code names it */
    public final b2_2 provides(Object value) {
        return b(value);
    }
}
