// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: round charts (rotation angle, turning by drag).
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;
import com.github.mikephil.charting.interfaces.datasets.IDataSet;

public abstract class PieRadarChartBase<T extends ChartData<? extends IDataSet<? extends Entry>>> extends Chart<T> {
    /** Angle in degrees of the first slice or spoke, clockwise from 3 o'clock. */
    protected float mRotationAngle = 270f;
    private boolean mRotationEnabled = true;
    private float mDragDecelerationFrictionCoef = 0.9f;
    private float mLastTouchAngle;

    public PieRadarChartBase(Context context) {
        super(context);
    }

    public PieRadarChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public float getRotationAngle() {
        return mRotationAngle;
    }

    public void setRotationAngle(float angle) {
        mRotationAngle = angle;
        invalidate();
    }

    public boolean isRotationEnabled() {
        return mRotationEnabled;
    }

    public void setRotationEnabled(boolean enabled) {
        mRotationEnabled = enabled;
    }

    public float getDragDecelerationFrictionCoef() {
        return mDragDecelerationFrictionCoef;
    }

    public void setDragDecelerationFrictionCoef(float coef) {
        mDragDecelerationFrictionCoef = Math.max(0f, Math.min(0.999f, coef));
    }

    /** Angle of a point around the centre, 0..360 clockwise from 3 o'clock. */
    protected float angleOf(float x, float y) {
        double angle = Math.toDegrees(Math.atan2(y - mContent.centerY(), x - mContent.centerX()));
        return (float) ((angle + 360) % 360);
    }

    /** Angle of a point measured from the first slice or spoke. */
    protected float relativeAngle(float x, float y) {
        return ((angleOf(x, y) - mRotationAngle) % 360 + 720) % 360;
    }

    /** Entries of round charts are found by index: the highlight's x is the entry index. */
    @Override
    protected Entry getEntryForHighlight(Highlight h) {
        IDataSet<? extends Entry> set = mData == null ? null : mData.getDataSetByIndex(h.getDataSetIndex());
        if (set == null || Float.isNaN(h.getX())) return null;
        int index = (int) h.getX();
        return index < 0 || index >= set.getEntryCount() ? null : set.getEntryForIndex(index);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        boolean handled = super.onTouchEvent(event);
        if (mTouchEnabled && mRotationEnabled && mData != null) {
            float angle = angleOf(event.getX(), event.getY());
            if (event.getActionMasked() == MotionEvent.ACTION_DOWN) {
                mLastTouchAngle = angle;
            } else if (event.getActionMasked() == MotionEvent.ACTION_MOVE && mMoved) {
                float delta = ((angle - mLastTouchAngle) % 360 + 540) % 360 - 180;
                mLastTouchAngle = angle;
                setRotationAngle(mRotationAngle + delta);
            }
        }
        return handled;
    }
}
