/*
 * Drives the challenge screen's submit listener, checkbox and focus listeners, finish receiver and
 * base-URL lookup under Robolectric. Each submit test builds a ChallengeScreen for a UI type code
 * and clicks its submit button through the listener. It then inspects the parameters the submitter
 * captured, or gets null when no submitter was made. The activity tests use Robolectric shadows to
 * see soft-input visibility after the main looper runs, and whether a broadcast finished the
 * activity and replaced the shared AppSession.
 */
package com.solretix.challenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import org.robolectric.RuntimeEnvironment;
import config.SdkConfiguration;
import env.Environment;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NativeChallengeTest {
    private final Context context = RuntimeEnvironment.getApplication();

    /**
     * Each screen gets a plain View as its submit button, so performClick reaches the listener,
     * and a non-null message.
     */
    private ChallengeScreen screen(String uiType) {
        ChallengeScreen screen = new ChallengeScreen();
        screen.uiType = uiType;
        screen.submitButton = new View(context);
        screen.challenge.message = "Enter the code we sent you";
        return screen;
    }

    private SubmitParams submit(ChallengeScreen screen) {
        NativeChallengeSubmitListener listener = new NativeChallengeSubmitListener();
        listener.challenge = screen;
        screen.submitButton.setOnClickListener(listener);
        screen.submitButton.performClick();
        // Null here means the click created no submitter at all.
        return screen.submitter == null ? null : screen.submitter.params;
    }

    @Test
    public void submitBuildsThePayloadForEachChallengeType() {
        ChallengeScreen text = screen("01");
        text.input.text = "123456";
        SubmitParams params = submit(text);
        assertEquals("123456", params.payload);
        // For text type 01 the payload is the typed text and the status EMPTY; the submitter keeps
        // the screen's challenge object.
        assertEquals(ValidationStatus.EMPTY, params.status);
        assertSame(text.challenge, text.submitter.challenge);

        ChallengeScreen single = screen("02");
        single.options.add(new ChallengeOption("Mobile ending 12"));
        single.options.add(new ChallengeOption("Email m***@example.org"));
        single.selection = new ChallengeScreen.Selection(1);
        single.helpText = "email";
        // For single select 02 with selection 1 the payload is the help text, and the selected
        // label is the second option's, since indexes count from 0.
        assertEquals("email", submit(single).payload);
        assertEquals("Email m***@example.org", single.selectedLabel);

        ChallengeScreen multi = screen("03");
        multi.checkedValues = "a,c";
        multi.validation = new ChallengeScreen.Validation(1);
        params = submit(multi);
        assertEquals("a,c", params.payload);
        // Multi select 03 sends the checked values, and Validation(1) gives status FILLED.
        assertEquals(ValidationStatus.FILLED, params.status);

        ChallengeScreen outOfBand = screen("04");
        params = submit(outOfBand);
        // Out-of-band 04 sends no payload but marks the submission required.
        assertTrue(params.required);
        assertNull(params.payload);
    }

    @Test
    public void emptyInputSendsAnEmptyEntryOnlyWhenActive() {
        ChallengeScreen text = screen("01");
        text.input.text = "";
        // Empty text sends a null payload unless the screen is active, and then an empty string.
        assertNull(submit(text).payload);
        text.active = true;
        assertEquals("", submit(text).payload);

        ChallengeScreen unknown = screen("05");
        unknown.challenge.message = null;
        // An unknown type 05 with no message still submits, with a null payload and a null status.
        SubmitParams params = submit(unknown);
        assertNull(params.payload);
        assertNull(params.status);
    }

    @Test
    public void singleSelectWithoutChoiceSendsNothingUnlessActive() {
        ChallengeScreen single = screen("02");
        single.selection = new ChallengeScreen.Selection(-1);
        // Selection -1 means no choice: no submitter is made and the button stays enabled, while
        // an active screen sends an empty payload.
        assertNull(submit(single));
        assertTrue(single.submitButton.isEnabled());
        single.active = true;
        assertEquals("", submit(single).payload);
    }

    @Test
    public void checkboxTogglesItsState() {
        CheckBox box = new CheckBox(context);
        CheckedChangeListener listener = new CheckedChangeListener();
        listener.target = new CheckState();
        box.setOnCheckedChangeListener(listener);
        box.setChecked(true);
        assertEquals(1, listener.target.state);
        box.setChecked(false);
        assertEquals(0, listener.target.state);
        listener.target.state = 5;
        box.setChecked(true);
        // The state follows the checked flag as 1 or 0; it is set rather than toggled, so a stray
        // 5 becomes 1.
        assertEquals(1, listener.target.state);
    }

    @Test
    public void focusedEnabledInputGetsTheKeyboardAfterTheCallback() {
        ChallengeActivity activity = Robolectric.setupActivity(ChallengeActivity.class);
        View input = ChallengeActivity.getInputView(activity);
        InputMethodManager keyboard = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        FocusChangeListener listener = new FocusChangeListener(activity);
        input.setOnFocusChangeListener(listener);

        listener.onFocusChange(input, false);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        input.setEnabled(false);
        listener.onFocusChange(input, true);
        shadowOf(Looper.getMainLooper()).idle();
        // Losing focus, or gaining it while disabled, leaves the keyboard hidden even after the
        // looper runs.
        assertFalse(shadowOf(keyboard).isSoftInputVisible());

        input.setEnabled(true);
        input.setFocusable(true);
        listener.onFocusChange(input, true);
        assertFalse(shadowOf(keyboard).isSoftInputVisible());
        shadowOf(Looper.getMainLooper()).idle();
        // The keyboard request is posted, so the keyboard is hidden right after the callback and
        // shows once the main looper idles.
        assertTrue(shadowOf(keyboard).isSoftInputVisible());
    }

    @Test
    public void finishBroadcastReleasesTheSessionAndClosesTheScreen() {
        ChallengeActivity activity = Robolectric.setupActivity(ChallengeActivity.class);
        FinishActivityReceiver receiver = new FinishActivityReceiver(activity);
        AppSession session = AppSession.getInstance(context);

        receiver.onReceive(context, new Intent("other_action"));
        assertFalse(activity.isFinishing());
        // Another action leaves the activity running and the session in place.
        assertSame(session, AppSession.getInstance(context));

        receiver.onReceive(context, new Intent("finish_activity"));
        assertTrue(activity.isFinishing());
        // finish_activity finishes the activity and drops the session, so getInstance then returns
        // a new one.
        assertNotSame(session, AppSession.getInstance(context));
        // An intent without an action throws NullPointerException.
        assertThrows(NullPointerException.class, () -> receiver.onReceive(context, new Intent()));
    }

    @Test
    public void baseUrlFollowsTheEnvironment() {
        assertEquals("https://staging-api.payments.example/V1/", ApiUrls.getBaseUrl(new SdkConfiguration(Environment.STAGING)));
        assertEquals("https://api.payments.example/V1/", ApiUrls.getBaseUrl(new SdkConfiguration(Environment.PRODUCTION)));
        // Each environment has its own base URL, and a null environment throws
        // NullPointerException.
        assertThrows(NullPointerException.class, () -> ApiUrls.getBaseUrl(new SdkConfiguration(null)));
    }
}
