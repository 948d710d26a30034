// Stand-in: androidx ViewModelProvider under its obfuscated name, on the served class: m = get.
package g;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;

public final class g_2 extends ViewModelProvider {
    public g_2(ViewModelStoreOwner owner, ViewModelProvider.Factory factory) {
        super(owner, factory);
    }

    public <T extends ViewModel> T m(Class<T> modelClass) {
        return get(modelClass);
    }
}
