// Stand-in for the gifimageview library's GIF view (not served): plays the GIF given as bytes with the platform's Movie decoder on its own thread, or shows its first frame where that decoder can't read it.
package gif;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Movie;
import android.os.SystemClock;
import android.widget.ImageView;

public class GifView extends ImageView implements Runnable {

    /** Set by the caller to start the animation thread, cleared to stop it. */
    public volatile boolean animating;
    public Movie decoder;
    public Thread animationThread;

    public GifView(Context context) {
        super(context);
    }

    public void setBytes(byte[] bytes) {
        decoder = Movie.decodeByteArray(bytes, 0, bytes.length);
        if (decoder == null) {
            setImageBitmap(BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
        }
    }

    @Override
    public void run() {
        try {
            while (animating) {
                postInvalidate();
                Thread.sleep(50);
            }
        } catch (InterruptedException e) {
            animating = false;
        }
        animationThread = null;
    }

    /** A view taken off the screen stops its animation thread. */
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        animating = false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (decoder != null && decoder.width() > 0 && decoder.height() > 0) {
            int duration = Math.max(decoder.duration(), 1);
            decoder.setTime((int) (SystemClock.uptimeMillis() % duration));
            canvas.save();
            canvas.scale((float) getWidth() / decoder.width(), (float) getHeight() / decoder.height());
            decoder.draw(canvas, 0, 0);
            canvas.restore();
        }
    }
}
