/*
 * Main screen that hosts the navigation drawer, the toolbar with a notification badge and the
 * navigation host. onCreate builds all of this from the views of activity_main and from the
 * settings, user and company parcelables in the launching intent's extras. It also builds the
 * drawer rows and may jump to a destination named in those extras. The current user reaches
 * fragments through CalendarViewModel's liveData, which updateUser refreshes. Screens can register
 * MenuProviders, which get the create, prepare, select and close callbacks of the options menu in
 * the order they were added. badgeView is assigned only in onCreateOptionsMenu, so decrementBadge
 * and updateUser need the menu to have been created first.
 */
package gr.zallatro.rtpulse;

import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Build;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.navigation.fragment.NavHostFragment;

import com.google.android.material.navigation.NavigationView;

import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavController;
import androidx.navigation.NavDestination;
import androidx.navigation.NavGraph;
import androidx.navigation.ui.AppBarConfiguration;
import androidx.navigation.ui.NavigationUI;

import gr.zallatro.anapnoi.R;

import java.util.Objects;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import listeners.NavigationListener;
import listeners.PermissionCallback;

import net.NetworkChecker;

import views.ViewFinder;

import app.ui.MenuAdapter;

import model.CompanyInfo;
import model.AppSettings;
import model.UserProfile;

import prefs.PreferenceStore;

import app.ui.action.CalendarViewModel;
import app.ui.action.MenuProvider;

import images.ImageLoader;

import drawer.DrawerMenuItem;
import drawer.DrawerRowClickListener;

import icons.TextIconDrawable;

public class MainActivity extends AppCompatActivity {
    public DrawerLayout drawerLayout;
    public MenuAdapter menuAdapter;
    /**
     * Drawer rows as built in onCreate: the users row comes first when enabled, then calendar,
     * profile, reservations, subscriptions, barcode, the cards row when enabled, and logout is
     * always last.
     */
    public DrawerMenuItem menuItems[];
    public AppSettings settings;
    public ActionBarDrawerToggle drawerToggle;
    public CompanyInfo company;
    public TextView creditsView;
    public TextView badgeView;
    public TextView userNameView;
    public CalendarViewModel viewModel;

    /**
     * One string resource serves both as the SharedPreferences file name and as the key under
     * which the session is read.
     */
    public String prefsName;
    /**
     * Read with "" as the default when nothing is stored, then copied onto the user received in
     * the extras.
     */
    public String storedSession;
    public NetworkChecker networkChecker;
    public PreferenceStore prefs;

    public NavController navController;
    public AppBarConfiguration appBarConfig;
    /**
     * Row highlighted at start: the users row when search users is enabled and allowed, otherwise
     * the calendar row.
     */
    public static final int DEFAULT_INDEX = 0;
    public String label;
    public UserProfile user;
    /**
     * Registered with the back-pressed dispatcher at the end of onCreate, tied to this activity's
     * lifecycle.
     */
    public final MainBackCallback backCallback = new MainBackCallback(4, this, true);
    /**
     * Registered as a field initializer because registerForActivityResult must be called before
     * the activity is started. It is launched only on Android 13 and later, for the notification
     * permission.
     */
    public final ActivityResultLauncher permissionLauncher = registerForActivityResult(
            new ActivityResultContracts.RequestPermission(), new PermissionCallback(0));

    /**
     * Registered for local "NotificationData" broadcasts in onCreate.
     */
    public final NotificationBadgeReceiver badgeReceiver = new NotificationBadgeReceiver(14, this);
    /** The screens' menu providers, in the order they were added. */
    public final List<MenuProvider> menuProviders = new ArrayList<>();

    /**
     * The ArrayList allows duplicates, so a provider added twice gets every callback twice.
     * Invalidating makes onCreateOptionsMenu run again so the new provider's items appear.
     */
    public final void addMenuProvider(MenuProvider provider) {
        menuProviders.add(provider);
        invalidateOptionsMenu();
    }

    /**
     * Removes only the first occurrence; invalidating rebuilds the menu without the provider's
     * items.
     */
    public final void removeMenuProvider(MenuProvider provider) {
        menuProviders.remove(provider);
        invalidateOptionsMenu();
    }

    /**
     * decrement notification badge
     */
    public final void decrementBadge() {
        // The count has no lower bound here. The badge is hidden only when the count lands exactly
        // on 0, for example 1 becomes 0 and the badge disappears. The shared liveData is not
        // updated by this method.
        user.notificationCount--;
        badgeView.setText(String.valueOf(user.notificationCount));
        if (user.notificationCount == 0)
            badgeView.setVisibility(View.GONE);
    }

