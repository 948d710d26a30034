// Stand-in for the androidhive fontawesome icon text view (not served): a plain text view that shows its text in the default font.
package info.androidhive.fontawesome;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class FontTextView extends AppCompatTextView {

    public FontTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
