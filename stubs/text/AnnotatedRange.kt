// Stand-in (Compose is not rebuilt here): ui-text AnnotatedString.Range(item, start, end, tag).
package text

data class AnnotatedRange<T>(val item: T, val start: Int, val end: Int, val tag: String)
