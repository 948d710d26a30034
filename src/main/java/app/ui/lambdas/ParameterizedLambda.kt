/*
 * Maps kind to one of seven sample composables and calls it with the stored flags, ignoring the
 * changed value from the caller. Kinds 0 to 3 go to Samples, 4 goes to CommonSamples, and 5 and
 * every other value go to Variants.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import app.ui.common.CommonSamples
import app.ui.variants.Variants
import kotlin.jvm.internal.Lambda

class ParameterizedLambda(private val flags: Int, private val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        when(kind) {
            // Setting bit 1 before updateChangedFlags marks the call as forced, so the callee
            // recomposes instead of relying on the caller's changed state.
            0 -> Samples.Sample1(composer, updateChangedFlags(flags or 1))
            1 -> Samples.Sample3(composer, updateChangedFlags(flags or 1))
            2 -> Samples.Sample2(composer, updateChangedFlags(flags or 1))
            3 -> Samples.Sample4(composer, updateChangedFlags(flags or 1))
            4 -> CommonSamples.Sample7(composer, updateChangedFlags(flags or 1))
            5 -> Variants.Sample8(composer, updateChangedFlags(flags or 1))
            else -> Variants.Sample9(composer, updateChangedFlags(flags or 1))
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }
}
