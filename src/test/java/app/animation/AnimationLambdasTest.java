/*
 * Unit tests for small animation and layout helpers, each invoked directly with hand-built inputs
 * and no composition around it. Several helpers pick their behaviour from an int variant, so each
 * assert pins what one variant does. Results are read back from the objects passed in: placeable
 * positions and layers, layer values, semantics entries, key maps and recorded composer nodes.
 * Shared static layout direction is restored after use so that tests do not affect each other.
 */
package app.animation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.HashMap;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import org.junit.Test;

public class AnimationLambdasTest {

    /**
     * Expected positions are longs built from x and y by this helper, so they compare directly
     * with placeable.position.
     */
    private static long offset(int x, int y) {
        return n8.a_2.g(x, y);
    }

    @Test
    public void flingDistanceAndDurationGrowWithVelocity() {
        // Friction 0.015 and a density function returning 2 stay constant, so only the velocity
        // differs between the calls.
        FlingCalculator calculator = new FlingCalculator(0.015f, () -> 2f);
        FlingInfo slow = calculator.computeFlingInfo(1000f);
        // The second velocity is twice the first in size but negative. The positive ratios below
        // therefore also check that direction changes neither distance nor duration.
        FlingInfo fast = calculator.computeFlingInfo(-2000f);
        double rate = FlingConstants.decelerationRate;
        // distance scales with velocity^(rate / (rate - 1)), duration with velocity^(1 / (rate - 1))
        assertEquals(Math.pow(2, rate / (rate - 1)), fast.distance / slow.distance, 1e-3);
        assertEquals(Math.pow(2, 1 / (rate - 1)), (double) fast.duration / slow.duration, 1e-2);
        assertEquals(-2000f, fast.initialVelocity, 0f);
        // Repeated calls with the same velocity must give equal results and equal hash codes, so
        // FlingInfo compares by value.
        assertEquals(slow, calculator.computeFlingInfo(1000f));
        assertEquals(slow.hashCode(), calculator.computeFlingInfo(1000f).hashCode());
    }

    @Test
    public void springFadeAndContentTransformSpecs() {
        // The result is cast to Spring, so this provider must return a spring spec for this pair
        // of sizes.
        n8.a_2.Spring spring = (n8.a_2.Spring) SpringSpecProvider.INSTANCE.invoke(new k2.i_2(0), new k2.i_2(qg.b_2.A(40, 20)));
        assertEquals(400f, spring.stiffness, 0f);
        assertEquals(1f, spring.dampingRatio, 0f);
        assertEquals(new k2.i_2(qg.b_2.A(1, 1)), spring.visibilityThreshold);

        t.f0_2 transform = DefaultContentTransform.INSTANCE.invoke(new t.t_2());
        FadeSpec fadeIn = transform.a.data.fade;
        assertEquals(new FadeSpec(0f, new u.u1_2(220, 90, n8.a_2.FastOutSlowIn)), fadeIn);
        assertEquals(0.92f, transform.a.data.scale.scale, 0f);
        assertEquals(d1.r0_2.b, transform.a.data.scale.transformOrigin);
        assertEquals(new u.u1_2(90, 0, n8.a_2.FastOutSlowIn), transform.b.data.fade.animationSpec);
        // Changing only alpha must break equality, so FadeSpec compares alpha as well as its spec.
        assertNotEquals(fadeIn, new FadeSpec(0.5f, fadeIn.animationSpec));
        // toString prints alpha as a float, 0.0, followed by the spec's own string.
        assertEquals("Fade(alpha=0.0, animationSpec=" + fadeIn.animationSpec + ")", fadeIn.toString());
    }

    @Test
    public void intrinsicSizeSelectorsAskTheMeasurable() {
        q1.q_2 measurable = new q1.q_2() {
            public int c(int h) { return 100 + h; }
            public int G(int h) { return 200 + h; }
            public int O(int w) { return 300 + w; }
            public int B(int w) { return 400 + w; }
        };
        // Each variant queries one measurable method with 7. Variants 0 to 3 hit c, G, O and B,
        // variants 4 to 7 repeat that order, and variant 8 ends on B. So 100 + 7 gives 107, 400 +
        // 7 gives 407, and so on.
        int[] expected = {107, 207, 307, 407, 107, 207, 307, 407, 407};
        for (int variant = 0; variant < expected.length; variant++) {
            assertEquals(expected[variant], new IndexedSelector(7, variant).invoke(measurable));
        }
        assertEquals("identity", IdentityFunction.INSTANCE.invoke("identity"));
        // IdentityLambda must accept null and return it.
        assertNull(IdentityLambda.INSTANCE.invoke(null));
    }

