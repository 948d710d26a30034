// Stand-in: R8-merged static helpers kept under the package name the files use: z = Tink's Poly1305 MAC (hands on to Tink);
// m = Stripe's bottom sheet repeatUntilSucceededOrLimit; j, b, i = payment-library composables (renderers).
package com.google.android.gms.internal.ads

import com.google.crypto.tink.aead.internal.Poly1305
import kotlinx.coroutines.CancellationException

object zr0 {
    /** Poly1305 tag of data under the one-time key. */
    @JvmStatic
    fun z(key: ByteArray, data: ByteArray): ByteArray = Poly1305.computeMac(key, data)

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
