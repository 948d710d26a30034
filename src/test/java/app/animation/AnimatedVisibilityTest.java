/*
 * Tests composable animation wrappers by invoking their restart or content lambdas directly with a
 * composer object, then checking what was emitted. The show helper emits one text per content
 * call, so composer.nodes lists, in order, what each wrapper chose to show. Transitions are moved
 * by setting their target state between two invocations of the same wrapper, and open groups are
 * checked after several tests.
 */
package app.animation;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.functions.Function4;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.Collections;
import org.junit.Test;

public class AnimatedVisibilityTest {
    /**
     * Enter and exit specs are built once per test instance and passed to every visibility wrapper
     * below.
     */
    private final t.r0_2 enter = t.q0_2.c(n8.a_2.A0(220, 0, null, 6), 2);
    private final t.s0_2 exit = t.q0_2.d(n8.a_2.A0(90, 0, null, 6), 2);

    /**
     * Casts the composer and emits the text into it. Returning Unit lets the lambdas fit the
     * Kotlin function types the wrappers expect.
     */
    private static kotlin.Unit show(Object composer, String text) {
        ((n0.d0_2) composer).emit(text);
        return kotlin.Unit.INSTANCE;
    }

    @Test
    public void animatedContentComposesTheTargetState() {
        u.s1_2 transition = new u.s1_2("Schedule");
        n0.d0_2 composer = new n0.d0_2();
        Function4<Object, Object, Object, Object, Object> content = (scope, target, c, changed) -> show(c, "page " + target);
        Function1<Object, Object> key = state -> state;
        // The transform lambda ignores its state and always returns DefaultContentTransform. The
        // key function maps each state to itself, so every state is its own content key.
        TransitionContentRestart restart = new TransitionContentRestart(transition, new y0.o_2() {}, state -> DefaultContentTransform.INSTANCE,
                new y0.g_2(-1f, -1f), key, content, 0, 0);
        restart.invoke(composer, 0);
        transition.c.setValue("Reservations");
        // The expected list holds one page per invoke, first the old target and then the new one.
        // The groups list must be empty after both calls.
        restart.invoke(composer, 0);
        assertEquals(Arrays.asList("page Schedule", "page Reservations"), composer.nodes);
        assertTrue(composer.groups.isEmpty());
    }

    @Test
    public void transitionVisibilityFollowsTheSelector() {
        u.s1_2 transition = new u.s1_2(false);
        n0.d0_2 composer = new n0.d0_2();
        Function3<Object, Object, Object, Object> content = (scope, c, changed) -> show(c, "details");
        // The selector state -> state uses the boolean target directly as visibility. With false
        // nothing is emitted; after switching to true the content is emitted once.
        TransitionContentRestart restart = new TransitionContentRestart(transition, state -> state, new y0.o_2() {}, enter, exit, content, 0, 0);
        restart.invoke(composer, 0);
        assertEquals(Collections.emptyList(), composer.nodes);
        transition.c.setValue(true);
        restart.invoke(composer, 0);
        assertEquals(Collections.singletonList("details"), composer.nodes);
    }

    @Test
    public void visibilityCheckboxAndDialogRestarts() {
        n0.d0_2 composer = new n0.d0_2();
        kotlin.jvm.functions.Function3<t.c0_2, n0.m_2, Integer, kotlin.Unit> body = (scope, c, changed) -> show(c, "shown");
        new ComposeLambdaWrapper(true, new y0.o_2() {}, enter, exit, "label", body, 0, 0, 0).invoke(composer, 0);
        new ComposeLambdaWrapper(false, new y0.o_2() {}, enter, exit, "label", body, 0, 0, 0).invoke(composer, 0);
        new ComposeLambdaWrapper(x1.a_2.Indeterminate, () -> kotlin.Unit.INSTANCE, new y0.o_2() {}, true, new x.m_2() {},
                new h0.g1_2() {}, 0, 0).invoke(composer, 0);
        new ComposeLambdaFactory(new y.j1_2() {}, true, new y0.o_2() {}, enter, exit, "row", body, 0, 0, 0).invoke(composer, 0);
        new ComposeLambdaFactory(new y.z_2() {}, false, new y0.o_2() {}, enter, exit, "column", body, 0, 0, 1).invoke(composer, 0);
        new ComposeLambdaFactory("Remove card?", "It ends in 4242", "Remove", "Cancel", true,
                () -> kotlin.Unit.INSTANCE, () -> kotlin.Unit.INSTANCE, 0, 0).invoke(composer, 0);
        // Trace: the visible wrapper emits shown and the hidden one nothing. The checkbox emits
        // its state, the row with true emits shown and the column with false nothing. The dialog
        // emits its title, giving four nodes.
        assertEquals(Arrays.asList("shown", x1.a_2.Indeterminate, "shown", "Remove card?"), composer.nodes);
    }

    @Test
    public void crossfadeShowsTheTargetAndDropdownOnlyWhenOpen() {
        n0.d0_2 composer = new n0.d0_2();
        kotlin.jvm.functions.Function3<Object, n0.m_2, Integer, kotlin.Unit> page = (state, c, changed) -> show(c, "page " + state);
        // The first crossfade is given its state directly and the second a transition with a key.
        // Each must emit only its current page.
        new ComposableAction("Light", new y0.o_2() {}, n8.a_2.A0(300, 0, null, 6), "Crossfade", page, 0, 0, 0).invoke(composer, 0);
        u.s1_2 transition = new u.s1_2("Dark");
        kotlin.jvm.functions.Function1<Object, Object> key = state -> state;
        new ComposableAction(transition, new y0.o_2() {}, n8.a_2.A0(300, 0, null, 6), key, page, 0, 0, 1).invoke(composer, 0);
        u.t0_2 expanded = new u.t0_2(false);
        kotlin.jvm.functions.Function3<Object, n0.m_2, Integer, kotlin.Unit> items = (column, c, changed) -> show(c, "item");
        // The menu is invoked while collapsed and again after targetState becomes true. Only the
        // second call may emit item, so item appears once.
        ComposableAction menu = new ComposableAction(expanded, new n0.s1_2<>(0L), new v.t2_2(), new y0.o_2() {}, items, 0, 0);
        menu.invoke(composer, 0);
        expanded.targetState = true;
        menu.invoke(composer, 0);
        assertEquals(Arrays.asList("page Light", "page Dark", "item"), composer.nodes);
    }

