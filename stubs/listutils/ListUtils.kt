// Stand-in: the first item of a list, or null when it is empty.
package listutils

fun itemOrNull(list: List<*>): Any? = list.firstOrNull()
