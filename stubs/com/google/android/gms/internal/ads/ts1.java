// Stand-in: Stripe's PrimaryButton composables merged by R8 (kept under the package name the files use); renderers: the button keeps its group, the content shows its text.
package com.google.android.gms.internal.ads;

public final class ts1 {
    private ts1() {}

    /** PrimaryButton(label, isEnabled, onClick, modifier, isLoading, displayLockIcon) */
    public static void e(String label, boolean enabled, kotlin.jvm.functions.Function0<?> onClick, y0.o_2 modifier,
                         boolean loading, boolean lockIcon, n0.m_2 composer, int changed, int defaults) {
        ((n0.d0_2) composer).h0(0).x();
    }

    /** PrimaryButtonContent(text, contentColor, textStyle, ...) */
    public static void g(String text, long color, y1.g0_2 style, boolean enabled, boolean focusable, boolean pressed,
                         n0.m_2 composer, int changed) {
        ((n0.d0_2) composer).emit(text);
    }
}