    @Test
    public void animatedContentItemShowsOnlyTheTargetAndCleansUp() {
        u.s1_2 transition = new u.s1_2("A");
        t.t_2 root = new t.t_2();
        w0.v_2 visible = new w0.v_2();
        // Both A and B start in the visible list while the transition targets A. Of the two items
        // composed, only A's content must be emitted.
        visible.add("A");
        visible.add("B");
        kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> body = (scope, state, c, changed) -> show(c, "page " + state);
        kotlin.jvm.functions.Function1<Object, Object> spec = scope -> DefaultContentTransform.INSTANCE.invoke((t.t_2) scope);
        n0.d0_2 composer = new n0.d0_2();
        new ComposableContent(transition, "A", 0, spec, root, visible, body).invoke(composer, 0);
        new ComposableContent(transition, "B", 0, spec, root, visible, body).invoke(composer, 0);
        // root.d must hold an entry for A after composition, since only A rendered.
        assertEquals(Collections.singletonList("page A"), composer.nodes);
        assertTrue(root.d.containsKey("A"));
        // Disposing every disposable result in the slots runs the items' cleanup. Afterwards A
        // must be gone from visible, root.d must be empty and no group may stay open.
        for (Object slot : composer.slots) {
            if (slot instanceof n0.e0_2.Result) {
                ((n0.e0_2.Result) slot).dispose();
            }
        }
        assertEquals(Collections.singletonList("B"), visible);
        assertTrue(root.d.isEmpty());
        assertTrue(composer.groups.isEmpty());
    }

    @Test
    public void crossfadeItemFadesByTargetAndStripeThemeScalesTypography() {
        u.s1_2 transition = new u.s1_2("A");
        n0.d0_2 composer = new n0.d0_2();
        Function3<Object, Object, Object, Object> content = (state, c, changed) -> show(c, "item " + state);
        new AnimatedFloatContent(transition, 0, n8.a_2.A0(300, 0, null, 6), "A", content).invoke(composer, 0);
        new AnimatedFloatContent(transition, 0, n8.a_2.A0(300, 0, null, 6), "B", content).invoke(composer, 0);
        // The nodes alternate wrapper node and item text, so indexes 0 and 2 hold the wrappers for
        // A and B.
        androidx.compose.ui.node.a_2 shown = (androidx.compose.ui.node.a_2) composer.nodes.get(0);
        androidx.compose.ui.node.a_2 hidden = (androidx.compose.ui.node.a_2) composer.nodes.get(2);
        // Each wrapper's first modifier element carries a function applied to this layer. With the
        // target at A, A's wrapper must set layer.H to 1 and B's to 0.
        d1.j0 layer = new d1.j0();
        ((Function1<Object, Object>) ((androidx.compose.ui.Modifier) shown.modifier).getElements().get(0).getSecond()).invoke(layer);
        assertEquals(1f, layer.H, 0f);
        ((Function1<Object, Object>) ((androidx.compose.ui.Modifier) hidden.modifier).getElements().get(0).getSecond()).invoke(layer);
        assertEquals(0f, layer.H, 0f);
        assertEquals(Arrays.asList(shown, "item A", hidden, "item B"), composer.nodes);

        // Weights 400, 500 and 700 and a factor of 1.5 build the typography passed to the theme
        // below.
        wh.k_2 stripeTypography = new wh.k_2(400, 500, 700, 1.5f, qa.b_2.g0(9), qa.b_2.g0(12), qa.b_2.g0(13), qa.b_2.g0(14),
                qa.b_2.g0(16), qa.b_2.g0(20), null, null, null, null, null, null, null, null);
        h0.r0_2 material = h0.t0_2.d(1L, 2L, 3L, 4L, 5L, 6L, 7L, 8L, 0);
        Object[] seen = new Object[3];
        // The content reads the colors and typography locals into seen, so the test can check what
        // the theme provided.
        Function2<Object, Object, Object> themed = (c, changed) -> {
            seen[0] = ((n0.d0_2) c).l(h0.i1_2.colors);
            seen[1] = ((n0.d0_2) c).l(h0.i1_2.typography);
            return kotlin.Unit.INSTANCE;
        };
        new AnimatedFloatContent(new wh.e_2(material), stripeTypography, 0, new wh.f_2(8f), themed).invoke(composer, 0);
        // The material colors must come through equal to what was passed in.
        assertEquals(material, seen[0]);
        h0.d6_2 typography = (h0.d6_2) seen[1];
        // The expected sizes 30 and 21 are 1.5 times the arguments 20 and 14. The weights 700 and
        // 400 come straight from the constructor arguments.
        assertEquals(qa.b_2.g0(30), typography.d.fontSize);
        assertEquals(700, typography.d.fontWeight.weight);
        assertEquals(qa.b_2.g0(21), typography.i.fontSize);
        assertEquals(400, typography.i.fontWeight.weight);
    }
}
