// Stand-in: Stripe's bottom sheet helpers merged by R8 (kept under the package name the files use): m = repeatUntilSucceededOrLimit.
package com.google.android.gms.internal.ads

import kotlinx.coroutines.CancellationException

object zr0 {
    /** Runs block until it ends without being cancelled, at most limit times. */
    @JvmStatic
    suspend fun m(limit: Int, block: suspend () -> Unit) {
        var tries = 0
        while (tries < limit) {
            try {
                block()
                return
            } catch (cancelled: CancellationException) {
                tries++
            }
        }
    }

    /** LoadingIndicator(modifier, color): a renderer, only its group is kept */
    @JvmStatic
    fun j(modifier: y0.o_2, color: Long, composer: n0.m_2, changed: Int, defaults: Int) {
        (composer as n0.d0_2).h0(0).x()
    }

    /** BottomSheetLoadingIndicator(modifier): a renderer, only its group is kept */
    @JvmStatic
    fun b(modifier: y0.o_2, composer: n0.m_2, changed: Int, defaults: Int) {
        (composer as n0.d0_2).h0(0).x()
    }

    /** A payment-library composable of a modifier and a colour index (renderer): shows the index */
    @JvmStatic
    fun i(modifier: y0.o_2, colorIndex: Int, composer: n0.m_2, changed: Int, defaults: Int) {
        (composer as n0.d0_2).emit("colour $colorIndex")
    }
}
