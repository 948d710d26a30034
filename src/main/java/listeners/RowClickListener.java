/*
 * Implemented by ScreenCallbacks, whose kind decides what a tapped position opens.
 */
package listeners;

/**
 * A tap on the row at a list position.
 */
public interface RowClickListener {
    void onItemClicked(int position);
}