    /**
     * update user menu text
     * @param newUser refreshed user data
     */
    public final void updateUser(UserProfile newUser) {
        // The credits are formatted through networkChecker, unlike onCreate, which shows -1 as the
        // unlimited string and any other value as a plain number.
        creditsView.setText(networkChecker.format(newUser.credits));
        // Objects.equals also copes with a null photo on either side. The image is fetched again
        // only when the file name changes, and as in onCreate not for a null or empty name.
        if (!Objects.equals(user.photo, newUser.photo) && newUser.photo != null && !newUser.photo.equals("")) {
            ImageLoader loader = new ImageLoader(findViewById(R.id.user_photo));
            String url = getResources().getString(R.string.domain) + "/images/members/" + newUser.id + "/" + newUser.photo;
            loader.execute(url);
        }
        // Both names are compared against the old user, so the label is rewritten only when one of
        // them changes.
        if (!user.firstName.equals(newUser.firstName) || !user.lastName.equals(newUser.lastName))
            userNameView.setText(newUser.firstName + " " + newUser.lastName);

        // Visibility is set both ways because an earlier zero may have hidden the badge, for
        // example going from 0 to 3 sets the text "3" and makes the badge visible again.
        if (user.notificationCount != newUser.notificationCount) {
            badgeView.setText(String.valueOf(newUser.notificationCount));
            if (newUser.notificationCount == 0)
                badgeView.setVisibility(View.GONE);
            else
                badgeView.setVisibility(View.VISIBLE);
        }
        // Replaced only after the comparisons above, which need the old values.
        user = newUser;
        // Observers of the activity-scoped view model receive the refreshed user.
        viewModel.liveData.setValue(newUser);
    }

