package modalsheet

import androidx.compose.ui.platform.n1_2

import com.google.android.gms.internal.ads.zr0

import e2.g0_2
import e2.j0

import focus.FocusState

import h0.p3_2

internal class ModalSheetController(
    val modalBottomSheetState: p3_2,
    val focusManager: FocusState
) {
    /**
     * Null from each showSheet until hideSheet runs; awaitDismissal reads null as a user swipe.
     */
    var dismissalType: DismissalType? = null

    val skipPartiallyExpanded: Boolean = false

    suspend fun showSheet() {
        // A hide by code before this showing says nothing about how this one ends.
        dismissalType = null
        zr0.m(10, ShowSheetCollector(this))
        // Wait until the sheet reports itself visible
        il.l_2.W(dd.f_2.W0(SheetStateValueGetter(this, 1))) { it }
    }

    suspend fun hideSheet() {
        // Set before any wait so a pending awaitDismissal reports a programmatic hide.
        dismissalType = DismissalType.Programmatically
        if (focusManager.visible.value) {
            (focusManager.keyboard as n1_2?)?.let { (it.a.a as j0).a(g0_2.HideKeyboard) }
            // Wait until the keyboard is gone before touching the sheet
            il.l_2.W(dd.f_2.W0 { focusManager.visible.value }) { !it }
        }

        // Skips the hide call when the sheet is already not visible.
        if (modalBottomSheetState.d()) {
            zr0.m(10, HideSheetIfVisibleCollector(this))
        }
    }

    suspend fun awaitDismissal(): DismissalType {
        // Wait until the sheet is no longer visible
        il.l_2.W(dd.f_2.W0(SheetStateValueGetter(this, 0))) { !it }
        // Programmatically when hideSheet ran since the sheet was last shown.
        return dismissalType ?: DismissalType.SwipedDownByUser
    }
}
