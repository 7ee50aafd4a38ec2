// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: the week count the app reads from another package (so public here).
package com.haibin.calendarview;

public final class CalendarUtil {
    private CalendarUtil() {
    }

    /**
     * Number of weeks the span from the first date to the second touches, counting both ends:
     * two days of the same week give 1, consecutive weeks 2.
     *
     * @param weekStart 1 = weeks start on Sunday, 2 = Monday, 7 = Saturday
     */
    public static int getWeekCountBetweenBothCalendar(int minYear, int minYearMonth, int minYearDay,
                                                      int maxYear, int maxYearMonth, int maxYearDay, int weekStart) {
        java.util.Calendar start = java.util.Calendar.getInstance();
        start.clear();
        start.set(minYear, minYearMonth - 1, minYearDay, 12, 0);
        java.util.Calendar end = java.util.Calendar.getInstance();
        end.clear();
        end.set(maxYear, maxYearMonth - 1, maxYearDay, 12, 0);
        int firstDayOfWeek = weekStart == 1 ? java.util.Calendar.SUNDAY : weekStart == 7 ? java.util.Calendar.SATURDAY : java.util.Calendar.MONDAY;
        int back = (start.get(java.util.Calendar.DAY_OF_WEEK) - firstDayOfWeek + 7) % 7;
        long days = Math.round((end.getTimeInMillis() - start.getTimeInMillis()) / 86400000.0);
        return (int) Math.floorDiv(days + back, 7) + 1;
    }
}
