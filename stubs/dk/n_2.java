// Stand-in: R8-merged facade of kotlin.text.StringsKt; n1 hands on to removePrefix.
package dk;

import kotlin.text.StringsKt;

public final class n_2 {
    private n_2() {
    }

    public static String n1(String text, String prefix) {
        return StringsKt.removePrefix(text, prefix);
    }
}
