// Stand-in: obfuscated name of navigation-runtime's NavHostController (hands on to the served class): D = setLifecycleOwner,
// E = setViewModelStore, w = restoreState, z = setGraph, q = popBackStack.
package k4;

import android.os.Bundle;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModelStore;
import androidx.navigation.NavGraph;

public class e0_2 extends r_2 {
    public e0_2(android.content.Context context) {
        super(context);
    }

    public final void D(LifecycleOwner owner) {
        setLifecycleOwner(owner);
    }

    public final void E(ViewModelStore store) {
        setViewModelStore(store);
    }

    public final void w(Bundle state) {
        restoreState(state);
    }

    public final void z(NavGraph graph, Bundle startDestinationArgs) {
        setGraph(graph, startDestinationArgs);
    }

    public final void q() {
        popBackStack();
    }
}
