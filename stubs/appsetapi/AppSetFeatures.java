// Stand-in: the Play services feature the app-set id call needs.
package appsetapi;

import com.google.android.gms.common.Feature;

public final class AppSetFeatures {
    public static final Feature APP_SET_ID = new Feature("app_set_id", 1);
}
