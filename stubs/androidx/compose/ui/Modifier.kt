// Stand-in (Compose is not rebuilt here): ui Modifier (y0.o_2 is its obfuscated name), a list of named elements; Alignment constants.
package androidx.compose.ui

interface Modifier : y0.o_2 {
    val elements: List<Pair<String, Any?>>

    /** then: this chain followed by one element */
    fun then(name: String, value: Any?): Modifier = Chain(elements + (name to value))

    /** then: this chain followed by another */
    fun then(other: Modifier): Modifier = Chain(elements + other.elements)

    class Chain(override val elements: List<Pair<String, Any?>>) : Modifier

    companion object : Modifier {
        override val elements: List<Pair<String, Any?>> get() = emptyList()
    }
}

object Alignment {
    val TopStart: y0.d_2 = y0.g_2(-1f, -1f)

    /** Alignment.Start (horizontal) */
    val Start: Any = "Start"
}
