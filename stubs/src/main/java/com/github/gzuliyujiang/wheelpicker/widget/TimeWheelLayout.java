// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: hour, minute and (optional) second wheels limited to a range.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelpicker.contract.TimeFormatter;
import com.github.gzuliyujiang.wheelpicker.entity.TimeEntity;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

public class TimeWheelLayout extends BaseWheelLayout {
    private final WheelView hourWheel, minuteWheel, secondWheel;
    private final TextView hourLabel, minuteLabel, secondLabel;
    private TimeEntity start = TimeEntity.target(0, 0, 0), end = TimeEntity.target(23, 59, 59);
    private int hour, minute, second;
    private boolean resetWhenLinkage = true;

    public TimeWheelLayout(Context context) {
        this(context, null);
    }

    public TimeWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        hourWheel = addWheel();
        hourLabel = addLabel();
        minuteWheel = addWheel();
        minuteLabel = addLabel();
        secondWheel = addWheel();
        secondLabel = addLabel();
        hourWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            hour = hourWheel.<Integer>getCurrentItem();
            fillMinutes(resetWhenLinkage);
        });
        minuteWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            minute = minuteWheel.<Integer>getCurrentItem();
            fillSeconds(resetWhenLinkage);
        });
        secondWheel.setOnValueChangedListener((picker, oldValue, newValue) -> {
            second = secondWheel.<Integer>getCurrentItem();
        });
        setTimeFormatter(null);
        setRange(start, end, TimeEntity.now());
        setTimeMode(0);
    }

    /** 0: 24 hours without seconds, 1: 24 hours with seconds; -1 hides all. */
    public void setTimeMode(int timeMode) {
        show(timeMode >= 0, hourWheel, hourLabel, minuteWheel, minuteLabel);
        // Any other mode shows 24-hour hour and minute wheels only, whereas the library's 12-hour
        // modes 2 and 3 add an AM/PM wheel, and 3 also seconds.
        show(timeMode == 1, secondWheel, secondLabel);
    }

    public void setTimeLabel(CharSequence hour, CharSequence minute, CharSequence second) {
        hourLabel.setText(hour);
        minuteLabel.setText(minute);
        secondLabel.setText(second);
    }

    public void setTimeFormatter(TimeFormatter formatter) {
        hourWheel.setFormatter((Object item) -> formatter != null ? formatter.formatHour((Integer) item) : twoDigits(item));
        minuteWheel.setFormatter((Object item) -> formatter != null ? formatter.formatMinute((Integer) item) : twoDigits(item));
        secondWheel.setFormatter((Object item) -> formatter != null ? formatter.formatSecond((Integer) item) : twoDigits(item));
    }

    public void setResetWhenLinkage(boolean reset) {
        resetWhenLinkage = reset;
    }

    public void setDefaultValue(TimeEntity value) {
        setRange(start, end, value);
    }

    public void setRange(TimeEntity startValue, TimeEntity endValue) {
        setRange(startValue, endValue, null);
    }

    /** Limits the wheels to start..end and selects the default (the start without one). */
    public void setRange(TimeEntity startValue, TimeEntity endValue, TimeEntity defaultValue) {
        start = startValue != null ? startValue : TimeEntity.target(0, 0, 0);
        end = endValue != null && endValue.toKey() >= start.toKey() ? endValue : TimeEntity.target(23, 59, 59);
        int key = clamp((defaultValue != null ? defaultValue : start).toKey(), start.toKey(), end.toKey());
        hour = key / 3600;
        minute = key / 60 % 60;
        second = key % 60;
        hourWheel.setData(range(start.getHour(), end.getHour()), hour - start.getHour());
        fillMinutes(false);
    }

    private void fillMinutes(boolean reset) {
        int from = hour == start.getHour() ? start.getMinute() : 0;
        int to = hour == end.getHour() ? end.getMinute() : 59;
        minute = reset ? from : clamp(minute, from, to);
        minuteWheel.setData(range(from, to), minute - from);
        fillSeconds(reset);
    }

    private void fillSeconds(boolean reset) {
        boolean first = hour == start.getHour() && minute == start.getMinute();
        boolean last = hour == end.getHour() && minute == end.getMinute();
        int from = first ? start.getSecond() : 0, to = last ? end.getSecond() : 59;
        second = reset ? from : clamp(second, from, to);
        secondWheel.setData(range(from, to), second - from);
    }

    public int getSelectedHour() {
        return hour;
    }

    public int getSelectedMinute() {
        return minute;
    }

    public int getSelectedSecond() {
        return second;
    }
}
