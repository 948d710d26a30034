// Stand-in: the payment library's private Link button composables (renderers): each shows its name, Sample5 the signed-in email.
package app.ui.lambdas

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.unit.dp

object Samples {
    val horizontalPadding = 16.dp
    val verticalPadding = 10.dp

    fun Sample1(composer: Composer, changed: Int) = (composer as n0.d0_2).emit("Sample1")

    fun Sample2(composer: Composer, changed: Int) = (composer as n0.d0_2).emit("Sample2")

    fun Sample3(composer: Composer, changed: Int) = (composer as n0.d0_2).emit("Sample3")

    fun Sample4(composer: Composer, changed: Int) = (composer as n0.d0_2).emit("Sample4")

    /** Signed in: the Link logo with the email. */
    fun Sample5(scope: RowScope, email: String, composer: Composer, changed: Int) = (composer as n0.d0_2).emit("Sample5:$email")

    /** Signed out: the Link logo alone. */
    fun Sample6(scope: RowScope, composer: Composer, changed: Int) = (composer as n0.d0_2).emit("Sample6")
}
