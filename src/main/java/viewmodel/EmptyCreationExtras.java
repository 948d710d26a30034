/*
 * Shared extras instance with no entries: every lookup returns null, and EMPTY serves as a
 * ready-made default.
 */
package viewmodel;

import androidx.lifecycle.viewmodel.CreationExtras;

public final class EmptyCreationExtras extends CreationExtras {
    public static final EmptyCreationExtras EMPTY = new EmptyCreationExtras();

    @Override
    public final Object get(Key key) {
        return null;
    }
}