    @Override
    public final void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The toggle must adjust its indicator to the new configuration.
        drawerToggle.onConfigurationChanged(newConfig);
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // bind the required views of activity_main, failing on the first missing one
        View root = getLayoutInflater().inflate(R.layout.activity_main, null, false);
        // Starts as the app bar ID, so if that first lookup fails, control skips to the throw at
        // the end with this name.
        int missingId = R.id.app_bar_main;
        View appBarMain = ViewFinder.findChildViewById(R.id.app_bar_main, root);
        if (appBarMain != null) {
            Toolbar toolbar = (Toolbar) ViewFinder.findChildViewById(R.id.toolbar, appBarMain);
            if (toolbar == null) {
                String resourceName = appBarMain.getResources().getResourceName(R.id.toolbar);
                throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
            }
            // The inflated root of activity_main is expected to be the DrawerLayout itself.
            DrawerLayout drawer = (DrawerLayout) root;
            ListView menuListView = (ListView) ViewFinder.findChildViewById(R.id.list, root);
            if (menuListView != null) {
                NavigationView navigationView = (NavigationView) ViewFinder.findChildViewById(R.id.nav_view, root);
                if (navigationView != null) {
                    setContentView(drawer);
                    // Receives local "NotificationData" broadcasts. It is unregistered in onDestroy.
                    LocalBroadcastManager.getInstance(this).registerReceiver(badgeReceiver, new IntentFilter("NotificationData"));
                    setSupportActionBar(toolbar);
                    networkChecker = new NetworkChecker(this, 0);
                    drawerLayout = drawer;
                    // Destinations in this set show the drawer icon instead of an Up arrow, so Up
                    // from them opens the drawer.
                    Set<Integer> topLevelDestinationIds = new HashSet<>();
                    int[] ids = new int[]{R.id.nav_search_users, R.id.nav_calendar, R.id.nav_profile, R.id.nav_my_reservations, R.id.nav_subscriptions, R.id.nav_my_cards, R.id.nav_barcode};
                    for (int id: ids) {
                        topLevelDestinationIds.add(id);
                    }
                    appBarConfig = new AppBarConfiguration.Builder(topLevelDestinationIds).setOpenableLayout(drawerLayout).build();
                    prefsName = getResources().getString(R.string.prefs);
                    prefs = new PreferenceStore(getSharedPreferences(prefsName, MODE_PRIVATE), this);
                    storedSession = prefs.getString(prefsName, "");
                    // Extras are dereferenced without a null check below, so the activity must be
                    // started with an intent carrying settings, user and company.
                    Bundle extras = getIntent().getExtras();
                    NavHostFragment hostFragment = (NavHostFragment) getSupportFragmentManager()
                            .findFragmentById(R.id.nav_host_fragment_content_main);
                    // Throws at once if the layout has no navigation host fragment.
                    navController = Objects.requireNonNull(hostFragment).getNavController();
                    NavigationUI.setupActionBarWithNavController(this, navController, appBarConfig);
                    NavigationUI.setupWithNavController(navigationView, navController);
                    // The graph is inflated here but set only later, so that the start destination
                    // can still be changed when the users row is added.
                    NavGraph graph = navController.getNavInflater().inflate(R.xml.mobile_navigation);
                    settings = extras.getParcelable("settings");
                    user = extras.getParcelable("user");
                    if (user != null)
                        user.storedSession = storedSession;
                    company = extras.getParcelable("company");
                    // Scoped to this activity, so fragments that ask for the same view model from
                    // the activity share this liveData.
                    viewModel = new ViewModelProvider(this).get(CalendarViewModel.class);
                    viewModel.liveData.setValue(user);

                    drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, R.string.navigation_drawer_open, R.string.navigation_drawer_close);
                    drawerToggle.setDrawerIndicatorEnabled(true);
                    drawerToggle.syncState();
                    drawerLayout.addDrawerListener(drawerToggle);

                    // With neither optional row the drawer has 6 rows; with the users and cards
                    // rows enabled it has 8.
                    List<DrawerMenuItem> menuItemsList = new ArrayList<>();
                    if (user.searchUsersEnabled && user.searchUsersAllowed) {
                        TextIconDrawable iconDrawable = new TextIconDrawable(this, R.string.fa_users_solid);
                        menuItemsList.add(new DrawerMenuItem("nav_search_users", iconDrawable, getString(R.string.users)));
                        // The users screen then replaces the graph's own start destination.
                        graph.setStartDestination(R.id.nav_search_users);
                    }
                    menuItemsList.add(new DrawerMenuItem("nav_calendar", R.drawable.ic_schedule, getString(R.string.schedule)));
                    menuItemsList.add(new DrawerMenuItem("nav_profile", R.drawable.ic_profile, getString(R.string.profile)));
                    menuItemsList.add(new DrawerMenuItem("nav_my_reservations", R.drawable.ic_reservations, getString(R.string.myreservations)));
                    menuItemsList.add(new DrawerMenuItem("nav_subscriptions", R.drawable.ic_packet, getString(R.string.menu_packet)));
                    menuItemsList.add(new DrawerMenuItem("nav_barcode", R.drawable.ic_qrcode, getString(R.string.barcode)));

                    if (settings.cardsEnabled) {
                        TextIconDrawable iconDrawable = new TextIconDrawable(this, R.string.fa_credit_card);
                        menuItemsList.add(new DrawerMenuItem("nav_my_cards", iconDrawable, getString(R.string.my_cards)));
                    }

                    menuItemsList.add(new DrawerMenuItem("logout", R.drawable.ic_logout, getString(R.string.logout)));
                    menuItems = new DrawerMenuItem[menuItemsList.size()];
                    menuItemsList.toArray(menuItems);
                    menuAdapter = new MenuAdapter(this, menuItems);
                    // Index 0 is the first row, which is the users row or the calendar row
                    // depending on the check above.
                    menuAdapter.selectedIndex = DEFAULT_INDEX;
                    menuAdapter.notifyDataSetChanged();
                    menuListView.setAdapter(menuAdapter);
                    // Row clicks are handled by DrawerRowClickListener, which receives this
                    // activity.
                    menuListView.setOnItemClickListener(new DrawerRowClickListener(this));

                    userNameView = drawer.findViewById(R.id.user_name_lname);
                    userNameView.setText(user.firstName + " " + user.lastName);
                    creditsView = drawer.findViewById(R.id.user_menu_credits);
                    // A credit count of -1 means unlimited and shows the string resource. Any
                    // other value is shown as a plain number here, while updateUser formats it
                    // through networkChecker.
                    if (user.credits == -1)
                        creditsView.setText(R.string.unlimited);
                    else
                        creditsView.setText(String.valueOf(user.credits));

                    if (user.photo != null && !user.photo.equals("")) {
                        ImageLoader loader = new ImageLoader(findViewById(R.id.user_photo));
                        // The URL is the domain resource, then "/images/members/", the user ID,
                        // "/" and the photo file name.
                        String url = getResources().getString(R.string.domain) + "/images/members/" + user.id + "/" + user.photo;
                        loader.execute(url);
                    }
                    // Setting the graph here shows its start destination, after the optional
                    // change above.
                    navController.setGraph(graph, null);
                    // The listener is added after the graph is set and receives this activity.
                    navController.addOnDestinationChangedListener(new NavigationListener(this));
                    // The activity navigates only when both "navigate-to" and "item-id" are
                    // present. The destination is resolved by its resource name and receives user,
                    // settings and the item ID under "id".
                    if (extras.getString("navigate-to") != null) {
                        Bundle myBundle = new Bundle();
                        myBundle.putParcelable("user", user);
                        myBundle.putParcelable("settings", settings);
                        if (extras.get("item-id") != null) {
                            myBundle.putInt("id", extras.getInt("item-id"));
                            String destinationId = extras.getString("navigate-to");
                            int id = getResources().getIdentifier(destinationId, "id", getPackageName());
                            navController.navigate(id, myBundle, null);
                        }
                    }
                    getOnBackPressedDispatcher().addCallback(this, backCallback);
                    // Android 13 introduced the runtime notification permission, so the request is
                    // made only on those versions and only when it is not yet granted.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        if (ContextCompat.checkSelfPermission(this, "android.permission.POST_NOTIFICATIONS") != PackageManager.PERMISSION_GRANTED)
                            permissionLauncher.launch("android.permission.POST_NOTIFICATIONS", null);
                    }
                    // Only the branch where every required view was found reaches this return.
                    // Every failed lookup falls through to the throw below with the matching ID.
                    return;
                }
                // The navigation view lookup failed.
                missingId = R.id.nav_view;
            } else {
                // The drawer list lookup failed.
                missingId = R.id.list;
            }
        }
        String resourceName = root.getResources().getResourceName(missingId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.main, menu);
        // Provider items are added after the main menu, in the order the providers were
        // registered.
        for (MenuProvider provider : menuProviders) {
            provider.onCreateMenu(menu, getMenuInflater());
        }
        int notificationCount = user.notificationCount;
        // The notifications item uses a custom action view; the badge exists only if that view is
        // a FrameLayout.
        FrameLayout notificationFrame = (FrameLayout) menu.findItem(R.id.notifications_menu).getActionView();
        if (notificationFrame != null) {
            badgeView = notificationFrame.findViewById(R.id.notification_badge);
            // A count of zero hides the badge. Any other count only sets the text.
            if (notificationCount == 0) {
                badgeView.setVisibility(View.GONE);
            } else {
                badgeView.setText(String.valueOf(notificationCount));
            }
            final MenuItem menuItem = menu.findItem(R.id.notifications_menu);
            // Clicks on a custom action view are not passed on as menu item selections, so they
            // are forwarded to onOptionsItemSelected by hand.
            notificationFrame.setOnClickListener(v -> onOptionsItemSelected(menuItem));
        }
        return true;
    }

    @Override
    public final boolean onOptionsItemSelected(MenuItem item) {
        // Connectivity is checked on every menu selection, before any handler runs.
        networkChecker.checkConnection(this);
        // the home button toggles the drawer
        if (drawerToggle.onOptionsItemSelected(item)) {
            return true;
        }
        // The first provider that returns true consumes the item, and later providers are not
        // asked.
        for (MenuProvider provider : menuProviders) {
            if (provider.onMenuItemSelected(item)) {
                return true;
            }
        }
        // On a screen other than the notification list or detail, the notifications item opens the
        // list with user and settings. On the detail screen it pops back, and on the list itself
        // it does nothing.
        if (item.getItemId() == R.id.notifications_menu) {
            if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() != R.id.nav_notifications &&  navController.getCurrentDestination().getId() != R.id.nav_notification) {
                Bundle myBundle = new Bundle();
                myBundle.putParcelable("user", user);
                myBundle.putParcelable("settings", settings);
                navController.navigate(R.id.nav_notifications, myBundle, null);
            }
            else if (navController.getCurrentDestination() != null && navController.getCurrentDestination().getId() == R.id.nav_notification) {
                navController.popBackStack();
            }
        }
        // Reached for every item not consumed above, including the notifications item after it is
        // handled.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public final boolean onPrepareOptionsMenu(Menu menu) {
        // Each provider gets the chance to adjust the menu every time it is prepared.
        for (MenuProvider provider : menuProviders) {
            provider.onPrepareMenu(menu);
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public final void onOptionsMenuClosed(Menu menu) {
        for (MenuProvider provider : menuProviders) {
            // Providers are told first, and the superclass is told afterwards.
            provider.onMenuClosed(menu);
        }
        super.onOptionsMenuClosed(menu);
    }

    @Override
    public final void onPostCreate(Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // A second sync after the state is restored makes the indicator match a drawer that was
        // reopened from saved state.
        drawerToggle.syncState();
    }

    @Override
    public final void onResume() {
        super.onResume();
        NavDestination destination = navController.getCurrentDestination();
        if (destination != null) {
            int id = destination.getId();
            // The destination's resource entry name, such as "nav_calendar", matches the names
            // given to the drawer rows, so the matching row is highlighted again.
            String fragmentId = getResources().getResourceEntryName(id);
            menuAdapter.selectItem(fragmentId);
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onCreate, so a stopped and restarted activity still
        // receives notification broadcasts.
        LocalBroadcastManager.getInstance(this).unregisterReceiver(badgeReceiver);
    }

    @Override
    public final boolean onSupportNavigateUp() {
        // on a top-level destination open the drawer, otherwise navigate up
        return NavigationUI.navigateUp(navController, appBarConfig) || super.onSupportNavigateUp();
    }
}
