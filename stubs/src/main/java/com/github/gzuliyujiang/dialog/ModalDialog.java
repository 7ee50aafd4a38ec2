// Stand-in for AndroidPicker (com.github.gzuliyujiang), not served: a bottom dialog with 取消 / title / 确定 over a body view; 确定 calls onOk.
package com.github.gzuliyujiang.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Builds a dialog anchored to the bottom of the screen. Its white vertical layout holds a header
 * row with 取消, a centred title and a blue 确定, and onCreate sets it as the content between the
 * onInit and initData hooks. Subclasses add their wheel below the header with setBodyView. Tapping
 * 确定 runs onOk and then dismisses, while 取消 only dismisses. onCreate applies the last width passed
 * to setWidth again.
 */
public abstract class ModalDialog extends Dialog implements DialogInterface.OnDismissListener {
    protected Activity activity;
    protected View contentView;
    protected TextView cancelView;
    protected TextView titleView;
    protected TextView okView;
    private final LinearLayout root;
    private int width = ViewGroup.LayoutParams.MATCH_PARENT;

    public ModalDialog(Activity activity) {
        super(activity);
        this.activity = activity;
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (15 * activity.getResources().getDisplayMetrics().density);
        root = new LinearLayout(activity);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        LinearLayout header = new LinearLayout(activity);
        header.setGravity(Gravity.CENTER_VERTICAL);
        cancelView = headerText("取消", pad);
        titleView = headerText("", pad);
        titleView.setGravity(Gravity.CENTER);
        okView = headerText("确定", pad);
        okView.setTextColor(0xFF2E8EED);
        header.addView(cancelView);
        header.addView(titleView, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        header.addView(okView);
        root.addView(header, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        contentView = root;
        cancelView.setOnClickListener(v -> dismiss());
        okView.setOnClickListener(v -> {
            onOk();
            dismiss();
        });
        setOnDismissListener(this);
        Window window = getWindow();
        if (window != null) {
            window.setGravity(Gravity.BOTTOM);
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }
    }

    private TextView headerText(String text, int pad) {
        TextView view = new TextView(activity);
        view.setText(text);
        view.setTextSize(15);
        view.setTextColor(0xFF666666);
        view.setPadding(pad, pad, pad, pad);
        return view;
    }

    protected void setBodyView(View body) {
        root.addView(body, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    /** Called when 确定 is tapped, before the dialog closes. */
    protected abstract void onOk();

    /** First step of onCreate, before the content is set. */
    protected void onInit(Bundle savedInstanceState) {
    }

    /** Last step of onCreate, once the content is set. */
    protected void initData() {
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onInit(savedInstanceState);
        setContentView(contentView);
        Window window = getWindow();
        if (window != null) window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
        initData();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
    }

    @Override
    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setWidth(int width) {
        this.width = width;
        Window window = getWindow();
        if (window != null) window.setLayout(width, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public void setGravity(int gravity) {
        Window window = getWindow();
        if (window != null) window.setGravity(gravity);
    }

    public void setBackgroundColor(int color) {
        contentView.setBackgroundColor(color);
    }
}
