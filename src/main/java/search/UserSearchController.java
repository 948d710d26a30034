package search;

import listeners.PacketSelectionListener;

/**
 * A member picked from a list of found members.
 */
public interface UserSearchController extends PacketSelectionListener {
    void onUserSelected(int position);

    @Override
    default void onItemClicked(int position) {
        onUserSelected(position);
    }
}
