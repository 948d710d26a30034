package app.animation

/** Returns its argument unchanged. */
object IdentityFunction : (Any?) -> Any? {
    /**
     * A single stateless instance serves every caller.
     */
    override fun invoke(p1: Any?): Any? = p1
}
