// Stand-in: Stripe's Google Pay launcher subcomponent: its parent component, the launcher arguments and the saved state.
package launcher;

import androidx.lifecycle.SavedStateHandle;

import com.google.android.gms.internal.ads.l50;

import googlepay.LauncherArgs;

public final class LauncherComponent {
    public final Object parent;
    public final Object args;
    public final Object savedStateHandle;

    public LauncherComponent(l50 parent, LauncherArgs args, SavedStateHandle savedStateHandle) {
        this.parent = parent;
        this.args = args;
        this.savedStateHandle = savedStateHandle;
    }
}
