// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: one day of the calendar with its scheme marks (incl. the bgColor/pointColor the app adds) and lunar text.
package com.haibin.calendarview;

import android.text.TextUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class Calendar implements Serializable {
    private int year;
    private int month;
    private int day;
    private boolean currentDay;
    private boolean currentMonth;
    private String scheme;
    private int schemeColor;
    private int bgColor;
    private int pointColor;
    private List<Scheme> schemes;

    /**
     * Only an attached object is kept here; the library's Scheme also holds its own type, colour
     * and text.
     */
    public static class Scheme implements Serializable {
        private Object obj;

        public Object getObj() {
            return obj;
        }

        public void setObj(Object obj) {
            this.obj = obj;
        }
    }

    public int getYear() {
        return year;
    }

    public void setYear(int year) {
        this.year = year;
    }

    /** 1..12 */
    public int getMonth() {
        return month;
    }

    public void setMonth(int month) {
        this.month = month;
    }

    public int getDay() {
        return day;
    }

    public void setDay(int day) {
        this.day = day;
    }

    public boolean isCurrentDay() {
        return currentDay;
    }

    public void setCurrentDay(boolean currentDay) {
        this.currentDay = currentDay;
    }

    public boolean isCurrentMonth() {
        return currentMonth;
    }

    public void setCurrentMonth(boolean currentMonth) {
        this.currentMonth = currentMonth;
    }

    public boolean isWeekend() {
        int week = toJava().get(java.util.Calendar.DAY_OF_WEEK);
        return week == java.util.Calendar.SATURDAY || week == java.util.Calendar.SUNDAY;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public int getSchemeColor() {
        return schemeColor;
    }

    public void setSchemeColor(int schemeColor) {
        this.schemeColor = schemeColor;
    }

    public int getBgColor() {
        return bgColor;
    }

    public void setBgColor(int bgColor) {
        this.bgColor = bgColor;
    }

    public int getPointColor() {
        return pointColor;
    }

    public void setPointColor(int pointColor) {
        this.pointColor = pointColor;
    }

    public List<Scheme> getSchemes() {
        return schemes;
    }

    public void addScheme(Scheme scheme) {
        if (schemes == null) schemes = new ArrayList<>();
        schemes.add(scheme);
    }

    public boolean hasScheme() {
        return (schemes != null && !schemes.isEmpty()) || !TextUtils.isEmpty(scheme);
    }

    /** Takes the marks of the day set with CalendarView.setSchemeDate. */
    void mergeScheme(Calendar from) {
        scheme = from.scheme;
        schemeColor = from.schemeColor;
        bgColor = from.bgColor;
        pointColor = from.pointColor;
        schemes = from.schemes;
    }

    /** Lunar day of this date ("初二"), or the lunar month name on its first day ("二月"). */
    public String getLunar() {
        return LunarCalendar.lunarText(year, month, day);
    }

    /** Name of the solar term falling on this date, or "". */
    public String getSolarTerm() {
        return LunarCalendar.solarTerm(year, month, day);
    }

    java.util.Calendar toJava() {
        java.util.Calendar c = java.util.Calendar.getInstance();
        // The library's getTimeInMillis keeps the current time of day when it sets the date;
        // clearing first gives midnight here instead.
        c.clear();
        c.set(year, month - 1, day);
        return c;
    }

    /** Local midnight of this date. */
    public long getTimeInMillis() {
        return toJava().getTimeInMillis();
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof Calendar)) return false;
        Calendar c = (Calendar) o;
        return year == c.year && month == c.month && day == c.day;
    }

    @Override
    public int hashCode() {
        return (year * 100 + month) * 100 + day;
    }

    /** yyyyMMdd, the key used by setSchemeDate. */
    @Override
    public String toString() {
        return year + (month < 10 ? "0" : "") + month + (day < 10 ? "0" : "") + day;
    }
}
