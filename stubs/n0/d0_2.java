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

    /** inserting: this composer always composes for the first time */
    public final boolean M = true;
    /** compoundKeyHash: the keys of the open groups folded */
    public int N;
    /** The applier the nodes go to. */
    public final e_2 a = new e_2();

    public d0_2() {
        current.set(this);
    }

    /** startReplaceableGroup */
    public final void g0(int key) {
        startReplaceableGroup(key);
    }

    /** endReplaceableGroup (false) or endNode (true) */
    public final void t(boolean node) {
        if (node) {
            a.up();
        } else {
            endReplaceableGroup();
        }
    }

    /** rememberedValue: nothing is remembered before a first composition */
    public final Object J() {
        // Always gives Empty, whatever s0 stored earlier; Compose's composer hands back the stored
        // slot when it recomposes.
        return l_2.a;
    }

    /** updateRememberedValue */
    public final void s0(Object value) {
        slots.add(value);
    }

    /** currentCompositionLocalMap */
    public final x1_2 o() {
        x1_2 locals = new x1_2();
        locals.putAll(provided);
        return locals;
    }

    /** startReusableNode */
    public final void j0() {}

    /** createNode(factory) */
    public final void n(kotlin.jvm.functions.Function0<?> factory) {
        Object node = factory.invoke();
        if (a.current() == null) {
            nodes.add(node);
        }
        a.down(node);
    }

    /** useNode: never called in a first composition */
    public final void u0() {
        throw new IllegalStateException("no node to reuse in a first composition");
    }

    /** startRestartGroup */
    public final d0_2 h0(int key) {
        startReplaceableGroup(key);
        return this;
    }

    /** endRestartGroup: the scope whose d restarts the group */
    public final d2_2 x() {
        // Always gives a fresh scope and keeps it in scopes; Compose's endRestartGroup gives null
        // when the group read no state, and nothing here ever calls the scope's d block to
        // recompose.
        endReplaceableGroup();
        d2_2 scope = new d2_2();
        scopes.add(scope);
        return scope;
    }

    /** changed(boolean): a first composition sees every value as new */
    public final boolean g(boolean value) {
        return true;
    }

    /** changed(Object) */
    public final boolean f(Object value) {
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
        N = Integer.rotateLeft(N, 3) ^ key;
    }

    @Override
    public void endReplaceableGroup() {
        N = Integer.rotateRight(N ^ groups.removeLast(), 3);
    }

    /** A leaf renderer: its group, and what it shows as one node. */
    public final void emit(Object node) {
        startReplaceableGroup(0);
        nodes.add(node);
        endReplaceableGroup();
    }
}
