/*
 * Holds the packed long color values that LinkColorDefaults assembles into its light and dark
 * sets. Literals go through a_2.d when written as a long and through a_2.c when written as an int.
 */
package app.misc;

import androidx.compose.ui.graphics.a_2;

import d1.q_2;

/**
 * Default color values for Link.
 */
public abstract class LinkColorValues {
    public static final long brandBlue = a_2.d(4281589171L);
    public static final long darkBlue = a_2.d(4279944603L);
    public static final long deepBlack = a_2.d(4278560895L);
    public static final long linkGreen = a_2.d(4280105284L);
    public static final long lightRed = a_2.d(4294913868L);
    public static final long translucentWhite = a_2.c(788432801);
    public static final long translucentBlack = a_2.d(2574809216L);
    public static final long primaryText = q_2.d;
    public static final long lightGrey = a_2.d(4292929259L);
    public static final long paleGrey = a_2.d(4293915380L);
    public static final long mediumBlue = a_2.d(4281348413L);
    public static final long steelGrey = a_2.d(4285166467L);
    public static final long silverGrey = a_2.d(4288916666L);
    /**
     * primaryLabel, secondaryText, secondaryTextDark, deepBlackDark and brandBlueAlt copy earlier
     * fields. Java rejects a forward reference to a static field by simple name, so each of these
     * must stay below its source.
     */
    public static final long primaryLabel = primaryText;
    public static final long palePink = a_2.d(4294375674L);
    /**
     * mutedBlue repeats mediumBlue's literal, and accentGreen, accentBlue and accentTeal repeat
     * linkGreen's. Changing one of these fields does not change its twins.
     */
    public static final long mutedBlue = a_2.d(4281348413L);
    public static final long accentGreen = a_2.d(4280105284L);
    public static final long accentBlue = a_2.d(4280105284L);
    public static final long softGrey = a_2.d(4293652209L);
    public static final long shadowOverlay = a_2.c(520758088);
    public static final long accentTeal = a_2.d(4280105284L);
    public static final long lightShadow = a_2.c(779383936);
    public static final long mediumShadow = a_2.c(1551399040);
    public static final long heavyShadow = a_2.c(863533184);
    public static final long secondaryText = primaryLabel;
    public static final long outlineBlue = a_2.d(2582375413L);
    public static final long dividerShade = a_2.c(1644167167);
    public static final long darkSurface = a_2.d(4280032286L);
    /**
     * heavyOverlay, outlineBlueDark and dividerShadeDark likewise repeat the literals of
     * heavyShadow, outlineBlue and dividerShade.
     */
    public static final long heavyOverlay = a_2.c(863533184);
    public static final long outlineBlueDark = a_2.d(2582375413L);
    public static final long secondaryTextDark = secondaryText;
    public static final long deepBlackDark = deepBlack;
    public static final long dividerShadeDark = a_2.c(1644167167);
    public static final long faintOverlay = a_2.d(2566914048L);
    public static final long brandBlueAlt = brandBlue;
}
