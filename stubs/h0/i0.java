// Stand-in (Compose is not rebuilt here): material ButtonDefaults; a = buttonColors(background, content, disabled background).
package h0;

public final class i0 {
    private i0() {}

    public static androidx.compose.material.ButtonColors a(long backgroundColor, long contentColor, long disabledBackgroundColor,
                                                           n0.m_2 composer, int changed, int defaults) {
        // Material's buttonColors keeps contentColor for enabled content, but this stub drops it.
        return new androidx.compose.material.ButtonColors(backgroundColor, disabledBackgroundColor);
    }
}
