// Stand-in for the CustomFloatingActionButton library's button (not served): a button with its text in white on the theme's accent colour, its shape and size set by the library's enums in app/fab.
package com.robertlevonyan.views.customfloatingactionbutton;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

import app.fab.FabSize;
import app.fab.FabStyleables;
import app.fab.FabType;

public class FloatingActionButton extends AppCompatTextView {

    /**
     * Fixed to circle and normal size here; the library reads both from XML attributes.
     */
    private final FabType fabType = FabType.FAB_TYPE_CIRCLE;
    private final FabSize fabSize = FabSize.FAB_SIZE_NORMAL;

    public FloatingActionButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        // index 0 of the library's styleable is android:enabled
        TypedArray styled = context.obtainStyledAttributes(attrs, FabStyleables.attrs);
        setEnabled(styled.getBoolean(0, true));
        styled.recycle();

        float density = getResources().getDisplayMetrics().density;
        int size = (int) ((fabSize == FabSize.FAB_SIZE_MINI ? 40 : 56) * density);
        setMinimumWidth(size);
        setMinimumHeight(size);
        setGravity(Gravity.CENTER);
        setPadding(size / 4, 0, size / 4, 0);
        setTextColor(Color.WHITE);
        setClickable(true);

        TypedValue accent = new TypedValue();
        context.getTheme().resolveAttribute(androidx.appcompat.R.attr.colorAccent, accent, true);
        GradientDrawable shape = new GradientDrawable();
        shape.setColor(accent.data);
        if (fabType == FabType.FAB_TYPE_CIRCLE) {
            shape.setShape(GradientDrawable.OVAL);
        } else if (fabType == FabType.FAB_TYPE_ROUNDED_SQUARE) {
            shape.setCornerRadius(8 * density);
        }
        setBackground(shape);
    }
}
