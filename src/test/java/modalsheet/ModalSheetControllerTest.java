/*
 * Tests ModalSheetController, SwipeDownDismissCollector, ScrimClickHandler and PrimaryButtonBody
 * with plain JUnit, driving Kotlin suspend functions through runBlocking. A stub platform records
 * every keyboard command and flips a shared keyboard-visible state, so tests can check whether
 * hiding the sheet also hid the keyboard. Sheet states are built from an anchor map with an
 * optional half-expanded anchor, and the tests then compare the dismissal type the controller
 * reports after a programmatic hide and after a direct change to Hidden.
 */
package modalsheet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import focus.FocusState;
import h0.p3_2;
import h0.q3_2;
import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import org.junit.Test;

public class ModalSheetControllerTest {
    /**
     * Every command the stub platform receives, in order; tests compare it with the exact commands
     * they expect.
     */
    private final List<e2.g0_2> commands = new ArrayList<>();
    /**
     * Starts true; the stub platform sets it false on HideKeyboard and true on any other command.
     */
    private final n0.s1_2<Boolean> keyboardVisible = new n0.s1_2<>(true);
    private final e2.j0 platform = command -> {
        commands.add(command);
        keyboardVisible.setValue(command != e2.g0_2.HideKeyboard);
    };

    /**
     * Anchors are Hidden at 800, Expanded at 0 and, when asked for, HalfExpanded at 400; the sheet
     * always starts Hidden.
     */
    private static p3_2 sheet(boolean halfExpanded) {
        EnumMap<q3_2, Float> anchors = new EnumMap<>(q3_2.class);
        anchors.put(q3_2.Hidden, 800f);
        anchors.put(q3_2.Expanded, 0f);
        if (halfExpanded) {
            anchors.put(q3_2.HalfExpanded, 400f);
        }
        return new p3_2(q3_2.Hidden, anchors);
    }

    /**
     * Blocks the calling thread until the suspend block finishes; InterruptedException is turned
     * into an AssertionError so the tests need no throws clause.
     */
    private static Object run(kotlin.jvm.functions.Function2<kotlinx.coroutines.CoroutineScope, kotlin.coroutines.Continuation<? super Object>, Object> block) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, block);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void showThenHideReportsProgrammaticDismissal() {
        p3_2 state = sheet(true);
        ModalSheetController controller = new ModalSheetController(state, new FocusState(keyboardVisible, new androidx.compose.ui.platform.n1_2(platform)));
        // With a half-expanded anchor present, showing stops at HalfExpanded rather than Expanded.
        run((scope, cont) -> controller.showSheet(cont));
        assertEquals(q3_2.HalfExpanded, state.b.value.getValue());
        assertTrue(state.d());

        run((scope, cont) -> controller.hideSheet(cont));
        // The keyboard was visible, so hiding sends exactly one HideKeyboard command.
        assertEquals(List.of(e2.g0_2.HideKeyboard), commands);
        assertFalse(state.d());
        assertEquals(DismissalType.Programmatically, run((scope, cont) -> controller.awaitDismissal(cont)));

        // shown again, then swiped down by the user
        run((scope, cont) -> controller.showSheet(cont));
        // Setting Hidden directly, not through hideSheet, is what the controller reports as a user
        // swipe.
        state.b.value.setValue(q3_2.Hidden);
        assertEquals(DismissalType.SwipedDownByUser, run((scope, cont) -> controller.awaitDismissal(cont)));
    }

    @Test
    public void showWithoutHalfAnchorExpands() {
        p3_2 state = sheet(false);
        // The keyboard is already hidden and no platform is given, so hiding must not try to send
        // any command.
        keyboardVisible.setValue(false);
        ModalSheetController controller = new ModalSheetController(state, new FocusState(keyboardVisible, null));
        run((scope, cont) -> controller.showSheet(cont));
        assertEquals(q3_2.Expanded, state.b.value.getValue());
        run((scope, cont) -> controller.hideSheet(cont));
        assertTrue(commands.isEmpty());
        assertEquals(q3_2.Hidden, state.b.value.getValue());
    }

    @Test
    public void swipeDownCallsOnDismissOnlyForTheUser() throws Exception {
        p3_2 state = sheet(true);
        ModalSheetController controller = new ModalSheetController(state, new FocusState(keyboardVisible, null));
        AtomicBoolean dismissed = new AtomicBoolean();
        SwipeDownDismissCollector collector = new SwipeDownDismissCollector(controller, () -> {
            dismissed.set(true);
            return kotlin.Unit.INSTANCE;
        });
        fk.d0_2 scope = () -> EmptyCoroutineContext.INSTANCE;
        // The collector suspends until the sheet is dismissed, so it runs on its own thread while
        // this one waits for the sheet to show and then swipes it down.
        Thread sheetOwner = new Thread(() -> run((s, cont) -> collector.invoke(scope, cont)));
        sheetOwner.start();
        long deadline = System.currentTimeMillis() + 5000;
        // Polls every 5 ms for up to 5 seconds until d() on the sheet state turns true; the extra
        // 50 ms sleep gives the collector time before Hidden is set.
        while (!state.d() && System.currentTimeMillis() < deadline) {
            Thread.sleep(5);
        }
        Thread.sleep(50);
        state.b.value.setValue(q3_2.Hidden);
        sheetOwner.join(5000);
        // The collector must have returned within the 5-second join and called onDismiss.
        assertFalse(sheetOwner.isAlive());
        assertTrue(dismissed.get());
        assertTrue(ScrimClickHandler.INSTANCE.invoke(q3_2.Expanded));
    }

    @Test
    public void primaryButtonBodyLaysOutBoxButtonAndLabel() {
        n0.d0_2 composer = new n0.d0_2();
        // Composes the body into a recording composer; the expected nodes come in order: the box,
        // then the button, then the label text.
        new PrimaryButtonBody(androidx.compose.ui.Modifier.Companion, () -> kotlin.Unit.INSTANCE, true, new d0.i_2() {},
                new v.w_2(1f, 0L), 42L, 0, "Pay 20.00", 7L, y1.g0_2.d, true, false).invoke(composer, 0);
        androidx.compose.ui.node.a_2 box = (androidx.compose.ui.node.a_2) composer.nodes.get(0);
        assertEquals(y0.a_2.J, ((y.t_2.BoxPolicy) box.measurePolicy).alignment);
        assertTrue(((androidx.compose.ui.Modifier) box.modifier).getElements().contains(new kotlin.Pair<>("fillMaxWidth", 1f)));
        androidx.compose.material.ButtonNode button = (androidx.compose.material.ButtonNode) composer.nodes.get(1);
        assertEquals(42L, button.getColors().getBackgroundColor());
        assertTrue(button.getModifier().getElements().contains(new kotlin.Pair<>("height", 44)));
        assertEquals("Pay 20.00", composer.nodes.get(2));
        assertTrue(composer.groups.isEmpty());
    }
}
