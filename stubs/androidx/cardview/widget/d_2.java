// Stand-in: CardView's CardViewImpl under its obfuscated name (the library's own is package-private).
package androidx.cardview.widget;

import android.content.Context;
import android.content.res.ColorStateList;

public interface d_2 {
    void r(a_2 delegate, Context context, ColorStateList backgroundColor, float radius, float elevation, float maxElevation);

    void h(c_2 card, float radius);

    float n(c_2 card);

    void v(c_2 card, float elevation);

    float a(c_2 card);

    void y(c_2 card, float maxElevation);

    float i(c_2 card);

    float q(c_2 card);

    float p(c_2 card);

    void j(c_2 card);

    void u(c_2 card);

    void w(c_2 card);

    void x(c_2 card, ColorStateList backgroundColor);

    ColorStateList b(c_2 card);
}
