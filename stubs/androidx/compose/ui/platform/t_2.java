// Stand-in (Compose is not rebuilt here): ui NoInspectorInfo (Y).
package androidx.compose.ui.platform;

public final class t_2 {
    private t_2() {}

    public static final kotlin.jvm.functions.Function1<Object, Object> Y = info -> jj.y_2.a;
}
