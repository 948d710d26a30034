/*
 * Immutable value type holding the seventeen colors of one Link theme: fifteen packed long colors
 * plus an otpElementColors k1_2 and a materialColors r0_2. equals, hashCode and toString each walk
 * the fields in declaration order. Longs are compared or formatted through q_2, and the two
 * objects go through b_2.M or their own methods. Adding or renaming a field therefore means
 * changing the constructor and all three methods.
 */
package app.misc;

import model.HashAndStringSteps;

import d1.q_2;

import h0.r0_2;


import qg.b_2;

import app.form.k1_2;

/**
 * Link colors used in the Link themes
 */
public final class LinkColors {
    public final long componentBackground;
    public final long componentBorder;
    public final long componentDivider;
    public final long buttonLabel;
    public final long actionLabel;
    public final long actionLabelLight;
    public final long disabledText;
    public final long closeButton;
    public final long linkLogo;
    public final long errorText;
    public final long errorComponentBackground;
    public final long secondaryButtonLabel;
    public final long sheetScrim;
    public final long progressIndicator;
    /**
     * Unlike the long fields, this field is compared with b_2.M and hashed through its own
     * hashCode.
     */
    public final k1_2 otpElementColors;
    public final long inlineLinkLogo;
    public final r0_2 materialColors;

    /**
     * Stores the arguments as given, with no checks. otpElementColors and materialColors must be
     * non-null for hashCode to succeed, because it calls their hashCode directly.
     */
    public LinkColors(long componentBackground, long componentBorder, long componentDivider,
                      long buttonLabel, long actionLabel, long actionLabelLight,
                      long disabledText, long closeButton, long linkLogo,
                      long errorText, long errorComponentBackground, long secondaryButtonLabel,
                      long sheetScrim, long progressIndicator,
                      k1_2 otpElementColors,
                      long inlineLinkLogo, r0_2 materialColors) {
        this.componentBackground = componentBackground;
        this.componentBorder = componentBorder;
        this.componentDivider = componentDivider;
        this.buttonLabel = buttonLabel;
        this.actionLabel = actionLabel;
        this.actionLabelLight = actionLabelLight;
        this.disabledText = disabledText;
        this.closeButton = closeButton;
        this.linkLogo = linkLogo;
        this.errorText = errorText;
        this.errorComponentBackground = errorComponentBackground;
        this.secondaryButtonLabel = secondaryButtonLabel;
        this.sheetScrim = sheetScrim;
        this.progressIndicator = progressIndicator;
        this.otpElementColors = otpElementColors;
        this.inlineLinkLogo = inlineLinkLogo;
        this.materialColors = materialColors;
    }

    @Override
    public final boolean equals(Object obj) {
        // Identity short-circuit; the instanceof test below also returns false for null.
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LinkColors)) {
            return false;
        }
        LinkColors linkColors = (LinkColors) obj;
        // Long colors are compared with q_2.c and the two objects with b_2.M. The && chain checks
        // fields in declaration order and stops at the first unequal one.
        return (q_2.c(this.componentBackground, linkColors.componentBackground) && q_2.c(this.componentBorder, linkColors.componentBorder)) && q_2.c(this.componentDivider, linkColors.componentDivider) && q_2.c(this.buttonLabel, linkColors.buttonLabel) && q_2.c(this.actionLabel, linkColors.actionLabel) && q_2.c(this.actionLabelLight, linkColors.actionLabelLight) && q_2.c(this.disabledText, linkColors.disabledText) && q_2.c(this.closeButton, linkColors.closeButton) && q_2.c(this.linkLogo, linkColors.linkLogo) && q_2.c(this.errorText, linkColors.errorText) && q_2.c(this.errorComponentBackground, linkColors.errorComponentBackground) && q_2.c(this.secondaryButtonLabel, linkColors.secondaryButtonLabel) && q_2.c(this.sheetScrim, linkColors.sheetScrim) && q_2.c(this.progressIndicator, linkColors.progressIndicator) && b_2.M(this.otpElementColors, linkColors.otpElementColors) && q_2.c(this.inlineLinkLogo, linkColors.inlineLinkLogo) && b_2.M(this.materialColors, linkColors.materialColors);
    }

    @Override
    public final int hashCode() {
        // Starts from componentBackground's hash times 31, then folds in each later field with the
        // same multiplier, covering every field that equals compares.
        int result = Long.hashCode(this.componentBackground) * 31;
        result = HashAndStringSteps.addLongHash(this.componentBorder, result, 31);
        result = HashAndStringSteps.addLongHash(this.componentDivider, result, 31);
        result = HashAndStringSteps.addLongHash(this.buttonLabel, result, 31);
        result = HashAndStringSteps.addLongHash(this.actionLabel, result, 31);
        result = HashAndStringSteps.addLongHash(this.actionLabelLight, result, 31);
        result = HashAndStringSteps.addLongHash(this.disabledText, result, 31);
        result = HashAndStringSteps.addLongHash(this.closeButton, result, 31);
        result = HashAndStringSteps.addLongHash(this.linkLogo, result, 31);
        result = HashAndStringSteps.addLongHash(this.errorText, result, 31);
        result = HashAndStringSteps.addLongHash(this.errorComponentBackground, result, 31);
        result = HashAndStringSteps.addLongHash(this.secondaryButtonLabel, result, 31);
        result = HashAndStringSteps.addLongHash(this.sheetScrim, result, 31);
        result = HashAndStringSteps.addLongHash(this.progressIndicator, result, 31);
        // otpElementColors is added to the running result and the sum is multiplied by 31, done
        // inline rather than through addLongHash.
        result = (this.otpElementColors.hashCode() + result) * 31;
        result = HashAndStringSteps.addLongHash(this.inlineLinkLogo, result, 31);
        // The last field is added without a further multiplication, which ends the chain.
        return this.materialColors.hashCode() + result;
    }

    @Override
    public final String toString() {
        // Each long is rendered with q_2.i rather than as a raw number. The first four are held in
        // locals and the rest are formatted inline, while the two object fields use their own
        // toString through concatenation.
        String backgroundText = q_2.i(this.componentBackground);
        String borderText = q_2.i(this.componentBorder);
        long divider = this.componentDivider;
        String dividerText = q_2.i(divider);
        String buttonLabelText = q_2.i(this.buttonLabel);
        return "LinkColors(componentBackground=" + backgroundText + ", componentBorder=" + borderText + ", componentDivider=" + dividerText + ", buttonLabel=" + buttonLabelText + ", actionLabel=" + q_2.i(this.actionLabel) + ", actionLabelLight=" + q_2.i(this.actionLabelLight) + ", disabledText=" + q_2.i(this.disabledText) + ", closeButton=" + q_2.i(this.closeButton) + ", linkLogo=" + q_2.i(this.linkLogo) + ", errorText=" + q_2.i(this.errorText) + ", errorComponentBackground=" + q_2.i(this.errorComponentBackground) + ", secondaryButtonLabel=" + q_2.i(this.secondaryButtonLabel) + ", sheetScrim=" + q_2.i(this.sheetScrim) + ", progressIndicator=" + q_2.i(this.progressIndicator) + ", otpElementColors=" + this.otpElementColors + ", inlineLinkLogo=" + q_2.i(this.inlineLinkLogo) + ", materialColors=" + this.materialColors + ")";
    }
}
