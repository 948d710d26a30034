// Stand-in: androidx ViewModelProvider.Factory under its obfuscated name; the served provider's extras reach create(Class, c_2) wrapped.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public interface x1_2 extends ViewModelProvider.Factory {
    s1_2 create(Class modelClass, g4.c_2 extras);

    @Override
    default <T extends ViewModel> T create(Class<T> modelClass, CreationExtras extras) {
        return (T) create(modelClass, new g4.c_2(extras));
    }
}
