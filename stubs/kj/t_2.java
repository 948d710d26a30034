// Stand-in: kotlin.collections.EmptyMap under its obfuscated name; a = emptyMap() (hands on to kotlin-stdlib).
package kj;

public final class t_2 {
    private t_2() {}

    public static final java.util.Map<Object, Object> a = kotlin.collections.MapsKt.emptyMap();
}
