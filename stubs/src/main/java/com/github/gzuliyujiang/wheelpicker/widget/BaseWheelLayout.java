// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a row of wheels, each followed by its label.
package com.github.gzuliyujiang.wheelpicker.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public abstract class BaseWheelLayout extends LinearLayout {

    public BaseWheelLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER);
    }

    /** The app's wheel styles only set looks; the platform wheels keep their own. */
    public void setStyle(int style) {
    }

    /**
     * Wheels here are platform-based WheelViews created in code, each given an equal share of the
     * width, whereas AndroidPicker's own layouts inflate their wheels from its layout resources.
     */
    protected WheelView addWheel() {
        WheelView wheel = new WheelView(getContext());
        addView(wheel, new LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        return wheel;
    }

    protected TextView addLabel() {
        TextView label = new TextView(getContext());
        label.setTextColor(0xFF333333);
        addView(label, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        return label;
    }

    static void show(boolean visible, View... views) {
        for (View view : views) view.setVisibility(visible ? VISIBLE : GONE);
    }

    static List<Integer> range(int from, int to) {
        List<Integer> list = new ArrayList<>();
        for (int i = from; i <= to; i++) list.add(i);
        return list;
    }

    static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(max, value));
    }

    static String twoDigits(Object number) {
        return String.format(Locale.ROOT, "%02d", (Integer) number);
    }
}
