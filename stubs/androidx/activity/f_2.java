// Stand-in: navigation-fragment's saved-state providers under an R8-merged obfuscated name: kind 3 = the NavController's
// state, kind 4 = the NavHostFragment's graph id.
package androidx.activity;

import android.os.Bundle;

import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;
import androidx.savedstate.SavedStateRegistry;

/**
 * Kind 3 saves the NavController's state; any other kind saves the NavHostFragment's graph id, or
 * an empty bundle when it is zero.
 */
public final class f_2 implements SavedStateRegistry.SavedStateProvider {
    private final int kind;
    private final Object target;

    public f_2(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public Bundle saveState() {
        if (kind == 3) {
            Bundle state = ((NavController) target).saveState();
            return state != null ? state : Bundle.EMPTY;
        }
        int graphId = app.dispatch.NavHostFragmentMembersKt.getH((NavHostFragment) target);
        if (graphId == 0) {
            return Bundle.EMPTY;
        }
        Bundle state = new Bundle();
        state.putInt("android-support-nav:fragment:graphId", graphId);
        return state;
    }
}
