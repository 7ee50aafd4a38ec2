// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: the options a TimePickerBuilder collects.
package com.bigkoo.pickerview.configure;

import android.content.Context;
import android.graphics.Color;

import com.bigkoo.pickerview.listener.OnTimeSelectListener;

import java.util.Calendar;

/**
 * Plain public fields with defaults that the TimePickerView constructor reads once; type and
 * labels are indexed year, month, day, hour, minute, second.
 */
public class PickerOptions {
    public Context context;
    public OnTimeSelectListener timeSelectListener;
    /** Shown wheels: year, month, day, hour, minute, second. */
    public boolean[] type = {true, true, true, false, false, false};
    public Calendar date;
    public Calendar startDate;
    public Calendar endDate;
    public String[] labels = {"", "", "", "", "", ""};
    public String textContentCancel = "取消";
    public String textContentConfirm = "确定";
    public String textContentTitle = "";
    public int textSizeContent = 18;
    public int textSizeTitle = 18;
    public int textColorTitle = Color.BLACK;
    public int textColorConfirm = 0xFF057DFF;
    public int textColorCancel = 0xFF057DFF;
    public int bgColorTitle = 0xFFF5F5F5;
    public int bgColorWheel = Color.WHITE;
    public boolean cyclic;
    public boolean cancelable = true;
    public boolean isCenterLabel = true;
    public boolean isDialog;
}
