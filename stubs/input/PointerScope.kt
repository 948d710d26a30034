// Stand-in (Compose is not rebuilt here): ui AwaitPointerEventScope, as the settle step uses it: the view settings and the next change.
package input

interface PointerScope {
    fun settings(): Settings

    suspend fun awaitNextChange(): PointerChange

    /** ViewConfiguration: timeout() = the double-tap minimum time */
    interface Settings {
        fun timeout(): Long
    }
}
