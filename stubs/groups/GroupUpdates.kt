// Stand-in (Compose is not rebuilt here): the outlined composer helpers under the names ComposeContentLambda uses.
package groups

object GroupUpdates {
    fun updateCompositeKeyHash(key: Int, composer: n0.d0_2, value: Int, setter: (Any?, Any?) -> Any?) =
        helpers.applyCompoundKey(key, composer, value, setter)

    fun endGroups(composer: n0.d0_2, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
        helpers.closeGroups(composer, first, second, third, fourth)
}
