/*
 * AndroidViewModel that only keeps the Application given to its constructor. onCleared adds
 * nothing to the base behaviour.
 */
package viewmodel.app;

import android.app.Application;

import androidx.lifecycle.AndroidViewModel;

public final class ApplicationViewModel extends AndroidViewModel {

    public static final int VERSION = 0;

    public ApplicationViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
