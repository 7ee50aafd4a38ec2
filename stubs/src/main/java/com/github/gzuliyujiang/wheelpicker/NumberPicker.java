// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a dialog with one wheel of numbers (min..max by step) that reports the picked one on 确定.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelview.contract.WheelFormatter;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.ArrayList;
import java.util.List;

/**
 * Fills one wheel from min to max by step, treating a step below 1 as 1. On 确定, it reports the
 * current position and number when that position is not negative.
 */
public class NumberPicker extends ModalDialog {
    public interface OnNumberPickedListener {
        void onNumberPicked(int position, Number item);
    }

    private final WheelView wheelView;
    private OnNumberPickedListener listener;

    public NumberPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        setBodyView(wheelView);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    public void setRange(int min, int max, int step) {
        List<Integer> numbers = new ArrayList<>();
        for (int i = min; i <= max; i += Math.max(1, step)) numbers.add(i);
        wheelView.setData(numbers);
    }

    /** Selects the number equal to value, if the range holds it. */
    public void setDefaultValue(Object value) {
        int position = wheelView.getData().indexOf(value);
        if (position >= 0) wheelView.setValue(position);
    }

    public void setFormatter(WheelFormatter<Number> formatter) {
        wheelView.setFormatter((Object item) -> formatter.formatItem((Number) item));
    }

    public void setOnNumberPickedListener(OnNumberPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null && wheelView.getCurrentPosition() >= 0) {
            listener.onNumberPicked(wheelView.getCurrentPosition(), wheelView.<Number>getCurrentItem());
        }
    }
}
