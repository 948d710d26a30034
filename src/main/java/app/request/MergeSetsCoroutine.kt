package app.request

import model.ItemSelection

// Joins both sets and drops the selected item unless it is kept
fun mergeSetsBlock(owner: RequestController): suspend (Boolean, Set<Any?>, Set<Any?>) -> Set<Any?> =
    { keepSelection, selected, extra ->
        val merged = extra + selected
        val selection = il.l_2.Y(owner.selection) as ItemSelection?
        if (!keepSelection && selection != null) merged - selection.item else merged
    }
