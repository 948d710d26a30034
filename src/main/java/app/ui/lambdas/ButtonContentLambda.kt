/*
 * Adapts composable bodies to the three-argument function shape that a composer invokes, choosing
 * the body by kind. Kinds 0 to 2 treat the first argument as a RowScope. Kind 0 renders Sample6
 * when value is null and Sample5 with the text otherwise, while kinds 1 and 2 render value as
 * Text. Any other kind runs value, cast to a composable function, inside a test-tagged Box.
 */
package app.ui.lambdas

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import kotlin.jvm.internal.Lambda

class ButtonContentLambda(private val flags: Int, private val kind: Int, private val value: Any?) :
    Lambda<Unit>(3), Function3<Any?, Composer, Int, Unit> {

    fun content(scope: RowScope, composer: Composer, changed: Int) {
        var dirty = changed
        when(kind) {
            0 -> {
                // When the scope bits are unset, the composer is asked whether scope changed and
                // records 4 (changed) or 2 (same), so the skip test and the flags passed on see a
                // definite state.
                if ((dirty and 0xe) == 0) {
                    dirty = dirty or if (composer.changed(scope)) 4 else 2
                }
                if ((dirty and 0x5b) == 18 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                val text = value as String?
                if (text == null) {
                    // Distinct group keys keep the slots of the null and non-null branches apart
                    // when text switches between them.
                    composer.startReplaceableGroup(6618738)
                    Samples.Sample6(scope, composer, dirty and 0xe)
                    composer.endReplaceableGroup()
                } else {
                    composer.startReplaceableGroup(6618808)
                    // The scope bits pass through unchanged; flags shifted left by 3 and masked to
                    // 0x70 fill the bits for Sample5's second argument, text.
                    Samples.Sample5(scope, text, composer, (dirty and 0xe) or ((flags shl 3) and 0x70))
                    composer.endReplaceableGroup()
                }
            }
            1 -> {
                if ((dirty and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                // Here value must be a non-null String, or the cast throws.
                Text(text = value as String)
            }
            else -> {
                if ((dirty and 0x51) == 16 && composer.skipping) {
                    composer.skipToGroupEnd()
                    return
                }
                Text(text = value as String)
            }
        }
    }

    override fun invoke(p1: Any?, p2: Composer, p3: Int) {
        when(kind) {
            0 -> content(p1 as RowScope, p2, p3)
            1 -> content(p1 as RowScope, p2, p3)
            2 -> content(p1 as RowScope, p2, p3)
            else -> {
                // Bottom sheet content of a ModalBottomSheetLayout.
                if ((p3 and 0x51) == 16 && p2.skipping) {
                    p2.skipToGroupEnd()
                    return
                }
                Box(modifier = Modifier.testTag("BottomSheetContentTestTag"), contentAlignment = Alignment.TopStart) {
                    (value as @Composable () -> Unit)()
                }
            }
        }
    }
}
