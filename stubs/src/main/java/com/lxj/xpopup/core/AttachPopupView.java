// Stand-in for XPopup (com.lxj.xpopup), not served: a popup placed below its anchor (atView or the watched touch point), above it when there is no room.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

public abstract class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    protected void place(FrameLayout layer) {
        int[] origin = new int[2];
        layer.getLocationOnScreen(origin);
        float left, top, bottom;
        View anchor = popupInfo.atView;
        if (anchor != null) {
            int[] a = new int[2];
            anchor.getLocationOnScreen(a);
            left = a[0];
            top = a[1];
            bottom = a[1] + anchor.getHeight();
        } else if (popupInfo.touchPoint != null) {
            left = popupInfo.touchPoint.x;
            top = bottom = popupInfo.touchPoint.y;
        } else {
            left = origin[0] + (layer.getWidth() - getWidth()) / 2f;
            top = bottom = origin[1] + (layer.getHeight() - getHeight()) / 2f;
        }
        left += popupInfo.offsetX - origin[0];
        top -= origin[1];
        bottom -= origin[1];
        setX(Math.max(0, Math.min(left, layer.getWidth() - getWidth())));
        setY(bottom + getHeight() <= layer.getHeight() ? bottom : Math.max(0, top - getHeight()));
    }
}
