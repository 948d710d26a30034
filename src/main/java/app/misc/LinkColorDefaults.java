/*
 * Builds two fixed LinkColors sets, light and dark, once at class initialisation from the named
 * values in LinkColorValues, and LinkThemeKt.LinkTheme picks one of them by its dark-theme flag.
 * Arguments reach the LinkColors constructor by position, so their order must match its seventeen
 * parameters.
 */
package app.misc;

import h0.t0_2;

import app.form.k1_2;

/**
 * Default colors for Link.
 *  Pre-configured color schemes for light and dark themes
 */
public abstract class LinkColorDefaults {
    /**
     * In the light set, componentBackground comes from primaryText. The k1_2 argument fills
     * otpElementColors from brandBlue and softGrey, and the t0_2.d result becomes materialColors;
     * the trailing numbers in that call are passed as they stand.
     */
    public static final LinkColors lightColors = new LinkColors(
            LinkColorValues.primaryText,
            LinkColorValues.lightGrey,
            LinkColorValues.paleGrey,
            LinkColorValues.linkGreen,
            LinkColorValues.deepBlack,
            LinkColorValues.darkBlue,
            LinkColorValues.silverGrey,
            LinkColorValues.mutedBlue,
            LinkColorValues.accentGreen,
            LinkColorValues.lightRed,
            LinkColorValues.translucentWhite,
            LinkColorValues.accentBlue,
            LinkColorValues.shadowOverlay,
            LinkColorValues.accentTeal,
            new k1_2(
                    LinkColorValues.brandBlue, LinkColorValues.softGrey
            ),
            LinkColorValues.translucentBlack,
            t0_2.d(
                    LinkColorValues.brandBlue,
                    LinkColorValues.palePink,
                    LinkColorValues.primaryLabel,
                    LinkColorValues.primaryLabel,
                    0L,
                    LinkColorValues.mediumBlue,
                    LinkColorValues.steelGrey,
                    0L,
                    3658
            ));

    /**
     * The dark set shares buttonLabel, actionLabel, actionLabelLight, errorText,
     * errorComponentBackground and inlineLinkLogo with the light set, and its other entries
     * differ. It builds otpElementColors from dividerShadeDark instead of softGrey and uses t0_2.c
     * in place of t0_2.d.
     */
    public static final LinkColors darkColors = new LinkColors(
            LinkColorValues.lightShadow,
            LinkColorValues.mediumShadow,
            LinkColorValues.heavyShadow,
            LinkColorValues.linkGreen,
            LinkColorValues.deepBlack,
            LinkColorValues.darkBlue,
            LinkColorValues.dividerShade,
            LinkColorValues.outlineBlueDark,
            LinkColorValues.secondaryTextDark,
            LinkColorValues.lightRed,
            LinkColorValues.translucentWhite,
            LinkColorValues.deepBlackDark,
            LinkColorValues.faintOverlay,
            LinkColorValues.brandBlueAlt,
            new k1_2(
                    LinkColorValues.brandBlue,
                    LinkColorValues.dividerShadeDark
            ),
            LinkColorValues.translucentBlack,
            t0_2.c(
                    LinkColorValues.brandBlue,
                    LinkColorValues.heavyOverlay,
                    LinkColorValues.darkSurface,
                    LinkColorValues.darkSurface,
                    0L,
                    LinkColorValues.secondaryText,
                    LinkColorValues.outlineBlue,
                    0L,
                    3658
            ));
}
