// Stand-in: CardView's RoundRectDrawableWithShadow under its obfuscated name, drawn plainly (a filled round rectangle):
// f corner radius, h shadow size, j maximum shadow size, a shadow inset, k background colours, b paint, l dirty, o pad for corners.
package androidx.cardview.widget;

import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class f_2 extends Drawable {
    public final float a;
    public final Paint b = new Paint(Paint.ANTI_ALIAS_FLAG);
    public float f;
    public float h;
    public float j;
    public ColorStateList k;
    public boolean l = true;
    public boolean o = true;

    public f_2(Resources resources, ColorStateList background, float radius, float shadowSize, float maxShadowSize) {
        this.a = resources.getDisplayMetrics().density;
        this.k = background == null ? ColorStateList.valueOf(0) : background;
        this.b.setColor(k.getColorForState(getState(), k.getDefaultColor()));
        this.f = (int) (radius + 0.5f);
        c(shadowSize, maxShadowSize);
    }

    public void c(float shadowSize, float maxShadowSize) {
        if (shadowSize < 0.0f || maxShadowSize < 0.0f) {
            throw new IllegalArgumentException("Invalid shadow size");
        }
        h = (int) (shadowSize + 0.5f);
        // In this stub a shadow above the maximum raises the maximum; CardView lowers the shadow
        // instead.
        j = Math.max((int) (maxShadowSize + 0.5f), h);
        l = true;
        invalidateSelf();
    }

    @Override
    public boolean getPadding(Rect padding) {
        // CardView adds (1 − cos 45°) of the corner radius here, not the whole radius.
        int vertical = (int) Math.ceil(j * 1.5f + (o ? f : 0));
        int horizontal = (int) Math.ceil(j + (o ? f : 0));
        padding.set(horizontal, vertical, horizontal, vertical);
        return true;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawRoundRect(new RectF(getBounds()), f, f, b);
    }

    @Override
    public void setAlpha(int alpha) {
        b.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter filter) {
        b.setColorFilter(filter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
