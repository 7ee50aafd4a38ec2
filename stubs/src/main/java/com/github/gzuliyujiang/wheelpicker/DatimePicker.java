// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a dialog with date and time wheels that reports the picked date-time on 确定.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.DateWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.DatimeWheelLayout;
import com.github.gzuliyujiang.wheelpicker.widget.TimeWheelLayout;

/**
 * On 确定, reads the date and time wheels inside the body layout and passes all six selected fields
 * to the listener, if one is set.
 */
public class DatimePicker extends ModalDialog {
    public interface OnDatimePickedListener {
        void onDatimePicked(int year, int month, int day, int hour, int minute, int second);
    }

    private final DatimeWheelLayout wheelLayout;
    private OnDatimePickedListener listener;

    public DatimePicker(Activity activity) {
        super(activity);
        wheelLayout = new DatimeWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public DatimeWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnDatimePickedListener(OnDatimePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener == null) return;
        DateWheelLayout date = wheelLayout.getDateWheelLayout();
        TimeWheelLayout time = wheelLayout.getTimeWheelLayout();
        listener.onDatimePicked(date.getSelectedYear(), date.getSelectedMonth(), date.getSelectedDay(),
                time.getSelectedHour(), time.getSelectedMinute(), time.getSelectedSecond());
    }
}
