// Stand-in: the autocomplete screen's onValidQuery callback, given a query long enough to search.
package ij

fun interface ActionHandler {
    fun onValidQuery(query: String)
}
