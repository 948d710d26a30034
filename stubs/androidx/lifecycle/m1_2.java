// Stand-in: R8-merged facade of androidx SavedStateHandleSupport; c hands on to createSavedStateHandle, e to
// getSavedStateHandlesVM.
package androidx.lifecycle;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class m1_2 {
    private m1_2() {
    }

    public static k1_2 c(CreationExtras extras) {
        // Returns the handle wrapped in k1_2, not the SavedStateHandle itself.
        return new k1_2(SavedStateHandleSupport.createSavedStateHandle(extras));
    }

    public static SavedStateHandlesVM e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
