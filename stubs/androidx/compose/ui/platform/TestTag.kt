// Stand-in (Compose is not rebuilt here): ui testTag modifier, a named element.
package androidx.compose.ui.platform

import androidx.compose.ui.Modifier

fun Modifier.testTag(tag: String): Modifier = then("testTag", tag)
