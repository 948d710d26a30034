/*
 * An immutable drawer entry; each constructor fills exactly one icon source and leaves the other
 * as -1 or null.
 */
package drawer;

import icons.TextIconDrawable;

/** One drawer row: destination key, icon (a drawable resource, or -1 and a text icon) and title. */
public final class DrawerMenuItem {

    public final String key;
    public final int iconRes;
    public final TextIconDrawable icon;
    public final String title;

    public DrawerMenuItem(String key, TextIconDrawable icon, String title) {
        this.key = key;
        // A text icon sets iconRes to -1, which code drawing the row can test to use icon instead.
        this.iconRes = -1;
        this.icon = icon;
        this.title = title;
    }

    public DrawerMenuItem(String key, int iconRes, String title) {
        this.key = key;
        this.iconRes = iconRes;
        this.icon = null;
        this.title = title;
    }
}
