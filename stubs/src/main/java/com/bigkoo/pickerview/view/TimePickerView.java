// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: a dialog with year..second wheels (those the type shows) that reports the picked date-time, kept inside the range, on 确定.
package com.bigkoo.pickerview.view;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.bigkoo.pickerview.configure.PickerOptions;
import com.bigkoo.pickerview.listener.OnDismissListener;

import java.util.Calendar;

/**
 * Builds a dialog of six NumberPicker wheels, year to second, and hides those whose type flag is
 * off. The start and end dates (default 1900 to 2100) bound the year wheel and clamp both the
 * initial value and the picked result. Year and month changes reset the day wheel's maximum, and
 * 确定 reports the wheels' values and then dismisses.
 */
public class TimePickerView {
    private static final int[] FIELDS = {Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND};
    private final Dialog dialog;
    private final NumberPicker[] wheels = new NumberPicker[6];
    private final Calendar start;
    private final Calendar end;
    private OnDismissListener dismissListener;

    public TimePickerView(PickerOptions options) {
        Context context = options.context;
        float dp = context.getResources().getDisplayMetrics().density;
        start = options.startDate != null ? options.startDate : at(1900, 0, 1, 0, 0, 0);
        end = options.endDate != null ? options.endDate : at(2100, 11, 31, 23, 59, 59);
        Calendar initial = clamp(options.date != null ? (Calendar) options.date.clone() : Calendar.getInstance());

        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(options.bgColorWheel);
        LinearLayout header = new LinearLayout(context);
        header.setGravity(Gravity.CENTER_VERTICAL);
        header.setBackgroundColor(options.bgColorTitle);
        int pad = (int) (12 * dp);
        TextView cancel = text(context, options.textContentCancel, options.textColorCancel, 16, pad);
        TextView title = text(context, options.textContentTitle, options.textColorTitle, options.textSizeTitle, pad);
        title.setGravity(Gravity.CENTER);
        TextView submit = text(context, options.textContentConfirm, options.textColorConfirm, 16, pad);
        header.addView(cancel);
        header.addView(title, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(submit);
        root.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER);
        // Only the year wheel follows the range here, and the other wheels keep their full spans,
        // with an out-of-range pick clamped at 确定; the library instead narrows the months and days
        // at the ends of the range.
        int[][] bounds = {{start.get(Calendar.YEAR), end.get(Calendar.YEAR)}, {1, 12}, {1, 31}, {0, 23}, {0, 59}, {0, 59}};
        for (int i = 0; i < 6; i++) {
            NumberPicker wheel = new NumberPicker(context);
            wheel.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
            wheel.setMinValue(bounds[i][0]);
            wheel.setMaxValue(bounds[i][1]);
            wheel.setValue(initial.get(FIELDS[i]) + (i == 1 ? 1 : 0));
            wheel.setWrapSelectorWheel(options.cyclic && i > 0);
            if (Build.VERSION.SDK_INT >= 29) wheel.setTextSize(options.textSizeContent * context.getResources().getDisplayMetrics().scaledDensity);
            TextView label = text(context, options.labels[i], 0xFF333333, 14, 0);
            boolean shown = options.type.length > i && options.type[i];
            wheel.setVisibility(shown ? ViewGroup.VISIBLE : ViewGroup.GONE);
            label.setVisibility(shown ? ViewGroup.VISIBLE : ViewGroup.GONE);
            row.addView(wheel, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
            row.addView(label);
            wheels[i] = wheel;
        }
        wheels[0].setOnValueChangedListener((p, o, n) -> updateDays());
        wheels[1].setOnValueChangedListener((p, o, n) -> updateDays());
        updateDays();
        root.addView(row, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        dialog = new Dialog(context);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(root);
        dialog.setCanceledOnTouchOutside(options.cancelable);
        Window window = dialog.getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(options.bgColorWheel));
            window.setGravity(options.isDialog ? Gravity.CENTER : Gravity.BOTTOM);
            window.setLayout(options.isDialog ? (int) (context.getResources().getDisplayMetrics().widthPixels * 0.9f)
                    : ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        }
        dialog.setOnDismissListener(d -> {
            if (dismissListener != null) dismissListener.onDismiss(this);
        });
        cancel.setOnClickListener(v -> dismiss());
        submit.setOnClickListener(v -> {
            Calendar picked = Calendar.getInstance();
            picked.clear();
            picked.set(wheels[0].getValue(), wheels[1].getValue() - 1, wheels[2].getValue(),
                    wheels[3].getValue(), wheels[4].getValue(), wheels[5].getValue());
            // The view argument is always null in this stub, unlike the library, which passes the
            // clicked view.
            if (options.timeSelectListener != null) options.timeSelectListener.onTimeSelect(clamp(picked).getTime(), null);
            dismiss();
        });
    }

    private static Calendar at(int year, int month, int day, int hour, int minute, int second) {
        Calendar calendar = Calendar.getInstance();
        calendar.clear();
        calendar.set(year, month, day, hour, minute, second);
        return calendar;
    }

    private Calendar clamp(Calendar value) {
        if (value.before(start)) return (Calendar) start.clone();
        if (value.after(end)) return (Calendar) end.clone();
        return value;
    }

    private static TextView text(Context context, String text, int color, float sp, int pad) {
        TextView view = new TextView(context);
        view.setText(text);
        view.setTextColor(color);
        view.setTextSize(sp);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    /** Days of the chosen month, so no wheel offers 31 February. */
    private void updateDays() {
        Calendar month = at(wheels[0].getValue(), wheels[1].getValue() - 1, 1, 0, 0, 0);
        wheels[2].setMaxValue(month.getActualMaximum(Calendar.DAY_OF_MONTH));
    }

    public void show() {
        dialog.show();
    }

    public boolean isShowing() {
        return dialog.isShowing();
    }

    public void dismiss() {
        dialog.dismiss();
    }

    public void setOnDismissListener(OnDismissListener listener) {
        dismissListener = listener;
    }
}
