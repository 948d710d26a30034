package viewmodel.app;

import app.compose.content.h0_2;

import androidx.lifecycle.s1_2;
import androidx.lifecycle.x1_2;

/**
 * Factory that cannot build view models from a class alone; only the variant with extras delegates.
 */
public final class ComponentViewModelFactory implements x1_2 {
    public static final ComponentViewModelFactory instance = new ComponentViewModelFactory();

    @Override
    public final  s1_2 create(Class modelClass, g4.c_2 extras) {
        return h0_2.a(this, modelClass, extras);
    }

    @Override
    public final  s1_2 create(Class modelClass) {
        throw new IllegalStateException("Component could not be retrieved".toString());
    }
}
