/*
 * Turns a generic row click into onUserSelected, so implementers only handle the list position of
 * the chosen member.
 */
package search;

import listeners.RowClickListener;

/**
 * A member picked from a list of found members.
 */
public interface UserSearchController extends RowClickListener {
    void onUserSelected(int position);

    @Override
    default void onItemClicked(int position) {
        onUserSelected(position);
    }
}
