// Stand-in: R8-merged static facade; the members here are kotlin-stdlib Intrinsics and helpers and hand on to them.
package qg;

import kotlin.jvm.internal.Intrinsics;

public final class b_2 {
    private b_2() {
    }

    public static void f0(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void e0(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static boolean M(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void q1(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static String n1(String suffix, String prefix) {
        return Intrinsics.stringPlus(prefix, suffix);
    }

    /** ui-unit IntSize(width, height): width in the high 32 bits, height in the low 32 */
    public static long A(int width, int height) {
        return ((long) width << 32) | (height & 0xffffffffL);
    }

    /** CoroutineContext.Element plus(context): the element with the context's elements, one per key */
    public static nj.k_2 f1(nj.i_2 element, nj.k_2 context) {
        java.util.ArrayList<nj.i_2> elements = new java.util.ArrayList<>();
        elements.add(element);
        return new nj.k_2.Combined(elements).o(context);
    }

    /** Stripe AddressOptionsAppBar(isRootScreen, onButtonClick) (renderer): shows its button's action */
    public static void u(boolean isRootScreen, kotlin.jvm.functions.Function0<?> onButtonClick) {
        n0.d0_2.current.get().emit(onButtonClick);
    }

    /** ViewModel.viewModelScope */
    public static kotlinx.coroutines.CoroutineScope Q0(androidx.lifecycle.ViewModel viewModel) {
        return androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel);
    }

    /** IntSize.toSize(): the width and height as float bits packed */
    public static long s1(long intSize) {
        return e0.n1_2.h((int) (intSize >> 32), (int) intSize);
    }
}
