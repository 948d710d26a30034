package listeners;

/**
 * A tap on the row at a list position.
 */
public interface PacketSelectionListener {
    void onItemClicked(int position);
}
