// Stand-in for Android-PickerView (com.bigkoo.pickerview), not served: told the picked date-time on 确定.
package com.bigkoo.pickerview.listener;

import android.view.View;

import java.util.Date;

public interface OnTimeSelectListener {
    void onTimeSelect(Date date, View v);
}
