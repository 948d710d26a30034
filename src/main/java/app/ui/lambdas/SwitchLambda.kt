/*
 * Supplies parameterless content lambdas that each render one sample composable chosen by kind.
 * The companion creates five instances once, and each call to invoke runs the shared skip check
 * before dispatching. Kinds 0 and 2 both render Sample1, kinds 1 and 3 both render Sample2, and
 * any other kind renders Sample3.
 */
package app.ui.lambdas

import androidx.compose.runtime.Composer
import kotlin.jvm.internal.Lambda

class SwitchLambda(private val kind: Int) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {

    fun content(composer: Composer, changed: Int) {
        // Skip when the parameters are unchanged and the composer allows it.
        if ((changed and 0xb) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        when(kind) {
            // Each sample gets 0 as its changed flags, since no arguments are passed down to it.
            0 -> Samples.Sample1(composer, 0)
            1 -> Samples.Sample2(composer, 0)
            2 -> Samples.Sample1(composer, 0)
            3 -> Samples.Sample2(composer, 0)
            else -> Samples.Sample3(composer, 0)
        }
    }

    override fun invoke(p1: Composer, p2: Int) {
        content(p1, p2)
    }

    companion object {
        @JvmField
        val sample1Content = SwitchLambda(0)

        @JvmField
        val sample2Content = SwitchLambda(1)

        /**
         * This renders the same Sample1 as sample1Content; only the object identity differs.
         */
        @JvmField
        val sample1ContentCopy = SwitchLambda(2)

        @JvmField
        val sample2ContentCopy = SwitchLambda(3)

        @JvmField
        val sample3Content = SwitchLambda(4)
    }
}
