/*
 * Re-invokes zr0.i with the stored modifier, colorIndex and defaultBits. It ignores the changed
 * argument it receives and instead passes changedBits with bit 1 set, run through
 * updateChangedFlags.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import com.google.android.gms.internal.ads.zr0
import kotlin.jvm.internal.Lambda

class ModifierWrapperLambda(
    private val modifier: Modifier,
    private val colorIndex: Int,
    private val changedBits: Int,
    private val defaultBits: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(p1: Composer, p2: Int) {
        zr0.i(modifier, colorIndex, p1, updateChangedFlags(changedBits or 1), defaultBits)
    }
}
