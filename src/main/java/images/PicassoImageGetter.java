/*
 * getDrawable returns an ImageHolder at once and starts a Picasso load into a Target that fills
 * the holder later. The targets list keeps each Target alive until its load succeeds or fails and
 * then drops it.
 */
package images;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.PixelFormat;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.Html;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.List;

/**
 * Loads the images of HTML text through Picasso into the TextView that shows the text. Each image
 * takes no room until it arrives; then it is scaled to at most the view's width and the text is
 * laid out again.
 */
public class PicassoImageGetter implements Html.ImageGetter {
    private final Context context;
    private final Picasso picasso;
    private final TextView textView;
    // Picasso keeps only weak references to its targets
    private final List<Target> targets = new ArrayList<>();

    public PicassoImageGetter(Context context, Picasso picasso, TextView textView) {
        this.context = context;
        this.picasso = picasso;
        this.textView = textView;
    }

    @Override
    public Drawable getDrawable(String source) {
        // Returned right away with zero bounds, so the text is first laid out with no room for the
        // image.
        final ImageHolder holder = new ImageHolder();
        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                BitmapDrawable image = new BitmapDrawable(context.getResources(), bitmap);
                int width = bitmap.getWidth();
                int height = bitmap.getHeight();
                // The room inside the padding; it is 0 or less before the view is laid out, in
                // which case the image keeps its own size.
                int maxWidth = textView.getWidth() - textView.getPaddingLeft() - textView.getPaddingRight();
                if (maxWidth > 0 && width > maxWidth) {
                    // Height scales by the same ratio before width is clamped; e.g. 1200×800 in a
                    // 688-wide view becomes 688×458, integer division rounding down.
                    height = height * maxWidth / width;
                    width = maxWidth;
                }
                image.setBounds(0, 0, width, height);
                holder.image = image;
                // The holder's bounds decide the space the text gives the image; the image's own
                // bounds decide where it draws inside.
                holder.setBounds(0, 0, width, height);
                // Setting the same text again makes the TextView lay it out afresh with the
                // holder's new size.
                textView.setText(textView.getText());
                targets.remove(this);
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                // On failure the holder stays empty and zero-sized; only the reference is
                // released.
                targets.remove(this);
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
            }
        };
        targets.add(target);
        picasso.load(source).into(target);
        return holder;
    }

    /** What the text holds in place of an image: empty until the image is loaded. */
    static final class ImageHolder extends Drawable {
        Drawable image;

        @Override
        public void draw(Canvas canvas) {
            if (image != null) {
                image.draw(canvas);
            }
        }

        @Override
        public void setAlpha(int alpha) {
        }

        @Override
        public void setColorFilter(ColorFilter colorFilter) {
        }

        @Override
        public int getOpacity() {
            return PixelFormat.TRANSLUCENT;
        }
    }
}
