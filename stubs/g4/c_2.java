// Stand-in: androidx CreationExtras under its obfuscated name: holds the served extras a view model is created with.
package g4;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class c_2 {
    public final CreationExtras extras;

    public c_2(CreationExtras extras) {
        this.extras = extras;
    }

    public <T> T get(CreationExtras.Key<T> key) {
        return extras.get(key);
    }
}
