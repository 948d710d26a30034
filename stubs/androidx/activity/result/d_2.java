// Stand-in: androidx ActivityResultLauncher under its obfuscated name: a = launch(input, options); hands on to the androidx class.
package androidx.activity.result;

import androidx.core.app.ActivityOptionsCompat;

public abstract class d_2<I> extends ActivityResultLauncher<I> {
    public final void a(I input, ActivityOptionsCompat options) {
        launch(input, options);
    }
}
