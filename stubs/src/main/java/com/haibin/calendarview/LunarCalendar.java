// Stand-in for haibin CalendarView (com.haibin.calendarview), not served: lunar dates (from ICU's Chinese calendar) and solar terms (from the sun's longitude).
package com.haibin.calendarview;

import android.os.Build;

import java.util.TimeZone;

final class LunarCalendar {
    private static final String[] MONTHS = {"正", "二", "三", "四", "五", "六", "七", "八", "九", "十", "冬", "腊"};
    private static final String[] DIGITS = {"一", "二", "三", "四", "五", "六", "七", "八", "九", "十"};
    /** Every 15 degrees of the sun's longitude, starting at 0 (spring equinox). */
    private static final String[] TERMS = {"春分", "清明", "谷雨", "立夏", "小满", "芒种", "夏至", "小暑", "大暑", "立秋", "处暑", "白露",
            "秋分", "寒露", "霜降", "立冬", "小雪", "大雪", "冬至", "小寒", "大寒", "立春", "雨水", "惊蛰"};

    private LunarCalendar() {
    }

    static String lunarText(int year, int month, int day) {
        // Below API 24 this stub gives an empty lunar text, because it relies on android.icu,
        // while the library shows lunar dates on any Android version.
        if (Build.VERSION.SDK_INT < 24) return "";
        android.icu.util.ChineseCalendar lunar = new android.icu.util.ChineseCalendar();
        java.util.Calendar solar = java.util.Calendar.getInstance();
        solar.clear();
        solar.set(year, month - 1, day, 12, 0);
        lunar.setTimeInMillis(solar.getTimeInMillis());
        int lunarMonth = lunar.get(android.icu.util.ChineseCalendar.MONTH);
        int lunarDay = lunar.get(android.icu.util.ChineseCalendar.DAY_OF_MONTH);
        if (lunarDay == 1) {
            boolean leap = lunar.get(android.icu.util.ChineseCalendar.IS_LEAP_MONTH) == 1;
            return (leap ? "闰" : "") + MONTHS[lunarMonth] + "月";
        }
        if (lunarDay <= 10) return "初" + DIGITS[lunarDay - 1];
        if (lunarDay < 20) return "十" + DIGITS[lunarDay - 11];
        if (lunarDay == 20) return "二十";
        if (lunarDay < 30) return "廿" + DIGITS[lunarDay - 21];
        return "三十";
    }

    static String solarTerm(int year, int month, int day) {
        java.util.Calendar start = java.util.Calendar.getInstance(TimeZone.getTimeZone("GMT+8"));
        start.clear();
        start.set(year, month - 1, day);
        long millis = start.getTimeInMillis();
        int before = (int) Math.floor(sunLongitude(millis) / 15);
        int after = (int) Math.floor(sunLongitude(millis + 86400000L) / 15);
        return before == after ? "" : TERMS[after % 24];
    }

    /** Apparent ecliptic longitude of the sun in degrees (0..360), to about 0.01 degree. */
    private static double sunLongitude(long millis) {
        double n = millis / 86400000.0 + 2440587.5 - 2451545.0;
        double meanLongitude = 280.460 + 0.9856474 * n;
        double g = Math.toRadians(357.528 + 0.9856003 * n);
        double longitude = meanLongitude + 1.915 * Math.sin(g) + 0.020 * Math.sin(2 * g);
        return ((longitude % 360) + 360) % 360;
    }
}
