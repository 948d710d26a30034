// Stand-in: uCrop's crop screen (uCrop is not served): the crop view and the rotation label, under the R8 field names.
package com.yalantis.ucrop;

import android.app.Activity;
import android.widget.TextView;
import com.yalantis.ucrop.view.GestureCropImageView;

public class UCropActivity extends Activity {
    public GestureCropImageView T;
    public TextView c0;
}
