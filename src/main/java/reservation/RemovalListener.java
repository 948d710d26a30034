/*
 * A host implements this so that ConfirmDialog can report a confirmed removal.
 */
package reservation;

/**
 * Told when the user confirmed that the selected item goes.
 */
public interface RemovalListener {
    void onRemoved();
}
