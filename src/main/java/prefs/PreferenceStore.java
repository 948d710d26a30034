/*
 * Wraps the app's SharedPreferences so that stored strings are Base64 over UTF-8. encode produces
 * the form to store and getString reverses it on read. Nothing here writes to the preferences, so
 * callers must store what encode returns for getString to read it back.
 */
package prefs;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The app's SharedPreferences, where the session and push tokens are kept Base64-encoded:
 * encode gives the stored form and getString reads a value back as it was before encoding.
 */
public final class PreferenceStore {

    public final SharedPreferences preferences;

    public PreferenceStore(SharedPreferences preferences, Context context) {
        this.preferences = preferences;
    }

    public String encode(String value) {
        // NO_WRAP keeps the output on one line and matches the flag that getString decodes with.
        // For example, "ab" becomes "YWI=".
        return Base64.encodeToString(value.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    /** The decoded value under key, or defaultValue when nothing is stored. */
    public String getString(String key, String defaultValue) {
        String stored = preferences.getString(key, null);
        // A stored value that is not valid Base64 makes decode throw IllegalArgumentException
        // instead of returning defaultValue.
        return stored == null ? defaultValue : new String(Base64.decode(stored, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
