// Stand-in for the MaterialCalendarView widget (not served): a small working calendar with a month or week page, arrows to page, a selected date and a date-selected callback.
package com.prolificinteractive.materialcalendarview;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.prolificinteractive.materialcalendarview.format.TitleFormatter;

import java.time.DayOfWeek;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.time.format.TextStyle;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

public class MaterialCalendarView extends LinearLayout {

    private CalendarMode mode = CalendarMode.MONTHS;
    /**
     * Sunday whatever the locale; the library defaults to the locale's first weekday.
     */
    private DayOfWeek firstDayOfWeek = DayOfWeek.SUNDAY;
    private LocalDate currentDate = LocalDate.now();
    private LocalDate selectedDate;
    private int showOtherDates;
    private OnDateSelectedListener listener;
    private TitleFormatter titleFormatter =
            day -> day.getDate().format(DateTimeFormatter.ofPattern("MMMM yyyy", Locale.getDefault()));

    public MaterialCalendarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        render();
    }

    public State state() {
        return new State();
    }

    public void setOnDateChangedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    /** Any flag other than 0 shows the days of the neighbouring months on a month page. */
    public void setShowOtherDates(int showOtherDates) {
        this.showOtherDates = showOtherDates;
        render();
    }

    /** Moves the page to the one that holds this date. */
    public void setCurrentDate(LocalDate date) {
        currentDate = date;
        render();
    }

    /** Selects the date without calling the listener, as a user's tap would. */
    public void setSelectedDate(LocalDate date) {
        selectedDate = date;
        render();
    }

    public void setTitleFormatter(TitleFormatter titleFormatter) {
        this.titleFormatter = titleFormatter;
        render();
    }

    /**
     * Pages only through the arrow cells; the library's calendar also pages when swiped.
     */
    private void page(int direction) {
        currentDate = mode == CalendarMode.WEEKS ? currentDate.plusWeeks(direction) : currentDate.plusMonths(direction);
        render();
    }

    private void select(LocalDate date) {
        selectedDate = date;
        currentDate = date;
        render();
        if (listener != null) {
            listener.onDateSelected(this, CalendarDay.from(date), true);
        }
    }

    private void render() {
        removeAllViews();
        LocalDate start = mode == CalendarMode.WEEKS ? currentDate : currentDate.withDayOfMonth(1);
        start = start.with(TemporalAdjusters.previousOrSame(firstDayOfWeek));

        LinearLayout titleRow = row();
        titleRow.addView(cell("<", v -> page(-1)));
        TextView title = cell(titleFormatter.format(CalendarDay.from(mode == CalendarMode.WEEKS ? start : currentDate)), null);
        ((LayoutParams) title.getLayoutParams()).weight = 5;
        titleRow.addView(title);
        titleRow.addView(cell(">", v -> page(1)));

        LinearLayout namesRow = row();
        for (int i = 0; i < 7; i++) {
            namesRow.addView(cell(firstDayOfWeek.plus(i).getDisplayName(TextStyle.SHORT, Locale.getDefault()), null));
        }

        int weeks = mode == CalendarMode.WEEKS ? 1 : 6;
        for (int w = 0; w < weeks; w++) {
            LinearLayout week = row();
            for (int d = 0; d < 7; d++) {
                LocalDate date = start.plusDays(w * 7L + d);
                boolean otherMonth = mode == CalendarMode.MONTHS && date.getMonth() != currentDate.getMonth();
                if (otherMonth && showOtherDates == 0) {
                    week.addView(cell("", null));
                    continue;
                }
                TextView day = cell(String.valueOf(date.getDayOfMonth()), v -> select(date));
                if (date.equals(selectedDate)) {
                    // A fixed colour; the library's default selection colour comes from the
                    // theme's accent.
                    day.setBackgroundColor(Color.rgb(0x3F, 0x51, 0xB5));
                    day.setTextColor(Color.WHITE);
                } else if (otherMonth) {
                    day.setTextColor(Color.GRAY);
                }
                week.addView(day);
            }
        }
    }

    private LinearLayout row() {
        LinearLayout row = new LinearLayout(getContext());
        row.setOrientation(HORIZONTAL);
        addView(row, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        return row;
    }

    private TextView cell(CharSequence text, OnClickListener onClick) {
        TextView cell = new TextView(getContext());
        cell.setText(text);
        cell.setGravity(Gravity.CENTER);
        cell.setPadding(0, 16, 0, 16);
        cell.setLayoutParams(new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        if (onClick != null) {
            cell.setOnClickListener(onClick);
        }
        return cell;
    }

    public class State {
        public StateBuilder edit() {
            return new StateBuilder();
        }
    }

    public class StateBuilder {
        private CalendarMode newMode = mode;
        private DayOfWeek newFirstDayOfWeek = firstDayOfWeek;

        public StateBuilder setCalendarDisplayMode(CalendarMode mode) {
            newMode = mode;
            return this;
        }

        public StateBuilder setFirstDayOfWeek(DayOfWeek day) {
            newFirstDayOfWeek = day;
            return this;
        }

        /** Applies the new mode and first weekday; the page stays on the current or selected date. */
        public void commit() {
            mode = newMode;
            firstDayOfWeek = newFirstDayOfWeek;
            if (selectedDate != null) {
                currentDate = selectedDate;
            }
            render();
        }
    }
}
