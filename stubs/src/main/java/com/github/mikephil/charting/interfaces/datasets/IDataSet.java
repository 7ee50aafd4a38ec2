// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: what charts and chart data read from any data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.formatter.ValueFormatter;

public interface IDataSet<T extends Entry> {
    String getLabel();

    int getEntryCount();

    T getEntryForIndex(int index);

    void calcMinMax();

    float getYMin();

    float getYMax();

    float getXMin();

    float getXMax();

    int getColor();

    int getColor(int index);

    void setValueFormatter(ValueFormatter formatter);

    void setValueTextSize(float size);

    void setValueTextColor(int color);

    void setDrawValues(boolean enabled);
}
