package drawer;

import icons.TextIconDrawable;

/** One drawer row: destination key, icon (a drawable resource, or -1 and a text icon) and title. */
public final class DrawerMenuItem {

    public final String className;
    public final int iconRes;
    public final TextIconDrawable icon;
    public final String title;

    public DrawerMenuItem(String className, TextIconDrawable icon, String title) {
        this.className = className;
        this.iconRes = -1;
        this.icon = icon;
        this.title = title;
    }

    public DrawerMenuItem(String className, int iconRes, String title) {
        this.className = className;
        this.iconRes = iconRes;
        this.icon = null;
        this.title = title;
    }
}
