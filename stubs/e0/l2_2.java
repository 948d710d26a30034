// Stand-in (Compose is not rebuilt here): foundation text field state; s = the IME action callback.
package e0;

public class l2_2 {
    public kotlin.jvm.functions.Function1<Object, Object> s;
}
