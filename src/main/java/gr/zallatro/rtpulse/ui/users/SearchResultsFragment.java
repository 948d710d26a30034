/*
 * Shows staff one fixed list of members and opens a tapped member's profile. onCreateView reads
 * the filter and starts an ApiRequestTask, whose halves are requestSearchResults and
 * handleSearchResults. Those in turn use the static search and show. These statics, with list and
 * openProfile, are shared with SearchUsersFragment, so both screens build, request, fill and leave
 * their member lists the same way.
 */
package gr.zallatro.rtpulse.ui.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import tasks.ApiRequestTask;
import app.ui.UserListAdapter;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import model.AppSettings;
import model.UserProfile;
import search.UserSearchController;

/**
 * The members of one list ("filter": birthday_users, all_users, active_users or inactive_users)
 * for staff; a tap opens the member's profile. It reads "user" (staff) and "settings" too.
 */
public class SearchResultsFragment extends Fragment implements UserSearchController {
    public UserProfile user;
    public AppSettings settings;
    public String filter;
    public final ArrayList<UserProfile> users = new ArrayList<>();
    public UserListAdapter adapter;
    public View loadingLayout;
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_results, container, false);
        user = getArguments().getParcelable("user");
        settings = getArguments().getParcelable("settings");
        filter = getArguments().getString("filter");
        loadingLayout = root.findViewById(R.id.search_results_loading);
        emptyView = root.findViewById(R.id.search_results_empty);
        // users is the list the adapter holds; show refills this same instance, so the field is
        // never replaced.
        adapter = list(this, root.findViewById(R.id.search_results_list), users);
        loadingLayout.setVisibility(View.VISIBLE);
        new ApiRequestTask(this).execute(null);
        return root;
    }

    @Override
    public void onUserSelected(int position) {
        openProfile(this, user, settings, users.get(position));
    }

    /** Fetches the members of the list. Not on the main thread. */
    public static JSONObject requestSearchResults(SearchResultsFragment fragment) throws IOException {
        // The filter goes in as given and the search text is empty, so the body reads
        // "token=...&filter=active_users&search=" for the active list.
        return search(fragment, fragment.user, "&filter=" + fragment.filter + "&search=");
    }

    public static void handleSearchResults(SearchResultsFragment fragment, JSONObject reply) throws JSONException {
        show(fragment, reply, fragment.users, fragment.adapter, fragment.loadingLayout, fragment.emptyView);
    }

    /** A list of members on recycler, whose taps go to owner. */
    public static UserListAdapter list(UserSearchController owner, RecyclerView recycler, ArrayList<UserProfile> users) {
        // owner must also be a Fragment; the cast throws ClassCastException otherwise.
        Fragment fragment = (Fragment) owner;
        UserListAdapter adapter = new UserListAdapter(fragment.requireContext(), users, owner);
        recycler.setLayoutManager(new LinearLayoutManager(fragment.requireContext()));
        recycler.setAdapter(adapter);
        return adapter;
    }

    /** Asks the members search for the staff member's query; null when the reply is not JSON. */
    public static JSONObject search(Fragment fragment, UserProfile staff, String query) throws IOException {
        // The body is the staff token plus query, which must already start with '&' and carry its
        // own encoding.
        String reply = ProfileFragment.post(fragment, "/mobile/users/search.php", "token=" + URLEncoder.encode(staff.token, "UTF-8") + query);
        try {
            return new JSONObject(reply);
        } catch (JSONException e) {
            // A reply that is not JSON becomes null, which show reports with the generic error
            // toast; an IOException still propagates.
            return null;
        }
    }

    /** Shows the members of a search reply in place of those shown before, or its message. */
    public static void show(Fragment fragment, JSONObject reply, ArrayList<UserProfile> users, UserListAdapter adapter, View loading, View empty) throws JSONException {
        loading.setVisibility(View.GONE);
        // Cleared first, so rows from an earlier search disappear even when this reply is an
        // error.
        users.clear();
        if (reply == null) {
            Toast.makeText(fragment.requireContext(), R.string.unknown_error_not, Toast.LENGTH_SHORT).show();
        } else if (reply.getString("result").equals("success")) {
            JSONArray found = reply.getJSONArray("users");
            for (int i = 0; i < found.length(); i++)
                users.add(UserProfile.fromJson(found.getJSONObject(i)));
        } else {
            Toast.makeText(fragment.requireContext(), reply.getString("message"), Toast.LENGTH_SHORT).show();
        }
        // The empty view also appears after an error or a null reply, since the list was cleared.
        empty.setVisibility(users.isEmpty() ? View.VISIBLE : View.GONE);
        adapter.notifyDataSetChanged();
    }

    /** Opens member's profile as seen by staff. */
    public static void openProfile(Fragment fragment, UserProfile staff, AppSettings settings, UserProfile member) {
        Bundle bundle = new Bundle();
        // The member goes in "user" and the staff member in "loggedUser", so ProfileFragment
        // treats the view as someone else's unless staff tap their own row.
        bundle.putParcelable("user", member);
        bundle.putParcelable("loggedUser", staff);
        bundle.putParcelable("settings", settings);
        Navigation.findNavController(fragment.requireView()).navigate(R.id.nav_profile, bundle, null);
    }
}
