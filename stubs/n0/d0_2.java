// Stand-in (Compose is not rebuilt here): the composer, with plain group bookkeeping, remembered slots, provided locals and the leaf nodes emitted.
package n0;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.HashMap;

public class d0_2 implements androidx.compose.runtime.Composer {
    /** The composer composing on this thread: the last one made here (what currentComposer reads). */
    public static final ThreadLocal<d0_2> current = new ThreadLocal<>();

    /** Keys of the groups now open, innermost last. */
    public final ArrayDeque<Integer> groups = new ArrayDeque<>();
    /** Values remembered in this composition, in order. */
    public final ArrayList<Object> slots = new ArrayList<>();
    /** Restart scopes handed out by x(), in order. */
    public final ArrayList<d2_2> scopes = new ArrayList<>();
    public final HashMap<r3_2, Object> provided = new HashMap<>();
    /** What the leaf renderers emitted, in order. */
    public final ArrayList<Object> nodes = new ArrayList<>();

    public d0_2() {
        current.set(this);
    }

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

    @Override
    public boolean getSkipping() {
        return G();
    }

    @Override
    public void skipToGroupEnd() {
        a0();
    }

    @Override
    public boolean changed(Object value) {
        return h(value);
    }

    @Override
    public void startReplaceableGroup(int key) {
        groups.addLast(key);
    }

    @Override
    public void endReplaceableGroup() {
        groups.removeLast();
    }

    /** A leaf renderer: its group, and what it shows as one node. */
    public final void emit(Object node) {
        startReplaceableGroup(0);
        nodes.add(node);
        endReplaceableGroup();
    }
}
