// Stand-in for XPopup (com.lxj.xpopup), not served: a popup view shown in a full-window Dialog over a shadow layer.
package com.lxj.xpopup.core;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.FrameLayout;

public abstract class BasePopupView extends FrameLayout {
    public PopupInfo popupInfo;
    private Dialog dialog;
    private boolean created;

    public BasePopupView(Context context) {
        super(context);
    }

    /** Layout inflated into this view before onCreate; 0 for popups that build their views in code. */
    protected int getImplLayoutId() {
        return 0;
    }

    /** Called once, on the first show, after the layout is inflated. */
    protected void onCreate() {
    }

    /** Where the popup sits in the shadow layer: centred unless a subclass says otherwise. */
    protected FrameLayout.LayoutParams createLayoutParams() {
        return new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER);
    }

    /** Called after each layout of the shadow layer, for popups that follow an anchor. */
    protected void place(FrameLayout layer) {
    }

    public BasePopupView show() {
        if (isShow()) return this;
        if (popupInfo == null) popupInfo = new PopupInfo();
        if (!created) {
            created = true;
            if (getImplLayoutId() != 0) LayoutInflater.from(getContext()).inflate(getImplLayoutId(), this, true);
            onCreate();
        }
        FrameLayout layer = new FrameLayout(getContext()) {
            @Override
            protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
                super.onLayout(changed, left, top, right, bottom);
                place(this);
            }
        };
        if (popupInfo.hasShadowBg) layer.setBackgroundColor(0x7F000000);
        layer.setOnClickListener(v -> {
            if (popupInfo.dismissOnTouchOutside) dismiss();
        });
        setClickable(true); // a tap on the popup itself is not a tap outside
        if (getParent() != null) ((ViewGroup) getParent()).removeView(this);
        layer.addView(this, createLayoutParams());
        dialog = new Dialog(getContext(), android.R.style.Theme_Translucent_NoTitleBar);
        dialog.setContentView(layer);
        dialog.setCancelable(popupInfo.dismissOnBackPressed);
        Window window = dialog.getWindow();
        if (window != null) {
            if (popupInfo.autoOpenSoftInput) window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
            if (popupInfo.isLightNavigationBar && Build.VERSION.SDK_INT >= 26) {
                window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_NAVIGATION_BAR);
            }
        }
        dialog.show();
        return this;
    }

    public void dismiss() {
        if (dialog != null) dialog.dismiss();
        dialog = null;
    }

    public boolean isShow() {
        return dialog != null && dialog.isShowing();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int max = popupInfo == null ? 0 : popupInfo.maxHeight;
        if (max > 0 && (MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED || MeasureSpec.getSize(heightMeasureSpec) > max)) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(max, MeasureSpec.AT_MOST);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }
}
