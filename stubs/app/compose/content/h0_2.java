// Stand-in: R8-merged facade; a and b are the default methods of androidx ViewModelProvider.Factory, as FactoryDefaults has them.
package app.compose.content;

import androidx.lifecycle.s1_2;
import androidx.lifecycle.x1_2;

public final class h0_2 {
    private h0_2() {
    }

    public static s1_2 a(x1_2 factory, Class modelClass, g4.c_2 extras) {
        return (s1_2) FactoryDefaults.createWithExtras(factory, modelClass, extras.extras);
    }

    public static void b(Class modelClass) {
        FactoryDefaults.createUnsupported(modelClass);
    }
}
