// Stand-in (Compose is not rebuilt here): navigation-compose DialogNavigator; i = popBackStack(entry, saveState): drops the entry and those above it.
package androidx.navigation.compose;

import java.util.ArrayList;

public class n_2 {
    public final ArrayList<k4.l_2> backStack = new ArrayList<>();

    /**
     * saveState is ignored, unlike the library's DialogNavigator.
     */
    public void i(k4.l_2 popUpTo, boolean saveState) {
        int index = backStack.indexOf(popUpTo);
        if (index >= 0) {
            backStack.subList(index, backStack.size()).clear();
        }
    }
}
