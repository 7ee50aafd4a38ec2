// Stand-in for Baidu map's MyLocationConfiguration: how the own position is drawn.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

public class MyLocationConfiguration {
    public enum LocationMode { NORMAL }

    public final LocationMode locationMode;
    public final boolean enableDirection;
    public final Bitmap customMarker;

    public MyLocationConfiguration(LocationMode mode, boolean enableDirection, Bitmap customMarker) {
        this.locationMode = mode;
        this.enableDirection = enableDirection;
        this.customMarker = customMarker;
    }
}
