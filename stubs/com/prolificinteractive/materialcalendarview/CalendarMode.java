// Stand-in for MaterialCalendarView's display modes: a month page or a one-week row.
package com.prolificinteractive.materialcalendarview;

public enum CalendarMode {
    MONTHS,
    WEEKS
}
