package viewmodel.app;

import android.app.Application;

import androidx.lifecycle.b_2;

public final class ApplicationViewModel extends b_2 {

    public static final int VERSION = 0;

    public ApplicationViewModel(Application application) {
        super(application);
    }

    @Override
    public final void onCleared() {
        super.onCleared();
    }
}
