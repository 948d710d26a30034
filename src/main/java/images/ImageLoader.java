/*
 * doInBackground fetches and decodes the address passed to execute, and onPostExecute, on the main
 * thread, shows the bitmap if there is one.
 */
package images;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;

import tasks.AsyncTaskBase;

/** Downloads an image address off the main thread and shows it in the view; a failure leaves the view as it was. */
public final class ImageLoader extends AsyncTaskBase {

    public final ImageView imageView;

    public ImageLoader(ImageView imageView) {
        super(0);
        this.imageView = imageView;
    }

    @Override
    public Object doInBackground(Object url) {
        // The argument must be a String; a bad address, a failed read or a failed cast all end in
        // the catch and give null.
        try (InputStream in = new URL((String) url).openStream()) {
            // decodeStream returns null for data it cannot decode, so a non-image also leaves the
            // view unchanged.
            return BitmapFactory.decodeStream(in);
        } catch (IOException | RuntimeException e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Object bitmap) {
        if (bitmap != null) {
            imageView.setImageBitmap((Bitmap) bitmap);
        }
        // finish runs whether or not an image arrived.
        finish();
    }
}
