// Stand-in: Play services' local app-set id store: an id made on this device, kept in the app's preferences.
package app.appset;

import android.content.Context;
import android.content.SharedPreferences;
import java.util.UUID;

public final class ConfigCache {
    public static ConfigCache instance;

    private final SharedPreferences preferences;

    public ConfigCache(Context context) {
        this.preferences = context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE);
    }

    public synchronized String getLocalId() {
        String id = preferences.getString("app_set_id", null);
        if (id == null) {
            id = UUID.randomUUID().toString();
            preferences.edit().putString("app_set_id", id).apply();
        }
        return id;
    }
}
