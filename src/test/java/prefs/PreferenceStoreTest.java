package prefs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;

import android.content.Context;
import android.content.SharedPreferences;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PreferenceStoreTest {

    /** LoginActivity stores encode(token) under the prefs name; getString must give the token back. */
    @Test
    public void sessionTokenReadsBackAsStored() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences sp = context.getSharedPreferences("rtprefs", Context.MODE_PRIVATE);
        PreferenceStore prefs = new PreferenceStore(sp, context);
        String token = "t0k/en+= ελ";
        prefs.preferences.edit().putString("rtprefs", prefs.encode(token)).apply();

        assertNotEquals(token, sp.getString("rtprefs", null));
        assertEquals(token, new PreferenceStore(context.getSharedPreferences("rtprefs", 0), context).getString("rtprefs", ""));
        assertEquals("", prefs.getString("firebase", ""));
    }
}
