// Stand-in for MPAndroidChart (com.github.mikephil.charting), not served: the value on one radar spoke.
package com.github.mikephil.charting.data;

public class RadarEntry extends Entry {
    public RadarEntry(float value) {
        super(0f, value);
    }

    public float getValue() {
        return getY();
    }
}
