// Stand-in for MaterialCalendarView's day value: one calendar date.
package com.prolificinteractive.materialcalendarview;

import java.time.LocalDate;

public final class CalendarDay {
    private final LocalDate date;

    private CalendarDay(LocalDate date) {
        this.date = date;
    }

    /**
     * Without the library's date-based equals, two days of one date are unequal here.
     */
    public static CalendarDay from(LocalDate date) {
        return new CalendarDay(date);
    }

    public LocalDate getDate() {
        return date;
    }
}
