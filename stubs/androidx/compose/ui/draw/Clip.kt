// Stand-in (Compose is not rebuilt here): ui clip modifier, a named element.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier

fun Modifier.clip(shape: Any?): Modifier = then("clip", shape)
