// Stand-in: uCrop's crop-screen transform listener (uCrop is not served): the screen whose angle label it updates.
package cropui;

import com.yalantis.ucrop.UCropActivity;
import cropview.TransformListener;

public final class CropTransformListener implements TransformListener {
    public final UCropActivity activity;

    public CropTransformListener(UCropActivity activity) {
        this.activity = activity;
    }
}
