// Stand-in (Compose is not rebuilt here): Updater.set(value, setter) on the node being filled.
package framework

fun setNodeValue(composer: n0.m_2, value: Any?, setter: (Any?, Any?) -> Any?) {
    setter((composer as n0.d0_2).a.current(), value)
}
