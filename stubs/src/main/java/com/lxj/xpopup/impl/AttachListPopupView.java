// Stand-in for XPopup (com.lxj.xpopup), not served: a list of texts attached to an anchor; a tap closes it and reports the row.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lxj.xpopup.core.AttachPopupView;
import com.lxj.xpopup.interfaces.OnSelectListener;

public class AttachListPopupView extends AttachPopupView {

    public AttachListPopupView(Context context, String[] data, int[] iconIds, OnSelectListener listener) {
        super(context);
        float dp = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        GradientDrawable bg = new GradientDrawable();
        bg.setColor(Color.WHITE);
        bg.setCornerRadius(6 * dp);
        list.setBackground(bg);
        setElevation(4 * dp);
        for (int i = 0; i < data.length; i++) {
            final int position = i;
            TextView row = new TextView(context);
            row.setText(data[i]);
            row.setTextColor(0xFF333333);
            row.setTextSize(15);
            row.setGravity(Gravity.CENTER_VERTICAL);
            row.setMinWidth((int) (110 * dp));
            row.setPadding((int) (16 * dp), (int) (12 * dp), (int) (16 * dp), (int) (12 * dp));
            if (iconIds != null && i < iconIds.length) {
                row.setCompoundDrawablesWithIntrinsicBounds(iconIds[i], 0, 0, 0);
                row.setCompoundDrawablePadding((int) (8 * dp));
            }
            row.setOnClickListener(v -> {
                // The stub dismisses before reporting the row, and whatever the popup's settings
                // are; XPopup reports the row first and dismisses only when its autoDismiss option
                // is on.
                dismiss();
                if (listener != null) listener.onSelect(position, data[position]);
            });
            list.addView(row);
        }
        addView(list);
    }
}
