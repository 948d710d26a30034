/*
 * Shared view model factory. The variant with extras hands itself, the class and the extras to
 * FactoryDefaults.createWithExtras, and the class-only variant always throws
 * IllegalStateException.
 */
package viewmodel.app;

import app.compose.content.FactoryDefaults;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;

/**
 * Factory that cannot build view models from a class alone; only the variant with extras delegates.
 */
public final class ComponentViewModelFactory implements ViewModelProvider.Factory {
    /**
     * The factory holds no state, so this single instance can serve every caller.
     */
    public static final ComponentViewModelFactory instance = new ComponentViewModelFactory();

    @Override
    public final ViewModel create(Class modelClass, CreationExtras extras) {
        return FactoryDefaults.createWithExtras(this, modelClass, extras);
    }

    @Override
    public final ViewModel create(Class modelClass) {
        throw new IllegalStateException("Component could not be retrieved".toString());
    }
}
