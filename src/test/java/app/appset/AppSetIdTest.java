/*
 * Checks the app-set id path on Robolectric, where Google Play services is absent.
 * AppSetIdProvider answers a 36-character local id that later providers reuse, while AppSetClient
 * fails outright with an ApiException of status 17.
 */
package app.appset;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import availability.ServicesAvailability;
import com.google.android.gms.common.api.ApiException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppSetIdTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void withoutPlayServicesTheLocalIdIsAnsweredAndKept() {
        String id = (String) new AppSetIdProvider(context).getAppSetIdInfo().getResult();
        assertEquals(36, id.length());
        assertEquals(id, new AppSetIdProvider(context).getAppSetIdInfo().getResult());

        // Dropping the ConfigCache singleton shows that the id survives in the app_set_id_storage
        // preferences, not only in memory. commit() writes the cleared file synchronously, so the
        // next provider finds no id and makes a fresh one.
        ConfigCache.instance = null;
        assertEquals(id, new AppSetIdProvider(context).getAppSetIdInfo().getResult());
        context.getSharedPreferences("app_set_id_storage", Context.MODE_PRIVATE).edit().clear().commit();
        assertNotEquals(id, new AppSetIdProvider(context).getAppSetIdInfo().getResult());
    }

    @Test
    public void clientFailsWithStatus17WhenPlayServicesIsMissing() {
        Exception failure = new AppSetClient(context, ServicesAvailability.INSTANCE).getAppSetIdInfo().getException();
        assertTrue(failure instanceof ApiException);
        assertEquals(17, ((ApiException) failure).getStatusCode());
    }
}
