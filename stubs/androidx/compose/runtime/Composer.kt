// Stand-in (Compose is not rebuilt here): runtime Composer (n0.m_2 is its obfuscated name), the Composable marker and updateChangedFlags.
package androidx.compose.runtime

interface Composer : n0.m_2 {
    val skipping: Boolean

    fun skipToGroupEnd()

    fun changed(value: Any?): Boolean

    fun startReplaceableGroup(key: Int)

    fun endReplaceableGroup()
}

@Target(AnnotationTarget.FUNCTION, AnnotationTarget.TYPE, AnnotationTarget.PROPERTY_GETTER)
annotation class Composable

fun updateChangedFlags(flags: Int): Int = kotlin.jvm.internal.k_2.s(flags)
