// Stand-in for MaterialCalendarView's title formatter that names the month from a given array (January first), followed by the year.
package com.prolificinteractive.materialcalendarview.format;

import com.prolificinteractive.materialcalendarview.CalendarDay;

public class MonthArrayTitleFormatter implements TitleFormatter {
    private final CharSequence[] monthLabels;

    public MonthArrayTitleFormatter(CharSequence[] monthLabels) {
        // Library rejects null or under-twelve arrays; this stub keeps any.
        this.monthLabels = monthLabels;
    }

    @Override
    public CharSequence format(CalendarDay day) {
        return monthLabels[day.getDate().getMonthValue() - 1] + " " + day.getDate().getYear();
    }
}
