// Stand-in: CardView's delegate under its obfuscated name: a the card background, b the card; a(...) minimum size, b(...) shadow padding.
package androidx.cardview.widget;

import android.graphics.drawable.Drawable;

public final class a_2 implements c_2 {
    public Drawable a;
    public final CardView b;

    public a_2(CardView card) {
        this.b = card;
    }

    public void a(int minWidth, int minHeight) {
        b.setMinimumWidth(minWidth);
        b.setMinimumHeight(minHeight);
    }

    /**
     * Content padding is not added here, unlike CardView's delegate.
     */
    public void b(int left, int top, int right, int bottom) {
        b.setPadding(left, top, right, bottom);
    }
}
