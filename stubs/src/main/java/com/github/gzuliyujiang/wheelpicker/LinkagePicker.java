// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a dialog with linked wheels that reports the picked values on 确定.
package com.github.gzuliyujiang.wheelpicker;

import android.app.Activity;

import com.github.gzuliyujiang.dialog.ModalDialog;
import com.github.gzuliyujiang.wheelpicker.widget.LinkageWheelLayout;

/**
 * On 确定, passes the three values of the linked body wheels to the listener, if one is set.
 */
public class LinkagePicker extends ModalDialog {
    public interface OnLinkagePickedListener {
        void onLinkagePicked(Object first, Object second, Object third);
    }

    private final LinkageWheelLayout wheelLayout;
    private OnLinkagePickedListener listener;

    public LinkagePicker(Activity activity) {
        super(activity);
        wheelLayout = new LinkageWheelLayout(activity);
        setBodyView(wheelLayout);
    }

    public LinkageWheelLayout getWheelLayout() {
        return wheelLayout;
    }

    public void setOnLinkagePickedListener(OnLinkagePickedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onOk() {
        if (listener != null) listener.onLinkagePicked(wheelLayout.getFirstValue(), wheelLayout.getSecondValue(), wheelLayout.getThirdValue());
    }
}
