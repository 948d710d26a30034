/*
 * Shows the exercises of one class. onCreateView takes the class from its arguments, finds the
 * list, title and layout views, resets exercises and hands the fragment to a FragmentAction.
 * requestExercises is the blocking step: it posts the class id, fills exercises from the reply and
 * sends the set's title to the title view on its UI thread.
 */
package gr.zallatro.rtpulse.ui.calendar.exercises;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.io.IOException;
import java.util.ArrayList;

import app.ui.action.FragmentAction;
import gr.zallatro.anapnoi.R;
import gr.zallatro.rtpulse.ui.profile.ProfileFragment;
import model.ClassSession;
import model.Summary;

/**
 * The exercises of the class given as "class": a titled list, or the no-exercises title.
 */
public class CourseExercisesFragment extends Fragment {
    public ClassSession classSession;
    public ArrayList<Summary> exercises;
    public ListView exerciseListView;
    public TextView exerciseSetTitle;
    public View scrollLayout;
    public View loadingLayout;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_course_exercises, container, false);
        // The arguments must hold a "class" parcel; requestExercises reads its id.
        classSession = getArguments().getParcelable("class");
        // A fresh list on every view creation, so recreating the view never adds to exercises from
        // an earlier fetch.
        exercises = new ArrayList<>();
        exerciseListView = root.findViewById(R.id.course_exercises_list);
        exerciseSetTitle = root.findViewById(R.id.course_exercises_title);
        scrollLayout = root.findViewById(R.id.course_exercises_layout);
        loadingLayout = root.findViewById(R.id.course_exercises_loading);
        new FragmentAction(this).execute(null);
        return root;
    }

    /** Fetches the class's exercises into exercises and shows their set's title. Not on the main thread. */
    public static void requestExercises(CourseExercisesFragment fragment) throws IOException {
        // The body is only the class id, for example scheduleId=42 for a class whose id is 42.
        String reply = ProfileFragment.post(fragment, "/mobile/exercises/index.php", "scheduleId=" + fragment.classSession.id);
        try {
            JSONObject json = new JSONObject(reply);
            // Any result other than success returns with exercises empty and the title untouched;
            // a reply with no result key throws a JSONException, which is caught below.
            if (!json.getString("result").equals("success"))
                return;
            String title = json.getString("title");
            // The text is set through post because this code runs off the main thread, and views
            // may only change on it.
            fragment.exerciseSetTitle.post(() -> fragment.exerciseSetTitle.setText(title));
            JSONArray list = json.getJSONArray("exercises");
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.getJSONObject(i);
                Summary exercise = new Summary();
                // The opt readers give an empty string or 0 for absent keys, so an item without
                // "break" gets a breakTime of 0.
                exercise.name = item.optString("name");
                exercise.duration = item.optInt("duration");
                exercise.breakTime = item.optInt("break");
                exercise.repetitions = item.optInt("repetitions");
                exercise.description = item.optString("description");
                fragment.exercises.add(exercise);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }
}