    @Test
    public void placementBlocksPlaceAndMirror() {
        q1.w0_2 placeable = new q1.w0_2(30, 10);
        // Variant 0 must place the placeable at the offset set in K.
        placeable.K = offset(1, 2);
        new LayoutBlock(0, placeable).invoke(new q1.v0_2(100));
        assertEquals(offset(1, 2), placeable.position);
        new LayoutBlock(11, placeable).invoke(new q1.v0_2(100));
        // Variant 11 must attach the default layer block.
        assertSame(q1.v0_2.DefaultLayer, placeable.layerBlock);
        try {
            // The layout direction is a static field, so the finally block restores Ltr to keep
            // later tests unaffected.
            q1.v0_2.b = k2.j_2.Rtl;
            new LayoutBlock(4, placeable).invoke(new q1.v0_2(100));
            // In Rtl, the same placement moves from x 1 to x 71 in a parent 100 wide but stays at
            // 1 when the parent width is 0. The result therefore depends on the parent width.
            assertEquals(offset(71, 2), placeable.position);
            new LayoutBlock(4, placeable).invoke(new q1.v0_2(0));
            assertEquals(offset(1, 2), placeable.position);
        } finally {
            q1.v0_2.b = k2.j_2.Ltr;
        }
    }

    @Test
    public void animatedContentPlacesChildrenAlignedAndMapsKeys() {
        t.t_2 root = new t.t_2();
        root.b = new y0.g_2(0f, 1f); // bottom center
        q1.w0_2 small = new q1.w0_2(20, 10);
        q1.w0_2 big = new q1.w0_2(100, 50);
        // With bottom-center alignment in a 100 by 50 box, the 20 by 10 child goes to x (100 - 20)
        // / 2 = 40 and y 50 - 10 = 40. The full-size child sits at 0, 0, and the null slot must be
        // tolerated.
        new LayoutPlacer(new q1.w0_2[]{small, null, big}, new AnimatedContentMeasurePolicy(root), 100, 50).invoke(new q1.v0_2(100));
        assertEquals(offset(40, 40), small.position);
        assertEquals(offset(0, 0), big.position);

        q1.w0_2 title = new q1.w0_2(10, 10);
        new LayoutPlacer(title, 4, null, 30).invoke(new q1.v0_2(100));
        assertEquals(offset(0, 4), title.position);

        HashMap<Object, Object> keyToIndex = new HashMap<>();
        a0.r0_2 keys = new a0.r0_2(5, 16);
        Function1<Object, Object> evenKeys = i -> ((Integer) i) % 2 == 0 ? "item" + i : null;
        // Four items start at index 10. Per the asserts, the key function receives the local
        // index, so index 10 gets item0 and index 12 gets item2. Odd indexes, whose key is null,
        // fall back to a0.c_2 of the global index, such as 11. keys stores each key at the index
        // minus 5.
        new LayoutPlacer(5, 20, keyToIndex, keys).invoke(new a0.e_2(10, 4, new z.h_2(evenKeys)));
        assertEquals(10, keyToIndex.get("item0"));
        assertEquals(11, keyToIndex.get(new a0.c_2(11)));
        assertEquals(4, keyToIndex.size());
        assertEquals("item2", keys.c[12 - 5]);
    }

    @Test
    public void contentSizeAnimationReportsFinishToListener() {
        t.e1_2 data = new t.e1_2(new u.d_2(new k2.i_2(qg.b_2.A(10, 10))), qg.b_2.A(10, 10));
        Object[] finished = new Object[2];
        // The listener keeps the start and end values it receives, so the asserts can check what
        // the finished animation reported.
        t.h1_2 node = new t.h1_2(new u.u1_2(300, 0, null), (start, end) -> {
            finished[0] = start;
            finished[1] = end;
            return jj.y_2.a;
        });
        // This continuation ignores its result, so only the listener's side effects are checked.
        Continuation<Object> done = new Continuation<Object>() {
            public kotlin.coroutines.CoroutineContext getContext() { return EmptyCoroutineContext.INSTANCE; }
            public void resumeWith(Object result) {}
        };
        new AnimateContentSizeCoroutine(data, qg.b_2.A(40, 30), node, null).invoke(() -> EmptyCoroutineContext.INSTANCE, (Continuation) done);
        assertEquals(new k2.i_2(qg.b_2.A(10, 10)), finished[0]);
        assertEquals(qg.b_2.A(40, 30), ((k2.i_2) finished[1]).a);
        // Invoked with B while the transition holds A, the result must be the Boolean.TRUE
        // instance itself, since it is compared with ==.
        assertTrue(new DisposableEffectFactory(new u.s1_2("A"), 0).invoke("B") == Boolean.TRUE);
    }

