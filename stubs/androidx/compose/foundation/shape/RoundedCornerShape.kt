// Stand-in (Compose is not rebuilt here): foundation RoundedCornerShape(corner radius).
package androidx.compose.foundation.shape

data class RoundedCornerShape(val cornerRadius: Float)
