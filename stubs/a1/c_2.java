// Stand-in (Compose is not rebuilt here): ui focus-event modifier node; V = its onFocusEvent callback.
package a1;

public class c_2 {
    public kotlin.jvm.functions.Function1<Object, Object> V;
}
