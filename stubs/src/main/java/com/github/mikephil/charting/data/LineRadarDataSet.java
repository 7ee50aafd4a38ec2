// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: line width and filled area shared by line and radar data sets.
package com.github.mikephil.charting.data;

import android.graphics.Color;
import android.graphics.drawable.Drawable;

import java.util.List;

/**
 * Unlike MPAndroidChart, setLineWidth stores the width as given, where the library clamps it to
 * 0..10 and converts dp to pixels.
 */
public abstract class LineRadarDataSet<T extends Entry> extends DataSet<T> {
    private int fillColor = Color.rgb(140, 234, 255);
    private int fillAlpha = 85;
    private Drawable fillDrawable;
    private boolean drawFilled;
    private float lineWidth = 2.5f;

    public LineRadarDataSet(List<T> values, String label) {
        super(values, label);
    }

    public int getFillColor() {
        return fillColor;
    }

    /**
     * MPAndroidChart also clears the fill drawable here; this stub keeps it.
     */
    public void setFillColor(int color) {
        fillColor = color;
    }

    public int getFillAlpha() {
        return fillAlpha;
    }

    public void setFillAlpha(int alpha) {
        fillAlpha = alpha;
    }

    public Drawable getFillDrawable() {
        return fillDrawable;
    }

    public void setFillDrawable(Drawable drawable) {
        fillDrawable = drawable;
    }

    public boolean isDrawFilledEnabled() {
        return drawFilled;
    }

    public void setDrawFilled(boolean filled) {
        drawFilled = filled;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
