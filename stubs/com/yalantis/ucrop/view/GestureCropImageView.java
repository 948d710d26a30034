// Stand-in: uCrop's crop image view (uCrop is not served), under the R8 field names: crop rectangle, image
// matrix, transform listener and matrix values.
package com.yalantis.ucrop.view;

import android.content.Context;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.widget.ImageView;
import cropview.TransformListener;

public class GestureCropImageView extends ImageView {
    public final RectF a0 = new RectF();
    public final Matrix J = new Matrix();
    public TransformListener M;
    public final float[] H = new float[9];

    public GestureCropImageView(Context context) {
        super(context);
    }

    /** uCrop animates the image back over the crop rectangle; this plain stand-in leaves it where it is. */
    public void setImageToWrapCropBounds(boolean animate) {
    }

    /** uCrop cancels its running animations; this plain stand-in runs none. */
    public void f() {
    }
}
