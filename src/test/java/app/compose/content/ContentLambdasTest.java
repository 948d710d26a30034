/*
 * Runs two ComposeContentLambda variants against a CompositionHandleImpl and inspects the nodes it
 * collects. One builds the dropdown's scrolling column and calls the item content inside it. The
 * other writes a masked saved card number as a single node.
 */
package app.compose.content;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import androidx.compose.ui.Modifier;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import org.junit.Test;

public class ContentLambdasTest {
    private final composition.CompositionHandleImpl composer = new composition.CompositionHandleImpl();

    @Test
    public void dropdownContentIsAPaddedScrollingColumnOfMaxIntrinsicHeight() {
        scroll.ScrollState scrollState = new scroll.ScrollState() {};
        List<Object> scopes = new ArrayList<>();
        // The item content records the scope it is called with and emits one text node through the
        // composer, so its place in composer.nodes shows it ran after the column was emitted.
        kotlin.jvm.functions.Function3<Object, Object, Object, Object> items = (scope, c, changed) -> {
            scopes.add(scope);
            ((n0.d0_2) c).emit("Athens");
            return kotlin.Unit.INSTANCE;
        };
        new ComposeContentLambda(Modifier.Companion, scrollState, items, 0, 6).invoke(composer, 0);

        androidx.compose.ui.node.a_2 column = (androidx.compose.ui.node.a_2) composer.nodes.get(0);
        List<kotlin.Pair<String, Object>> elements = ((Modifier) column.modifier).getElements();
        // Modifier order matters: padding with values 0 and 8 comes first, then height fixed to
        // the maximum intrinsic height, then vertical scrolling bound to the given ScrollState.
        assertEquals(Arrays.asList("padding", "height", "verticalScroll"), Arrays.asList(
                elements.get(0).getFirst(), elements.get(1).getFirst(), elements.get(2).getFirst()));
        assertArrayEquals(new float[]{0f, 8f}, (float[]) elements.get(0).getSecond(), 0f);
        assertEquals(foundationlayout.IntrinsicSize.Max, elements.get(1).getSecond());
        assertSame(scrollState, elements.get(2).getSecond());
        // the items run in the column's scope, inside the node; every group and the node are closed after
        assertEquals(Arrays.asList(foundationlayout.ColumnScopeImpl.instance), scopes);
        assertEquals("Athens", composer.nodes.get(1));
        assertTrue(composer.groups.isEmpty());
        assertNull(composer.a.current());
    }

    @Test
    public void savedCardNumberIsMaskedToItsLastDigits() {
        payment.CardDetails card = new payment.CardDetails("4242");
        // Only the last four digits are kept; the rest of the number is shown as three groups of
        // four dots.
        new ComposeContentLambda(card, Modifier.Companion, 0, brand -> kotlin.Unit.INSTANCE).invoke(composer, 0);
        assertEquals("•••• •••• •••• 4242", composer.nodes.get(0));
    }
}
