// Stand-in: the Play services feature the app-set id call needs.
package appsetapi;

import availability.ApiFeature;

public final class AppSetFeatures {
    public static final ApiFeature APP_SET_ID = new ApiFeature("app_set_id", 1);
}
