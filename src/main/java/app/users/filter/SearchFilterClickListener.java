/*
 * Turns a click into navigation on the search fragment, using a result key chosen by the filter
 * type fixed at construction.
 */
package app.users.filter;

import android.view.View;

import gr.zallatro.rtpulse.ui.users.SearchUsersFragment;

public final class SearchFilterClickListener implements View.OnClickListener {

    /**
     * Set only in the constructor, so each listener always navigates to the same key.
     */
    public final int filterType;
    public final SearchUsersFragment fragment;

    public SearchFilterClickListener(SearchUsersFragment fragment, int filterType) {
        this.filterType = filterType;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View v) {
        // For example, type 2 navigates with "active_users".
        switch (filterType) {
            case 0:
                fragment.navigateToResults("birthday_users");
                break;
            case 1:
                fragment.navigateToResults("all_users");
                break;
            case 2:
                fragment.navigateToResults("active_users");
                break;
            case 3:
                fragment.navigateToResults("inactive_users");
                break;
            default:
                // Any other value, including a negative one, passes null instead of a key.
                fragment.navigateToResults(null);
                break;
        }
    }
}
