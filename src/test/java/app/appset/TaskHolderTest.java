/*
 * Exercises two unrelated roles of TaskHolder, each checked against the library it wraps. Built
 * with a key, it seals and opens data as XChaCha20-Poly1305 in a form Tink can read and write.
 * Built with a SwipeDismissBehavior, it performs that behavior's dismiss action on a view.
 */
package app.appset;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.view.View;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.google.crypto.tink.subtle.XChaCha20Poly1305;
import java.nio.charset.StandardCharsets;
import javax.crypto.AEADBadTagException;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Roles of the merged holder that rest on the libraries its names stand for. */
@RunWith(RobolectricTestRunner.class)
public class TaskHolderTest {

    @Test
    public void encryptionIsXChaCha20Poly1305() throws Exception {
        byte[] key = new byte[32];
        key[0] = 7;
        byte[] plain = "seat 12 of 20".getBytes(StandardCharsets.UTF_8);
        byte[] aad = "booking".getBytes(StandardCharsets.UTF_8);
        TaskHolder holder = new TaskHolder(key);
        byte[] sealed = holder.encrypt(plain, aad);
        // Tink's XChaCha20-Poly1305 output is a 24-byte nonce, then the ciphertext, then a 16-byte
        // tag, so 13 plaintext bytes seal to 53. Decryption is checked both ways against Tink,
        // with and without associated data.
        assertEquals(plain.length + 40, sealed.length);
        assertArrayEquals(plain, new XChaCha20Poly1305(key).decrypt(sealed, aad));
        assertArrayEquals(plain, holder.decrypt(new XChaCha20Poly1305(key).encrypt(plain, null), null));
        // Byte 30 lies inside the ciphertext, which spans bytes 24 to 36, so flipping one bit must
        // fail tag verification.
        sealed[30] ^= 1;
        assertThrows(AEADBadTagException.class, () -> holder.decrypt(sealed, aad));
    }

    @Test
    public void accessibilityDismissSlidesTheViewOffAndTellsTheListener() {
        View[] dismissed = new View[1];
        SwipeDismissBehavior<View> behavior = new SwipeDismissBehavior<>();
        behavior.setSwipeDirection(SwipeDismissBehavior.SWIPE_DIRECTION_END_TO_START);
        behavior.setListener(new SwipeDismissBehavior.OnDismissListener() {
            @Override
            public void onDismiss(View view) {
                dismissed[0] = view;
            }

            @Override
            public void onDragStateChanged(int state) {
            }
        });
        View view = new View(RuntimeEnvironment.getApplication());
        view.layout(0, 0, 100, 40);
        // The view is laid out 100 wide and swipes end-to-start, so the dismiss leaves its left
        // edge at -100 and its alpha at 0, and hands the same view to onDismiss.
        assertTrue(new TaskHolder(behavior).perform(view));
        assertEquals(-100, view.getLeft());
        assertEquals(0f, view.getAlpha(), 0f);
        assertSame(view, dismissed[0]);
    }
}
