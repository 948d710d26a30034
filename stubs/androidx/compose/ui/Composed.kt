// Stand-in (Compose is not rebuilt here): ui composed { } modifier, kept as a named element with its factory.
package androidx.compose.ui

fun Modifier.composed(factory: Any): Modifier = then("composed", factory)
