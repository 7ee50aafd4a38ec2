// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a dialog with one wheel of the given items that reports the picked one on 确定.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelview.widget.WheelView;

import java.util.List;

public class OptionPicker extends ModalDialog {
    public interface OnOptionPickedListener {
        void onOptionPicked(int position, Object item);
    }

    private final WheelView wheelView;
    private OnOptionPickedListener listener;

    public OptionPicker(Activity activity) {
        super(activity);
        wheelView = new WheelView(activity);
        setBodyView(wheelView);
    }

    public WheelView getWheelView() {
        return wheelView;
    }

    /** Items show provideText() when they are TextProviders, else toString(). */
    public void setData(List<?> data) {
        wheelView.setData(data);
    }

    public void setOnOptionPickedListener(OnOptionPickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null && wheelView.getCurrentPosition() >= 0) {
            listener.onOptionPicked(wheelView.getCurrentPosition(), wheelView.getCurrentItem());
        }
    }
}
