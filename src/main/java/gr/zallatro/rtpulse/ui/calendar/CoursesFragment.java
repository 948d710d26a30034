/*
 * Shows one day's classes under a week or month calendar, loads them from the server and lets the
 * user filter, edit, add or remove them. fetchClasses, sendScheduleEdit and fetchFilters do
 * blocking HTTPS POSTs, so they belong off the main thread; they leave the answer body in
 * classesResponse or filtersResponse, which loadClasses then parses into the list the adapter
 * shows. The day to fetch lives in shared fields (calendar, currentDate, year, month, dayOfMonth,
 * dayOfWeek, dateString), which onCreateView and onDateSelected keep in step. Filters set in
 * onCreate persist for the whole instance and are appended to each classes request. onRemoved and
 * loadClasses rely on selectedClass and selectedIndex naming the same row.
 */
package gr.zallatro.rtpulse.ui.calendar;

import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.MobileAds;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.CalendarMode;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;
import com.robertlevonyan.views.customfloatingactionbutton.FloatingActionButton;

import app.ui.MixedListAdapter;


import clicks.CourseClickHandler;

import app.ui.action.CalendarViewModel;
import app.ui.action.CalendarViewToggle;
import courses.AdsInitializationListener;
import app.ui.action.CoursesActionListener;
import app.ui.action.FragmentMenuHandler;

import app.fab.FabScaleListener;
import app.fab.FabVisibilityListener;

import com.prolificinteractive.materialcalendarview.format.MonthArrayTitleFormatter;

import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.MainActivity;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.ZoneId;
import java.util.Objects;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.URL;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.Iterator;

import javax.net.ssl.HttpsURLConnection;

import listeners.SwipeRefreshHandler;

import model.AppSettings;
import model.ClassSession;
import model.UserProfile;

import androidx.navigation.NavController;

import net.NetworkChecker;

import org.json.JSONException;
import org.json.JSONObject;


import ui.reservation.ConfirmDialog;
import reservation.RemovalListener;
import ui.reservation.ReservationLoader;

import androidx.navigation.Navigation;

import ui.RecyclerTouchListener;

import androidx.lifecycle.ViewModelProvider;

import views.ViewFinder;

/**
 * Serves as its own calendar's date listener, registered in onCreateView, and as the removal
 * listener that shrinks the list after a class is removed.
 */
public class CoursesFragment extends Fragment implements RemovalListener, OnDateSelectedListener {

    // region Views & UI Components
    public LinearLayout classesLayout;
    public RecyclerView recyclerView;
    public TextView emptyText;
    public TextView creditsText;
    public MaterialCalendarView calendarView;
    public RelativeLayout loadingLayout;
    public SwipeRefreshLayout refreshLayout;
    public FloatingActionButton filterButton;
    public ConfirmDialog confirmDialog;
    // endregion

    // region Data & State
    public UserProfile user;
    public AppSettings settings;
    public MixedListAdapter adapter;
    public NavController navController;
    public FragmentMenuHandler menuHandler;
    public NetworkChecker networkChecker;

    /**
     * Filled in place by loadClasses and shrunk by onRemoved; each change is followed by an
     * adapter notification so the shown rows match.
     */
    public ArrayList classes;
    public ArrayList roomFilters;
    public ArrayList classFilters;
    public ArrayList trainerFilters;

    /**
     * Must be set before sendScheduleEdit, onRemoved or navigateToEdit(1) run, as all three read
     * it without a null check.
     */
    public ClassSession selectedClass;
    /**
     * Null when the fetch failed or the body was empty; loadClasses treats null, "" and "[]" alike
     * as a day with no classes.
     */
    public String classesResponse;
    public String filtersResponse;
    public int memberId;
    /**
     * -1 means no row is selected; loadClasses and onRemoved both reset it to -1.
     */
    public int selectedIndex;

    // Date info
    public Calendar calendar;
    public Date currentDate;
    public int year;
    /**
     * Zero-based as Calendar gives it, hence the +1 when the request date is built.
     */
    public int month;
    public int dayOfMonth;
    /**
     * Calendar's 1 (Sunday) to 7 (Saturday); the request sends it minus one, so Sunday goes out as
     * 0.
     */
    public int dayOfWeek;
    /**
     * Day as yyyy-MM-dd; it is sent to the filters endpoint, and onCreateView rebuilds the
     * calendar from it when the view is created again.
     */
    public String dateString;
    public SimpleDateFormat dateFormat;
    public boolean isEditing;
    /** The day last picked on the calendar (or by the filter button), null until then. */
    public Date selectedDate;
    /** The calendar and the class list below it, whose height follows the week or month mode. */
    public View calendarContainer;
    // endregion

