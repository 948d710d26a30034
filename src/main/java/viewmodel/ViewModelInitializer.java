package viewmodel;

import uj.c_2;

/**
 * Pairs a view model class with the block a kind-0 factory runs. The class is matched by identity.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final c_2 initializer;

    /**
     * Creates a ViewModelInitializer
     * @param clazz the [Class] of the [ViewModel] created by this ViewModelInitializer
     * @param initializer initializer block used to create a ViewModel
     */
    public ViewModelInitializer(Class clazz, c_2 initializer) {
        this.viewModelClass = clazz;
        this.initializer = initializer;
    }
}
