/*
 * Builds one list row per exercise Summary, showing its name, duration, break, repetitions and
 * description. The section for any field that is empty or zero is dropped from the row.
 */
package app.ui;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import gr.zallatro.anapnoi.R;

import java.util.ArrayList;

import model.Summary;

public final class ExerciseListAdapter extends ArrayAdapter {

    public final Context context;
    public final ArrayList exercises;
    public final int itemLayout;

    public ExerciseListAdapter(Context context, ArrayList exercises) {
        super(context, R.layout.exercise_list_item, exercises);
        this.context = context;
        this.exercises = exercises;
        this.itemLayout = R.layout.exercise_list_item;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // context must be an Activity, or this cast throws ClassCastException.
        LayoutInflater inflater = ((Activity) context).getLayoutInflater();
        // A new row is inflated on every call instead of reusing convertView. Sections are removed
        // from the row below, so a reused row could lack ones the next item needs.
        View rowView = inflater.inflate(itemLayout, parent, false);

        TextView titleTextView = (TextView) rowView.findViewById(R.id.exercise_name);
        TextView durationTextView = (TextView) rowView.findViewById(R.id.exercise_duration);
        TextView breakTextView = (TextView) rowView.findViewById(R.id.exercise_break);
        TextView repeatTextView = (TextView) rowView.findViewById(R.id.exercise_repeat);
        TextView descriptionTextView = (TextView) rowView.findViewById(R.id.exercise_description);

        // Items must be Summary objects with non-null name and description, since equals is called
        // on both.
        Summary exercise = (Summary) exercises.get(position);

        LinearLayout topLayout = (LinearLayout) rowView.findViewById(R.id.list_item_top);

        // Rows without a value are removed from the layout
        if(exercise.name.equals("")) topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_name_layout));
        else titleTextView.setText(exercise.name);

        // Numbers show as plain integers, so a duration of 30 displays "30". Exactly zero removes
        // the section; a negative value is still shown.
        if(exercise.duration == 0) topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_duration_layout));
        else durationTextView.setText(Integer.toString(exercise.duration));

        if(exercise.breakTime == 0) topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_break_layout));
        else breakTextView.setText(Integer.toString(exercise.breakTime));

        if(exercise.repetitions == 0) topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_repeat_layout));
        else repeatTextView.setText(Integer.toString(exercise.repetitions));

        if(exercise.description.equals("")) topLayout.removeView((RelativeLayout) rowView.findViewById(R.id.exercises_description_layout));
        else descriptionTextView.setText(exercise.description);

        return rowView;
    }
}
