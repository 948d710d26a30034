// Stand-in (Compose is not rebuilt here): the composer, with plain group bookkeeping, remembered slots and provided locals.
package n0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class d0_2 implements m_2 {
    /** Keys of the groups now open, innermost last. */
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();
    /** Values remembered in this composition, in order. */
    public final ArrayList<Object> slots = new ArrayList<>();
    /** Restart scopes handed out by x(), in order. */
    public final ArrayList<d2_2> scopes = new ArrayList<>();
    public final HashMap<r3_2, Object> provided = new HashMap<>();

    /** startRestartGroup */
    public final d0_2 h0(int key) {
        groups.addLast(key);
        return this;
    }

    /** endRestartGroup: the scope whose d restarts the group */
    public final d2_2 x() {
        groups.removeLast();
        d2_2 scope = new d2_2();
        scopes.add(scope);
        return scope;
    }

    /** changed(boolean): a first composition sees every value as new */
    public final boolean g(boolean value) {
        return true;
    }

    /** changedInstance */
    public final boolean h(Object value) {
        return true;
    }

    /** getSkipping: nothing is skipped in a first composition */
    public final boolean G() {
        return false;
    }

    /** skipToGroupEnd */
    public final void a0() {}

    /** startDefaults */
    public final void c0() {}

    /** getDefaultsInvalid */
    public final boolean E() {
        return false;
    }

    /** endDefaults */
    public final void u() {}

    /** consume(local): the provided value, else the local's default */
    public final Object l(r3_2 local) {
        return provided.containsKey(local) ? provided.get(local) : local.defaultFactory.invoke();
    }
}
