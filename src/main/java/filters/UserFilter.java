/*
 * Narrows adapter.users into adapter.filteredUsers: performFiltering builds a fresh list of
 * matches on the filter's worker thread, and publishResults then replaces the contents of
 * filteredUsers with that list and asks the adapter to redraw.
 */
package filters;

import android.widget.Filter;

import java.util.ArrayList;
import java.util.Locale;

import app.ui.UserArrayAdapter;
import model.UserProfile;

/**
 * Keeps the members whose name or email contains the typed text, ignoring case.
 */
public final class UserFilter extends Filter {
    public final UserArrayAdapter adapter;

    public UserFilter(UserArrayAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    protected FilterResults performFiltering(CharSequence constraint) {
        ArrayList<UserProfile> found = new ArrayList<>();
        // A null query is treated as no text, so every user matches; the query is also trimmed and
        // lowercased, so "  ANN " matches Anna Lee.
        String text = constraint == null ? "" : constraint.toString().toLowerCase(Locale.ROOT).trim();
        // The loop walks a copy of adapter.users rather than the adapter's own list.
        for (UserProfile user : new ArrayList<>(adapter.users)) {
            // First and last name are joined with one space, so the query "a l" matches Anna Lee.
            String name = (user.firstName + " " + user.lastName).toLowerCase(Locale.ROOT);
            if (name.contains(text) || (user.email != null && user.email.toLowerCase(Locale.ROOT).contains(text)))
                found.add(user);
        }
        FilterResults results = new FilterResults();
        results.values = found;
        results.count = found.size();
        return results;
    }

    @Override
    @SuppressWarnings("unchecked")
    protected void publishResults(CharSequence constraint, FilterResults results) {
        adapter.filteredUsers.clear();
        adapter.filteredUsers.addAll((ArrayList<UserProfile>) results.values);
        adapter.notifyDataSetChanged();
    }

    @Override
    public CharSequence convertResultToString(Object resultValue) {
        UserProfile user = (UserProfile) resultValue;
        // This text is what the filter reports for a picked result: the full name, without the
        // email.
        return user.firstName + " " + user.lastName;
    }
}
