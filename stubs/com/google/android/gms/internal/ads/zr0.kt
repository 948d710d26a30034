// Stand-in: R8-merged static helpers kept under the package name the files use: z = Tink's Poly1305 MAC (hands on to Tink).
package com.google.android.gms.internal.ads

import com.google.crypto.tink.aead.internal.Poly1305

object zr0 {
    /** Poly1305 tag of data under the one-time key. */
    @JvmStatic
    fun z(key: ByteArray, data: ByteArray): ByteArray = Poly1305.computeMac(key, data)
}
