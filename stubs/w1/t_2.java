// Stand-in (Compose is not rebuilt here): ui SemanticsPropertiesKt; c = contentDescription setter, a = the delegated properties (not named here).
package w1;

public final class t_2 {
    private t_2() {}

    public static final Object[] a = new Object[13];
    public static final r_2.Key ContentDescription = new r_2.Key("ContentDescription");

    public static void c(w_2 receiver, String value) {
        receiver.set(ContentDescription, java.util.Collections.singletonList(value));
    }
}
