// Stand-in (Compose is not rebuilt here): runtime composableLambda, the block as a function the composer can call.
package androidx.compose.runtime.internal

fun composableLambda(composer: androidx.compose.runtime.Composer, key: Int, tracked: Boolean, block: Any): vk.h_2.Lambda =
    vk.h_2.x(composer, key, block)
