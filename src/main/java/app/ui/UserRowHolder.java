/*
 * Plain holder for one user row's name and photo views.
 */
package app.ui;

import android.widget.ImageView;
import android.widget.TextView;

public final class UserRowHolder {
    public TextView nameView;
    public ImageView imageView;
}
