// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: year, month and day wheels limited to a range, each level refilled when the one above changes.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.annotation.DateMode;
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.Calendar;

public class DateWheelLayout extends BaseWheelLayout {
    public interface OnDateSelectedListener {
        void onDateSelected(int year, int month, int day);
    }

    private final WheelView yearWheel, monthWheel, dayWheel;
    private final TextView yearLabel, monthLabel, dayLabel;
    private DateEntity start, end;
    private int year, month, day;
    private boolean resetWhenLinkage = true;
    private OnDateSelectedListener listener;

    public DateWheelLayout(Context context) {
        this(context, null);
    }

    public DateWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        yearWheel = addWheel();
        yearLabel = addLabel();
        monthWheel = addWheel();
        monthLabel = addLabel();
        dayWheel = addWheel();
        dayLabel = addLabel();
        monthWheel.setFormatter((Object item) -> twoDigits(item));
        dayWheel.setFormatter((Object item) -> twoDigits(item));
        yearWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            year = yearWheel.<Integer>getCurrentItem();
            fillMonths(resetWhenLinkage);
            notifySelected();
        });
        monthWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            month = monthWheel.<Integer>getCurrentItem();
            fillDays(resetWhenLinkage);
            notifySelected();
        });
        dayWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            day = dayWheel.<Integer>getCurrentItem();
            notifySelected();
        });
        setRange(DateEntity.today(), DateEntity.yearOnFuture(30), DateEntity.today());
    }

    /** DateMode: YEAR_MONTH_DAY, YEAR_MONTH or MONTH_DAY; -1 hides all. */
    public void setDateMode(int dateMode) {
        show(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.YEAR_MONTH, yearWheel, yearLabel);
        show(dateMode >= 0, monthWheel, monthLabel);
        show(dateMode == DateMode.YEAR_MONTH_DAY || dateMode == DateMode.MONTH_DAY, dayWheel, dayLabel);
    }

    public void setDateLabel(CharSequence year, CharSequence month, CharSequence day) {
        yearLabel.setText(year);
        monthLabel.setText(month);
        dayLabel.setText(day);
    }

    /** Whether a change above moves the lower wheels to their first value (else they keep theirs if allowed). */
    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setRange(DateEntity startValue, DateEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the wheels to start..end and selects the default (the start without one). */
    public void setRange(DateEntity startValue, DateEntity endValue, DateEntity defaultValue) {
        start = startValue != null ? startValue : DateEntity.today();
        end = endValue != null && endValue.toKey() >= start.toKey() ? endValue : start;
        DateEntity selected = defaultValue != null ? defaultValue : start;
        int key = clamp(selected.toKey(), start.toKey(), end.toKey());
        year = key / 10000;
        month = key / 100 % 100;
        day = key % 100;
        yearWheel.setData(range(start.getYear(), end.getYear()), year - start.getYear());
        fillMonths(false);
    }

    private void fillMonths(boolean reset) {
        int from = year == start.getYear() ? start.getMonth() : 1;
        int to = year == end.getYear() ? end.getMonth() : 12;
        month = reset ? from : clamp(month, from, to);
        monthWheel.setData(range(from, to), month - from);
        fillDays(reset);
    }

    private void fillDays(boolean reset) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month - 1, 1);
        int from = year == start.getYear() && month == start.getMonth() ? start.getDay() : 1;
        int to = calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
        if (year == end.getYear() && month == end.getMonth()) to = Math.min(to, end.getDay());
        day = reset ? from : clamp(day, from, to);
        dayWheel.setData(range(from, to), day - from);
    }

    private void notifySelected() {
        if (listener != null) listener.onDateSelected(year, month, day);
    }

    public void setOnDateSelectedListener(OnDateSelectedListener listener) {
        this.listener = listener;
    }

    public int getSelectedYear() {
        return year;
    }

    public int getSelectedMonth() {
        return month;
    }

    public int getSelectedDay() {
        return day;
    }
}
