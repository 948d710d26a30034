// Stand-in (Compose is not rebuilt here): R8-outlined composer helpers: closeGroups ends four groups in turn
// (true: endNode, false: endReplaceableGroup); applyCompoundKey sets the compound key on the node (Updater.set).
package helpers

fun closeGroups(composer: n0.d0_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) {
    composer.t(first)
    composer.t(second)
    composer.t(third)
    composer.t(fourth)
}

fun applyCompoundKey(key: Int, composer: n0.d0_2, value: Int, setter: (Any?, Any?) -> Any?) {
    composer.s0(value)
    setter(composer.a.current(), key)
}
