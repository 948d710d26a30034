/*
 * Checks, through Robolectric's record of started activities, that a link click handler calls its
 * click callback and opens a view intent for the range's URI only when it is built enabled.
 */
package checkout.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;
import java.util.Collections;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class LinkClickTest {

    @Test
    public void linkClickOpensTheUriOnlyWhenEnabled() {
        int[] clicks = new int[1];
        // Post-increment returns the old count boxed, which fits the Function0<Object> type.
        kotlin.jvm.functions.Function0<Object> onClick = () -> clicks[0]++;
        List<text.AnnotatedRange<String>> ranges = Collections.singletonList(new text.AnnotatedRange<>("https://studio.example/terms", 0, 5, "URL"));
        android.app.Activity screen = Robolectric.setupActivity(android.app.Activity.class);
        new LinkClickHandler(false, onClick, screen).invoke(ranges);
        assertEquals(0, clicks[0]);
        // getNextStartedActivity pops the recorded intent, so getting none here shows the disabled
        // handler opened nothing.
        assertNull(Shadows.shadowOf(screen).getNextStartedActivity());
        new LinkClickHandler(true, onClick, screen).invoke(ranges);
        Intent opened = Shadows.shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, opened.getAction());
        assertEquals("https://studio.example/terms", opened.getDataString());
        // The enabled handler both opens the link and calls onClick once.
        assertEquals(1, clicks[0]);
    }
}
