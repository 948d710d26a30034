/*
 * Draws one string resource as a centred glyph and reports its size from its own bounds. The
 * constructor sets centre alignment and sizes the bounds once. After paint's text size changes,
 * updateBounds must run again, or the glyph is drawn within stale bounds.
 */
package icons;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.Rect;
import android.text.TextPaint;
import android.graphics.drawable.Drawable;

/** A drawable that draws one icon glyph, the text of a string resource, in paint's size and colour. */
public final class TextIconDrawable extends Drawable {

    public final Resources resources;
    public final TextPaint paint = new TextPaint(TextPaint.ANTI_ALIAS_FLAG);
    public ColorStateList colorStateList;
    public final String text;

    public TextIconDrawable(Context context, int stringRes) {
        resources = context.getResources();
        text = context.getString(stringRes);
        paint.setTextAlign(TextPaint.Align.CENTER);
        updateBounds();
    }

    /** Sizes the bounds to the glyph at the current text size. */
    public void updateBounds() {
        Rect textBounds = new Rect();
        paint.getTextBounds(text, 0, text.length(), textBounds);
        // The square's side is the largest of text size, glyph width and glyph height, rounded up;
        // e.g. size 48 with a 40×52 glyph gives 52.
        int size = (int) Math.ceil(Math.max(paint.getTextSize(), Math.max(textBounds.width(), textBounds.height())));
        setBounds(0, 0, size, size);
        invalidateSelf();
    }

    @Override
    public int getIntrinsicWidth() {
        // The intrinsic size follows the current bounds, so a caller's setBounds changes it too.
        return getBounds().width();
    }

    @Override
    public int getIntrinsicHeight() {
        return getBounds().height();
    }

    @Override
    public void draw(Canvas canvas) {
        Rect bounds = getBounds();
        // ascent is negative, so the baseline moves below the centre by half the line's height;
        // e.g. ascent -40 and descent 10 put it 15 below the centre.
        float y = bounds.exactCenterY() - (paint.descent() + paint.ascent()) / 2;
        canvas.drawText(text, bounds.exactCenterX(), y, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }
}