    @Test
    public void stateBoundLambdasReadTheirState() {
        d1.j0 layer = new d1.j0();
        // Variant 0 must copy the state's float, 0.4, into layer.H.
        new StateBoundLambda(new n0.s1_2<>(0.4f), 0).invoke(layer);
        assertEquals(0.4f, layer.H, 0f);
        kotlin.jvm.functions.Function1<Object, Object> half = v -> (Float) v / 2;
        // Variant 3 applies the stored function, so 6 is halved to 3.
        assertEquals(3f, new StateBoundLambda(new n0.s1_2<>(half), 3).invoke(6));
        assertEquals(false, new StateBoundLambda(new n0.s1_2<>(true), 6).invoke(h0.q3_2.Hidden));

        n0.s1_2<Object> polling = new n0.s1_2<>(new com.stripe.android.paymentsheet.paymentdatacollection.polling.r_2(
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.Active));
        // Trace for variant 8: with Active polling, Hidden gives false and Expanded gives true.
        // After Failed, Hidden gives true, so the answer depends on both the polling state and the
        // value asked about.
        assertEquals(false, new StateBoundLambda(polling, 8).invoke(h0.q3_2.Hidden));
        assertEquals(true, new StateBoundLambda(polling, 8).invoke(h0.q3_2.Expanded));
        polling.setValue(new com.stripe.android.paymentsheet.paymentdatacollection.polling.r_2(
                com.stripe.android.paymentsheet.paymentdatacollection.polling.q_2.Failed));
        assertEquals(true, new StateBoundLambda(polling, 8).invoke(h0.q3_2.Hidden));

        int[] clicks = new int[1];
        kotlin.jvm.functions.Function0<Object> click = () -> clicks[0]++;
        w1.j_2 semantics = new w1.j_2();
        new StateBoundLambda(new n0.s1_2<>(click), 2).invoke(semantics);
        // Variant 2 must store a click action that returns true and calls the wrapped lambda
        // exactly once.
        assertEquals(true, ((Function0<Object>) semantics.values.get(app.tasks.u1_2.a)).invoke());
        assertEquals(1, clicks[0]);
        // Variant 9 must set the description as a one-element list and also put an empty text
        // under w1.r_2.v.
        new StateBoundLambda(new n0.s1_2<>("Card number"), 9).invoke(semantics);
        assertEquals(java.util.Collections.singletonList("Card number"), semantics.values.get(w1.t_2.ContentDescription));
        assertEquals("", ((y1.f_2) semantics.values.get(w1.r_2.v)).a);
    }

    @Test
    public void slidePlacementFollowsTheTargetState() {
        u.s1_2 transition = new u.s1_2(LayoutOwner.State.PreEnter);
        // The offset function moves content left by its own width. In PreEnter a 200-wide
        // placeable therefore starts at x -200, and Visible brings it to 0.
        LayoutOwner slide = new LayoutOwner(new u.l1_2(transition), spec -> spec, size -> offset(-(int) (size >> 32), 0), null);
        q1.w0_2 placeable = new q1.w0_2(200, 50);
        PlacementBlock block = new PlacementBlock(slide, placeable, qg.b_2.A(200, 50));
        block.invoke(new q1.v0_2(400));
        assertEquals(offset(-200, 0), placeable.position);
        transition.c.setValue(LayoutOwner.State.Visible);
        block.invoke(new q1.v0_2(400));
        assertEquals(offset(0, 0), placeable.position);
        assertSame(q1.v0_2.DefaultLayer, placeable.layerBlock);
    }

    @Test
    public void modifierFactoryMeasuresTextMinSizeAndDrawsChevron() {
        q1.w0_2 content = new q1.w0_2(30, 12);
        long[] measuredWith = new long[1];
        // The measurable records the constraints it is measured with, so later asserts can read
        // the width and height passed down.
        q1.i0 measurable = constraints -> { measuredWith[0] = constraints; return content; };
        q1.m0_2 scope = new q1.m0_2() {};
        t.f0_2 transform = new t.f0_2(null, null, 2f, 8);
        // Variant 0 measures within 0 to 100 and must report the content's width of 30. Its
        // placement then applies the transform's zIndex of 2.
        q1.k0_2 result = (q1.k0_2) new ComposeModifierFactory(0, transform).invoke(scope, measurable, new k2.a_2(k2.a_2.pack(0, 100, 0, 100)));
        assertEquals(30, result.width);
        ((kotlin.jvm.functions.Function1<Object, Object>) result.placement).invoke(new q1.v0_2(100));
        assertEquals(2f, content.zIndex, 0f);

        n0.d0_2 composer = new n0.d0_2();
        y1.g0_2 style = new y1.g0_2(0L, qa.b_2.g0(10), null, null, null, null, 0L, null, null, qa.b_2.g0(14), 0);
        androidx.compose.ui.Modifier textField = (androidx.compose.ui.Modifier) new ComposeModifierFactory(3, style)
                .invoke(androidx.compose.ui.Modifier.Companion, composer, 0);
        ComposeModifierFactory minSize = (ComposeModifierFactory) textField.getElements().get(0).getSecond();
        minSize.invoke(scope, measurable, new k2.a_2(k2.a_2.pack(0, 80, 0, 80)));
        // ten em squares (100 px) clamped to the max width 80; one line of 14 px
        assertEquals(80, k2.a_2.j(measuredWith[0]));
        assertEquals(14, k2.a_2.i(measuredWith[0]));

        // Variant 5 must emit its string as the first node. Variant 10, with a 180 state, must put
        // the chevron drawable at the third node.
        new ComposeModifierFactory(5, "Pay").invoke(null, composer, 0);
        new ComposeModifierFactory(10, new n0.s1_2<>(180f)).invoke(new t.c0_2(), composer, 0);
        assertEquals("Pay", composer.nodes.get(0));
        assertEquals(gr.zallatro.anapnoi.R.drawable.stripe_ic_chevron_down, composer.nodes.get(2));
    }
}
