// Stand-in (Compose is not rebuilt here): foundation isSystemInDarkTheme (on the current composer) and the background modifier.
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

fun isSystemInDarkTheme(): Boolean = a_2.i(n0.d0_2.current.get())

/**
 * Shape is dropped here; only the colour is kept.
 */
fun Modifier.background(color: Color, shape: Any?): Modifier = then("background", color)
