// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a wheel of items, built on the platform NumberPicker.
package com.github.gzuliyujiang.wheelview.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.NumberPicker;

import com.github.gzuliyujiang.wheelview.contract.TextProvider;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;

import java.util.ArrayList;
import java.util.List;

public class WheelView extends NumberPicker {
    private List<?> data = new ArrayList<>();
    private WheelFormatter<Object> formatter;
    private boolean cyclic;

    public WheelView(Context context) {
        this(context, null);
    }

    public WheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setDescendantFocusability(FOCUS_BLOCK_DESCENDANTS);
    }

    /** The app's wheel styles only set looks; the platform wheel keeps its own. */
    public void setStyle(int style) {
    }

    public void setFormatter(WheelFormatter<Object> formatter) {
        this.formatter = formatter;
        setData(data, getCurrentPosition());
    }

    public void setCyclicEnabled(boolean cyclic) {
        this.cyclic = cyclic;
        setWrapSelectorWheel(cyclic);
    }

    public void setData(List<?> data) {
        setData(data, 0);
    }

    /** Shows the items and selects the one at position (clamped into the list). */
    public void setData(List<?> data, int position) {
        this.data = data == null ? new ArrayList<>() : data;
        String[] texts = new String[Math.max(1, this.data.size())];
        texts[0] = "";
        for (int i = 0; i < this.data.size(); i++) texts[i] = formatItem(this.data.get(i));
        setDisplayedValues(null);
        setMinValue(0);
        setMaxValue(texts.length - 1);
        setDisplayedValues(texts);
        setValue(Math.max(0, Math.min(texts.length - 1, position)));
        setWrapSelectorWheel(cyclic);
    }

    public List<?> getData() {
        return data;
    }

    public String formatItem(Object item) {
        if (formatter != null) return formatter.formatItem(item);
        if (item instanceof TextProvider) return ((TextProvider) item).provideText();
        return String.valueOf(item);
    }

    /** Position of the selected item, -1 without data. */
    public int getCurrentPosition() {
        return data.isEmpty() ? -1 : getValue();
    }

    @SuppressWarnings("unchecked")
    public <T> T getCurrentItem() {
        return data.isEmpty() ? null : (T) data.get(getValue());
    }
}
