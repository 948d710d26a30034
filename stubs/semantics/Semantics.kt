// Stand-in (Compose is not rebuilt here): Modifier.semantics(mergeDescendants, properties), a named element.
package semantics

import androidx.compose.ui.Modifier

fun withSemantics(modifier: Modifier, mergeDescendants: Boolean, properties: Any?): Modifier =
    modifier.then("semantics", mergeDescendants to properties)
