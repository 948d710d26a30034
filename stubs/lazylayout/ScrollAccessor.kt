// Stand-in (Compose is not rebuilt here): the lazy-layout semantics owner, holding the list state its scroll actions drive.
package lazylayout

class ScrollAccessor(val state: androidx.compose.foundation.lazy.LazyListState)
