// Stand-in (Compose is not rebuilt here): runtime ComposableLambda with two arguments: call(p1, p2, composer, changed).
package lambda

fun interface ComposableLambda {
    fun call(p1: Any?, p2: Any?, composer: Any?, changed: Int): Any?
}
