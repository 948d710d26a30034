/*
 * Lets staff search members by typed text or jump to one of four fixed lists. The search button
 * shows the loading view and starts an ApiRequestTask, whose halves are fetchSearchData off the
 * main thread and applySearchData on it. Both go through SearchResultsFragment's shared search and
 * show. Each list button gets a SearchFilterClickListener with its index, and navigateToResults
 * opens SearchResultsFragment with a filter key.
 */
package gr.zallatro.rtpulse.ui.users;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.navigation.Navigation;

import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.net.URLEncoder;
import java.util.ArrayList;

import tasks.ApiRequestTask;
import app.ui.UserListAdapter;
import app.users.filter.SearchFilterClickListener;
import gr.zallatro.anapnoi.R;
import model.AppSettings;
import model.UserProfile;
import search.UserSearchController;

/**
 * Staff's member search: members found by name, email or phone, and buttons for the lists of
 * members with a birthday today, all, active and inactive members. It reads "user" and "settings".
 */
public class SearchUsersFragment extends Fragment implements UserSearchController {
    public UserProfile user;
    public AppSettings settings;
    public EditText searchInput;
    public final ArrayList<UserProfile> users = new ArrayList<>();
    public UserListAdapter adapter;
    public View loadingLayout;
    public View emptyView;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_search_users, container, false);
        // When the fragment has no arguments, the hosting activity's intent extras supply "user"
        // and "settings".
        Bundle arguments = getArguments() != null ? getArguments() : requireActivity().getIntent().getExtras();
        user = arguments.getParcelable("user");
        settings = arguments.getParcelable("settings");
        searchInput = root.findViewById(R.id.search_users_text);
        loadingLayout = root.findViewById(R.id.search_users_loading);
        emptyView = root.findViewById(R.id.search_users_empty);
        adapter = SearchResultsFragment.list(this, root.findViewById(R.id.search_users_list), users);
        // A button's place in this array is the index its SearchFilterClickListener receives:
        // birthday 0, all 1, active 2, inactive 3.
        int[] filters = {R.id.search_users_birthday, R.id.search_users_all, R.id.search_users_active, R.id.search_users_inactive};
        for (int i = 0; i < filters.length; i++)
            root.findViewById(filters[i]).setOnClickListener(new SearchFilterClickListener(this, i));
        root.findViewById(R.id.search_users_button).setOnClickListener(v -> {
            // Shown before the task starts and hidden by show once the reply is applied.
            loadingLayout.setVisibility(View.VISIBLE);
            new ApiRequestTask(this).execute(null);
        });
        return root;
    }

    @Override
    public void onUserSelected(int position) {
        SearchResultsFragment.openProfile(this, user, settings, users.get(position));
    }

    /** Opens the list of members under key. */
    public void navigateToResults(String key) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("user", user);
        bundle.putParcelable("settings", settings);
        // The key becomes SearchResultsFragment's filter and is sent to the server unencoded.
        bundle.putString("filter", key);
        Navigation.findNavController(requireView()).navigate(R.id.nav_search_results, bundle, null);
    }

    /** Searches the members for the typed text. Not on the main thread. */
    public static JSONObject fetchSearchData(SearchUsersFragment fragment) throws IOException {
        // The typed text is trimmed and URL-encoded; e.g. "  Anna Maria " becomes
        // "&search=Anna+Maria", and an empty box sends "&search=".
        return SearchResultsFragment.search(fragment, fragment.user, "&search=" + URLEncoder.encode(fragment.searchInput.getText().toString().trim(), "UTF-8"));
    }

    public static void applySearchData(SearchUsersFragment fragment, JSONObject reply) throws JSONException {
        SearchResultsFragment.show(fragment, reply, fragment.users, fragment.adapter, fragment.loadingLayout, fragment.emptyView);
    }
}
