// Stand-in (Compose is not rebuilt here): ui-text FontFamilyResolverImpl; b = resolve: a state holding the typeface request (no fonts are loaded here).
package d2;

public class s_2 implements q_2 {
    public n0.q3_2 b(r_2 family, c0_2 weight, int style, int synthesis) {
        // The state holds this request list, unlike Compose, whose state holds the resolved
        // typeface.
        java.util.List<Object> request = java.util.Arrays.asList(family, weight == null ? null : weight.weight, style, synthesis);
        return () -> request;
    }
}
