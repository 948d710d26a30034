// Stand-in: the default methods of androidx ViewModelProvider.Factory, callable from a factory that overrides them.
package app.compose.content;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

public final class FactoryDefaults {
    private FactoryDefaults() {
    }

    /** Factory.create(modelClass, extras): the extras are not read, create(modelClass) builds it */
    public static ViewModel createWithExtras(ViewModelProvider.Factory factory, Class modelClass, CreationExtras extras) {
        return factory.create(modelClass);
    }

    /** Factory.create(modelClass): a factory that needs extras can't build from the class alone */
    public static ViewModel createUnsupported(Class modelClass) {
        throw new UnsupportedOperationException("Factory.create(String) is unsupported.  This Factory requires `CreationExtras` to be passed into `create` method.");
    }
}
