// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: date wheels beside time wheels; the time range narrows on the first and last day of the range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;

public class DatimeWheelLayout extends BaseWheelLayout {
    private final DateWheelLayout dateWheelLayout;
    private final TimeWheelLayout timeWheelLayout;
    private DatimeEntity start, end;

    public DatimeWheelLayout(Context context) {
        this(context, null);
    }

    public DatimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        dateWheelLayout = new DateWheelLayout(context);
        timeWheelLayout = new TimeWheelLayout(context);
        addView(dateWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 3f));
        addView(timeWheelLayout, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 2f));
        dateWheelLayout.setOnDateSelectedListener((year, month, day) -> limitTime(TimeEntity.target(
                timeWheelLayout.getSelectedHour(), timeWheelLayout.getSelectedMinute(), timeWheelLayout.getSelectedSecond())));
        setRange(DatimeEntity.now(), DatimeEntity.yearOnFuture(30), DatimeEntity.now());
    }

    private static DateEntity dateOf(DatimeEntity value) {
        return value.getDate() != null ? value.getDate() : DateEntity.today();
    }

    private static TimeEntity timeOf(DatimeEntity value) {
        return value.getTime() != null ? value.getTime() : TimeEntity.target(0, 0, 0);
    }

    public void setDateMode(int dateMode) {
        dateWheelLayout.setDateMode(dateMode);
    }

    public void setTimeMode(int timeMode) {
        timeWheelLayout.setTimeMode(timeMode);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        dateWheelLayout.setDateLabel(year, month, day);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        timeWheelLayout.setTimeLabel(hour, minute, second);
    }

    public void setRange(DatimeEntity startValue, DatimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the wheels to start..end and selects the default (the start without one). */
    public void setRange(DatimeEntity startValue, DatimeEntity endValue, DatimeEntity defaultValue) {
        start = startValue != null ? startValue : DatimeEntity.now();
        end = endValue != null ? endValue : DatimeEntity.yearOnFuture(30);
        DatimeEntity selected = defaultValue != null ? defaultValue : start;
        dateWheelLayout.setRange(dateOf(start), dateOf(end), dateOf(selected));
        limitTime(timeOf(selected));
    }

    /** Times before the start (on its day) and after the end (on its day) are left out. */
    private void limitTime(TimeEntity selected) {
        int day = (dateWheelLayout.getSelectedYear() * 100 + dateWheelLayout.getSelectedMonth()) * 100 + dateWheelLayout.getSelectedDay();
        TimeEntity from = day == dateOf(start).toKey() ? timeOf(start) : TimeEntity.target(0, 0, 0);
        TimeEntity to = day == dateOf(end).toKey() ? timeOf(end) : TimeEntity.target(23, 59, 59);
        timeWheelLayout.setRange(from, to, selected);
    }

    public DateWheelLayout getDateWheelLayout() {
        return dateWheelLayout;
    }

    public TimeWheelLayout getTimeWheelLayout() {
        return timeWheelLayout;
    }
}
