/*
 * Tests LinkTheme by running a recording content lambda inside it. The lambda stores in seen what
 * it reads for link colours, material colours and typography, and each test compares those values
 * with the dark or light defaults. Further tests check that LinkColors compares by field value and
 * that the link typography has fixed sizes and weights.
 */
package app.misc;

import kotlin.jvm.functions.Function2;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class LinkThemeTest {
    /**
     * Slot 0 holds the link colours, slot 1 the material colours and slot 2 the typography. Every
     * composition of the content overwrites all three.
     */
    private final Object[] seen = new Object[3];

    private final Function2<Object, Object, Object> content = (composer, changed) -> {
        seen[0] = LinkThemeKt.getLinkColors((n0.m_2) composer);
        seen[1] = ((n0.d0_2) composer).l(h0.i1_2.colors);
        seen[2] = ((n0.d0_2) composer).l(h0.i1_2.typography);
        return jj.y_2.a;
    };

    @Test
    public void darkThemeProvidesDarkColorsAndLinkTypography() {
        n0.d0_2 composer = new n0.d0_2();
        // The last argument is 0, so the passed true is used as the dark flag and the content sees
        // the dark colours.
        LinkThemeKt.LinkTheme(true, content, composer, 0, 0);
        assertSame(LinkColorDefaults.darkColors, seen[0]);
        assertFalse(((h0.r0_2) seen[1]).isLight);
        assertSame(LinkTypographyDefaults.linkTypography, seen[2]);
        // outside the theme the default light colours come back
        assertSame(LinkColorDefaults.lightColors, LinkThemeKt.getLinkColors(composer));
        assertTrue(composer.groups.isEmpty());
    }

    @Test
    public void omittedDarkFlagFollowsSystemAndRestartComposesAgain() {
        n0.d0_2 composer = new n0.d0_2();
        // A final 1 marks the dark flag as omitted, so the passed true is ignored and the content
        // sees the light colours.
        LinkThemeKt.LinkTheme(true, content, composer, 0, 1);
        assertSame(LinkColorDefaults.lightColors, seen[0]);
        assertTrue(((h0.r0_2) seen[1]).isLight);
        // Clearing the slot shows that the next value comes from the re-run and is not left over
        // from the first composition.
        seen[0] = null;
        // Re-running the first recorded scope must call the content again and yield the same light
        // colours.
        composer.scopes.get(0).d.invoke(composer, 0);
        assertSame(LinkColorDefaults.lightColors, seen[0]);
    }

    @Test
    public void colorsCompareByValue() {
        LinkColors light = LinkColorDefaults.lightColors;
        // The copy is built from every field of light, so the equals and hashCode checks below
        // pass only if LinkColors compares field values rather than identity.
        LinkColors copy = new LinkColors(light.componentBackground, light.componentBorder, light.componentDivider,
                light.buttonLabel, light.actionLabel, light.actionLabelLight, light.disabledText, light.closeButton,
                light.linkLogo, light.errorText, light.errorComponentBackground, light.secondaryButtonLabel,
                light.sheetScrim, light.progressIndicator, light.otpElementColors, light.inlineLinkLogo,
                light.materialColors);
        assertEquals(light, copy);
        assertEquals(light.hashCode(), copy.hashCode());
        assertNotEquals(light, LinkColorDefaults.darkColors);
        // toString names each field in declaration order. The first field, componentBackground,
        // prints as Color with every channel at 1.0.
        assertTrue(light.toString().startsWith("LinkColors(componentBackground=Color(1.0, 1.0, 1.0, 1.0"));
        // brandBlue equals the 32-bit value shifted into the upper half of the long, so its lower
        // 32 bits are zero.
        assertEquals(0xFF33DDB3L << 32, LinkColorValues.brandBlue);
    }

    @Test
    public void typographySizesAndWeights() {
        h0.d6_2 typography = LinkTypographyDefaults.linkTypography;
        assertEquals(qa.b_2.g0(24), typography.b.fontSize);
        assertEquals(qa.b_2.g0(32), typography.b.lineHeight);
        assertEquals(700, typography.b.fontWeight.weight);
        assertEquals(qa.b_2.g0(12), typography.l.fontSize);
        assertEquals(qa.b_2.g0(18), typography.l.lineHeight);
        assertEquals(500, typography.k.fontWeight.weight);
        assertSame(y1.g0_2.d, typography.a);
    }
}
