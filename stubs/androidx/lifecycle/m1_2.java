// Stand-in: R8-merged facade of androidx SavedStateHandleSupport; c hands on to createSavedStateHandle, e to
// getSavedStateHandlesVM.
package androidx.lifecycle;

public final class m1_2 {
    private m1_2() {
    }

    public static k1_2 c(g4.c_2 extras) {
        return new k1_2(SavedStateHandleSupport.createSavedStateHandle(extras.extras));
    }

    public static SavedStateHandlesVM e(ViewModelStoreOwner owner) {
        return SavedStateHandleSupport.getSavedStateHandlesVM(owner);
    }
}
