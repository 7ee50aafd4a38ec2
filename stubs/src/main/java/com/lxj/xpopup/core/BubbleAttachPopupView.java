// Stand-in for XPopup (com.lxj.xpopup), not served: an attached popup on a rounded white bubble.
package com.lxj.xpopup.core;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;

public abstract class BubbleAttachPopupView extends AttachPopupView {

    public BubbleAttachPopupView(Context context) {
        super(context);
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(Color.WHITE);
        bubble.setCornerRadius(8 * context.getResources().getDisplayMetrics().density);
        setBackground(bubble);
        setElevation(4 * context.getResources().getDisplayMetrics().density);
    }
}
