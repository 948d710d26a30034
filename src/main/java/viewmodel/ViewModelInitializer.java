package viewmodel;

import kotlin.jvm.functions.Function1;

/**
 * Pairs a view model class with the block a kind-0 factory runs. The class is matched by identity.
 */
public final class ViewModelInitializer {
    public final Class viewModelClass;
    public final Function1<Object, Object> initializer;

    /**
     * Creates a ViewModelInitializer
     * @param clazz the [Class] of the [ViewModel] created by this ViewModelInitializer
     * @param initializer initializer block used to create a ViewModel
     */
    public ViewModelInitializer(Class clazz, Function1<Object, Object> initializer) {
        this.viewModelClass = clazz;
        this.initializer = initializer;
    }
}