    // region Filters Data
    public static final int NO_FILTER = 0;
    public int filterRoom;
    /**
     * Null means no hour filter; otherwise a start and an end, sent joined as start-end.
     */
    public String[] filterHours;
    /**
     * Full-day range from 00:00 to 23:59.
     */
    public String[] defaultHours;
    public int filterClass;
    public int filterTrainer;
    // endregion

    public static void fetchClasses(CoursesFragment coursesFragment) throws IOException {
        // Static, but it reads and writes only the passed fragment's fields.
        URL obj = new URL(coursesFragment.getResources().getString(R.string.domain) + "/mobile/getclasses.php");
        // A process-wide system property, so it turns off connection reuse for every later
        // HttpURLConnection in the app as well.
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        try {
            // With month 2, dayOfMonth 5 and dayOfWeek 4, the date part ends in -3-5 without zero
            // padding and day is 3.
            String urlParameters = "memberId=" + coursesFragment.memberId + "&day=" + (coursesFragment.dayOfWeek - 1) + "&date=" + coursesFragment.year + "-" + (coursesFragment.month + 1) + "-" + coursesFragment.dayOfMonth;
            // Each filter is appended only when set, so an unfiltered request carries just
            // memberId, day and date.
            if (coursesFragment.filterRoom != 0) {
                urlParameters = urlParameters + "&filterroom=" + coursesFragment.filterRoom;
            }
            if (coursesFragment.filterHours != null) {
                urlParameters = urlParameters + "&filterhours=" + coursesFragment.filterHours[0] + "-" + coursesFragment.filterHours[1];
            }
            if (coursesFragment.filterClass != 0) {
                urlParameters = urlParameters + "&filterclass=" + coursesFragment.filterClass;
            }
            if (coursesFragment.filterTrainer != 0) {
                urlParameters = urlParameters + "&filtertrainer=" + coursesFragment.filterTrainer;
            }
            con.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            con.setRequestMethod("POST");
            con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            // writeBytes writes one byte per char, so the string length equals the number of body
            // bytes sent.
            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            // A redirect answer is not followed; its body, if readable, is taken as the response.
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);
            con.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            // For an HTTP error status, getInputStream throws an IOException, which the outer
            // catch turns into a null answer.
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            try {
                // Flag 0 stores the joined body in classesResponse.
                coursesFragment.readResponse(bufferedReader, 0);
            } catch (Exception e) {
                coursesFragment.classesResponse = null;
            }
        } catch (Exception e2) {
            // A null answer makes loadClasses show the empty-day text instead of a list.
            coursesFragment.classesResponse = null;
        } catch (Throwable th) {
            // Only non-Exception throwables reach here; the connection is closed before they
            // propagate.
            if (con != null) {
                con.disconnect();
            }
            throw th;
        }
        // Normal path, also reached after either catch has cleared the answer.
        if (con != null) {
            con.disconnect();
        }
    }

    public static void sendScheduleEdit(CoursesFragment coursesFragment, int editAction) throws IOException {
        // Taken before any I/O so the posted toasts have a context; requireContext throws if the
        // fragment is no longer attached.
        Context context = coursesFragment.requireContext();
        URL obj = new URL(coursesFragment.getResources().getString(R.string.domain) + "/mobile/editschedule.php");
        System.setProperty("http.keepAlive", "false");
        // Same request setup as fetchClasses, posted to the schedule-edit endpoint.
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        try {
            String action = "cancel";
            boolean repeatDelete = false;
            // Only editAction 2 deletes, and only then is the dialog's first flag read as the
            // repeat-delete choice. Every other value cancels with repeatdel=false.
            if(editAction == 2) {
                action = "delete";
                repeatDelete = coursesFragment.confirmDialog.flags[0];
            }
            // With editAction 2 and the dialog's first flag set, the body carries action=delete
            // and repeatdel=true; the schedule id and date come from selectedClass.
            String urlParameters = "action=" + action + "&userId=" + coursesFragment.user.id + "&scheduleId=" + coursesFragment.selectedClass.id + "&sdate=" + coursesFragment.selectedClass.date + "&userId=" + coursesFragment.memberId + "&repeatdel=" + repeatDelete;
            con.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            con.setRequestMethod("POST");
            con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);
            con.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            try {
                // Flag 1 reads the body to its end without storing it, so classesResponse and
                // filtersResponse stay as they were.
                coursesFragment.readResponse(bufferedReader, 1);
            } catch (Exception e) {
                // The edit failed: the user is told, from the main thread as this runs on the
                // loader's worker thread. The day's classes answer is left alone.
                new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, R.string.unknown_error_not, Toast.LENGTH_LONG).show());
            }
        } catch (Exception e2) {
            // Connection or write failures get the same toast as a failed read.
            new Handler(Looper.getMainLooper()).post(() -> Toast.makeText(context, R.string.unknown_error_not, Toast.LENGTH_LONG).show());
        } catch (Throwable th) {
            // As in fetchClasses, only non-Exception throwables are rethrown, after closing the
            // connection.
            if (con != null) {
                con.disconnect();
            }
            throw th;
        }
        if (con != null) {
            con.disconnect();
        }
    }

    @Override
    public final void onRemoved() {
        classes.remove(selectedClass);
        // Starts a loader task with code 2 for this fragment right after the list shrinks.
        new ReservationLoader(this, 2).execute(null);
        // Must run before the reset below, as it needs the removed row's position.
        adapter.notifyItemRemoved(selectedIndex);
        selectedIndex = -1;
        // When the last class is gone, the empty-day text replaces the list, as loadClasses does.
        if (classes.size() == 0) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Expects classesResponse to be set by a fetch; it swaps the loading view for the list and
     * rebuilds the list from the answer.
     */
    public final void loadClasses() throws JSONException {
        loadingLayout.setVisibility(View.GONE);
        classesLayout.setVisibility(View.VISIBLE);
        classes.clear();
        selectedIndex = -1;
        isEditing = false;
        // Rebuilds the options menu now that editing is off and nothing is selected.
        requireActivity().invalidateOptionsMenu();
        // The format and parse round trip drops the time of day, so a currentDate at 14:30 becomes
        // midnight of the same day in the default zone.
        String datestr = dateFormat.format(currentDate.getTime());
        // Stops the swipe spinner whether or not the day has classes.
        refreshLayout.setRefreshing(false);
        try {
            currentDate = dateFormat.parse(datestr);
        } catch (ParseException e) {
            e.printStackTrace();
        }
        recyclerView.setVisibility(View.VISIBLE);
        emptyText.setVisibility(View.GONE);

        // Early return leaves the list cleared, so the old day's rows are not shown.
        if (classesResponse == null || classesResponse.length() == 0 || classesResponse.equals("[]")) {
            recyclerView.setVisibility(View.GONE);
            emptyText.setVisibility(View.VISIBLE);
            return;
        }

        // The answer is a JSON object whose values are class objects; keys are ignored. Malformed
        // JSON throws JSONException to the caller, and a non-object value fails the cast below.
        JSONObject jsonResponse = new JSONObject(classesResponse);
        Iterator<String> iterator = jsonResponse.keys();
        while (iterator.hasNext()) {
            ClassSession classSession = ClassSession.fromJson((JSONObject) jsonResponse.get(iterator.next()));
            classes.add(classSession);
        }

        adapter.notifyDataSetChanged();
        // Starts a loader task with code 3 only once classes were parsed; an empty day skips it.
        new ReservationLoader(this, 3).execute(null);
    }

    /**
     * Type 1 edits selectedClass; any other type omits the class, so the edit screen receives only
     * settings and user.
     */
    public final void navigateToEdit(int type) {
        Bundle bundle = new Bundle();
        bundle.putParcelable("settings", settings);
        bundle.putParcelable("user", user);
        if (type == 1) {
            bundle.putParcelable("class", selectedClass);
        }
        navController.navigate(R.id.action_nav_calendar_to_nav_edit_course, bundle, null);
    }

    /**
     * Posts dateString and stores the body in filtersResponse through flag 3.
     */
    public final void fetchFilters() throws IOException {
        URL obj = new URL(getResources().getString(R.string.domain) + "/mobile/getfilters.php");
        System.setProperty("http.keepAlive", "false");
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        try {
            String urlParameters = "date=" + dateString;
            con.setRequestProperty("Authorization", "Bearer YOUR_API_TOKEN");
            con.setRequestMethod("POST");
            con.setRequestProperty("USER-AGENT", "Mozilla/5.0");
            con.setRequestProperty("ACCEPT-LANGUAGE", "en-US,en;0.5");
            con.setRequestProperty("Content-Length", Integer.toString(urlParameters.length()));
            con.setInstanceFollowRedirects(false);
            con.setUseCaches(false);
            con.setDoOutput(true);
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            wr.writeBytes(urlParameters);
            wr.flush();
            wr.close();
            BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(con.getInputStream()));
            try {
                readResponse(bufferedReader, 3);
            } catch (Exception e) {
                // Failures are only printed, so filtersResponse keeps whatever it held before.
                e.printStackTrace();
            }
        } catch (Exception e2) {
            e2.printStackTrace();
        } catch (Throwable th) {
            if (con != null) {
                con.disconnect();
            }
            throw th;
        }
        if (con != null) {
            con.disconnect();
        }
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Null makes the first onCreateView start from today.
        dateString = null;
        networkChecker = new NetworkChecker(getContext(), 0);
        filterRoom = NO_FILTER;
        filterHours = null;
        filterClass = NO_FILTER;
        filterTrainer =  NO_FILTER;
        roomFilters = new ArrayList();
        // Whole-day range used where no hour filter applies.
        defaultHours = new String[]{"00:00", "23:59"};
        classFilters = new ArrayList();
        trainerFilters = new ArrayList();
        isEditing = false;
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The checks below stop at the first absent or mistyped view and throw with its resource
        // name, before any field is set.
        View root = inflater.inflate(R.layout.fragment_class_calendar, container, false);

        // The layout must contain each of these views with the expected type
        int missingId = 0;
        if ((AdView) ViewFinder.findChildViewById(R.id.adView, root) == null) {
            missingId = R.id.adView;
        } else if ((MaterialCalendarView) ViewFinder.findChildViewById(R.id.calendarView, root) == null) {
            missingId = R.id.calendarView;
        } else if ((LinearLayout) ViewFinder.findChildViewById(R.id.classeslayout, root) == null) {
            missingId = R.id.classeslayout;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(R.id.courses_loading_layout, root) == null) {
            missingId = R.id.courses_loading_layout;
        } else if ((ProgressBar) ViewFinder.findChildViewById(R.id.courses_loading_progressbar, root) == null) {
            missingId = R.id.courses_loading_progressbar;
        } else if ((TextView) ViewFinder.findChildViewById(R.id.credits, root) == null) {
            missingId = R.id.credits;
        } else if ((TextView) ViewFinder.findChildViewById(R.id.emptyday, root) == null) {
            missingId = R.id.emptyday;
        } else if ((FloatingActionButton) ViewFinder.findChildViewById(R.id.filterButton, root) == null) {
            missingId = R.id.filterButton;
        } else if ((LinearLayout) ViewFinder.findChildViewById(R.id.mainCalendarLayout, root) == null) {
            missingId = R.id.mainCalendarLayout;
        } else if ((RecyclerView) ViewFinder.findChildViewById(R.id.mainCourses, root) == null) {
            missingId = R.id.mainCourses;
        } else if ((RelativeLayout) ViewFinder.findChildViewById(R.id.memberDetailsLayout, root) == null) {
            missingId = R.id.memberDetailsLayout;
        } else if ((TextView) ViewFinder.findChildViewById(R.id.monthView, root) == null) {
            missingId = R.id.monthView;
        } else if ((com.google.android.material.floatingactionbutton.FloatingActionButton) ViewFinder.findChildViewById(R.id.new_class_fab, root) == null) {
            missingId = R.id.new_class_fab;
        } else if ((SwipeRefreshLayout) ViewFinder.findChildViewById(R.id.swipeRefreshCourses, root) == null) {
            missingId = R.id.swipeRefreshCourses;
        } else if ((TextView) ViewFinder.findChildViewById(R.id.weekView, root) == null) {
            missingId = R.id.weekView;
        }
        if (missingId != 0) {
            throw new NullPointerException("Missing required view with ID: ".concat(root.getResources().getResourceName(missingId)));
        }

        Bundle arguments;
        // Fragment arguments win; otherwise the activity's intent extras are used. If neither
        // exists, the next line throws.
        if (getArguments() != null) {
            arguments = getArguments();
        } else {
            arguments = requireActivity().getIntent().getExtras();
        }
        settings = arguments.getParcelable("settings");
        user = arguments.getParcelable("user");
        // The member the classes are fetched for starts as the signed-in user.
        memberId = user.id;

        creditsText = root.findViewById(R.id.credits);
        emptyText = root.findViewById(R.id.emptyday);
        classes = new ArrayList();

        // Pattern shared by dateString, the round trip in loadClasses and onDateSelected.
        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
        calendar = Calendar.getInstance();

        // On a later view creation, the calendar returns to the last picked day instead of today.
        if (dateString != null) {
            try {
                Date parsed = dateFormat.parse(dateString);
                Objects.requireNonNull(parsed);
                calendar.setTime(parsed);
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else {
            dateString = dateFormat.format(new Date());
        }

        // Derives every date field from one calendar so they agree.
        currentDate = calendar.getTime();
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);

        calendarView = root.findViewById(R.id.calendarView);
        calendarContainer = root.findViewById(R.id.mainCalendarLayout);
        calendarView.setOnDateChangedListener(this);
        calendarView.setShowOtherDates(7);

        // Starts in week mode; the week and month labels switch modes through CalendarViewToggle.
        calendarView.state().edit().setCalendarDisplayMode(CalendarMode.WEEKS).commit();

        calendarView.state().edit().setFirstDayOfWeek(DayOfWeek.MONDAY).commit();

        TextView weekText = root.findViewById(R.id.weekView);
        TextView monthText = root.findViewById(R.id.monthView);
        weekText.setVisibility(View.GONE);
        weekText.setVisibility(View.GONE);
        // The widget starts on today, even when the calendar holds an earlier pick; onResume then
        // moves it to the calendar's day.
        calendarView.setCurrentDate(LocalDate.now());
        calendarView.setSelectedDate(LocalDate.now());

        calendarView.setTitleFormatter(new MonthArrayTitleFormatter(getResources().getTextArray(R.array.mcv_custom_months)));

        // Toggle 0 belongs to the week label, toggle 1 to the month label.
        weekText.setOnClickListener(new CalendarViewToggle(this, weekText, monthText, 0));
        monthText.setOnClickListener(new CalendarViewToggle(this, weekText, monthText, 1));

        loadingLayout = root.findViewById(R.id.courses_loading_layout);
        classesLayout = root.findViewById(R.id.classeslayout);

        refreshLayout = root.findViewById(R.id.swipeRefreshCourses);
        // The spinner is stopped by loadClasses once a load ends.
        refreshLayout.setColorSchemeColors(getResources().getColor(R.color.colorPrimary));
        refreshLayout.setOnRefreshListener(new SwipeRefreshHandler(18, this));

        recyclerView = root.findViewById(R.id.mainCourses);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        // The adapter is built on the same list that loadClasses fills.
        adapter = new MixedListAdapter(classes, 0, getContext());
        recyclerView.setAdapter(adapter);

        recyclerView.addOnItemTouchListener(
                new RecyclerTouchListener(getContext(), recyclerView, new CourseClickHandler(this)));

        // The loading view stays until loadClasses swaps it for the list.
        loadingLayout.setVisibility(View.VISIBLE);
        classesLayout.setVisibility(View.GONE);

        // First load, with code 0, the same code updateCourses uses for the current day.
        new ReservationLoader(this, 0).execute(null);

        // Ad setup failures are caught and printed so the rest of the view is still built.
        try {
            MobileAds.initialize(requireContext(), new AdsInitializationListener());
            AdView adView = root.findViewById(R.id.adView);
            // Only showAds equal to 1 loads an ad; any other value hides the banner.
            if (settings.showAds == 1) {
                AdRequest.Builder builder = new AdRequest.Builder();
                adView.loadAd(builder.build());
            } else {
                adView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        com.google.android.material.floatingactionbutton.FloatingActionButton addButton = root.findViewById(R.id.new_class_fab);
        addButton.setOnClickListener(new CoursesActionListener(this, 0));

        filterButton = root.findViewById(R.id.filterButton);
        filterButton.setOnClickListener(new CoursesActionListener(this, 1));

        recyclerView.addOnScrollListener(new listeners.ListScrollListener(1, this));

        // The add button is hidden for users who may not create classes.
        if (!user.canCreate) {
            addButton.hide();
        }

        // The ViewModel is shared with the activity, and the observer is tied to the view
        // lifecycle so it stops when the view is destroyed.
        CalendarViewModel calendarVm = new ViewModelProvider(requireActivity()).get(CalendarViewModel.class);
        calendarVm.liveData
                .observe(getViewLifecycleOwner(),
                        new listeners.UserObserver(16, this));

        return root;
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        ((MainActivity) requireActivity()).removeMenuProvider(menuHandler);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Moves the widget to the calendar's day, which may differ from the today set in
        // onCreateView.
        Date date = calendar.getTime();
        LocalDate newDate = date.toInstant().atZone(ZoneId.systemDefault()).toLocalDate();
        calendarView.setCurrentDate(newDate);
        calendarView.setSelectedDate(newDate);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Also after a recreation with saved state: the new instance has neither yet, and
        // onDestroyView removed the old instance's provider.
        menuHandler = new FragmentMenuHandler(this, 0);
        ((MainActivity) requireActivity()).addMenuProvider(menuHandler);
        // Used by navigateToEdit, so the view must exist before an edit is opened.
        navController = Navigation.findNavController(view);
    }

    /**
     * The picked day becomes the current day, and its classes are loaded.
     */
    @Override
    public final void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        // The picked day is taken at its start in the system zone, so the calendar and currentDate
        // hold midnight of that day.
        calendar.setTime(Date.from(date.getDate().atStartOfDay(ZoneId.systemDefault()).toInstant()));
        currentDate = calendar.getTime();
        selectedDate = currentDate;
        year = calendar.get(Calendar.YEAR);
        month = calendar.get(Calendar.MONTH);
        dayOfMonth = calendar.get(Calendar.DAY_OF_MONTH);
        dayOfWeek = calendar.get(Calendar.DAY_OF_WEEK);
        // Kept in step so fetchFilters and the next onCreateView use the picked day.
        dateString = dateFormat.format(currentDate);
        updateCourses(true);
    }

    /**
     * Loads the current day's classes again; with showLoading the list gives way to the loading
     * view until they arrive.
     */
    public final void updateCourses(boolean showLoading) {
        // Without showLoading, the current list stays on screen until loadClasses replaces it.
        if (showLoading) {
            loadingLayout.setVisibility(View.VISIBLE);
            classesLayout.setVisibility(View.GONE);
        }
        new ReservationLoader(this, 0).execute(null);
    }

    /**
     * With shouldHide, a shown button scales from 1 to 0 over 100 ms; without it, a hidden one
     * scales back from 0 to 1. A button already in the target state gets no animation.
     */
    public final void animateFab(boolean shouldHide) {
        if (shouldHide && (filterButton.isShown() || filterButton.getVisibility() == View.VISIBLE)) {
            ValueAnimator animator = ValueAnimator.ofFloat(1.0f, 0.0f);
            animator.addUpdateListener(new FabScaleListener(filterButton, 0));
            animator.setDuration(100L);
            animator.addListener(new FabVisibilityListener(filterButton, 0));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        } else if (!shouldHide && (!filterButton.isShown() || filterButton.getVisibility() != View.VISIBLE)) {
            ValueAnimator animator = ValueAnimator.ofFloat(0.0f, 1.0f);
            animator.addUpdateListener(new FabScaleListener(filterButton, 1));
            animator.setDuration(100L);
            animator.addListener(new FabVisibilityListener(filterButton, 1));
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();
        }
    }

    // flag 0 stores the classes, 3 the filters; 1 and 2 only drain the body
    public final void readResponse(BufferedReader bufferedReader, int flag) throws IOException {
        // Lines are joined without separators, so the line breaks of the body are dropped.
        StringBuilder sb = new StringBuilder();
        while (true) {
            String line = bufferedReader.readLine();
            if (line != null) {
                sb.append(line);
            } else {
                if (flag != 1 && flag != 2) {
                    if (flag == 0) {
                        classesResponse = null;
                        // An empty body leaves classesResponse null, which loadClasses treats as
                        // an empty day.
                        if (!sb.toString().equals("")) {
                            classesResponse = sb.toString();
                        }
                    } else {
                        // Here the flag is any value other than 0, 1 or 2, so flag 3 and any other
                        // unused value both land in filtersResponse.
                        filtersResponse = sb.toString();
                    }
                    bufferedReader.close();
                }
                return;
            }
        }
    }
}
