// Stand-in for Baidu map's BaiduMap: keeps the map status and own-position state and has MapView draw them.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

public class BaiduMap {
    private final MapView mView;
    LatLng target;
    float zoom = 12f;
    boolean myLocationEnabled;
    MyLocationConfiguration myLocationConfiguration;
    MyLocationData myLocationData;
    InfoWindow infoWindow;

    BaiduMap(MapView view) {
        mView = view;
    }

    public void setMapStatus(MapStatusUpdate update) {
        if (update.status.target != null) target = update.status.target;
        if (!Float.isNaN(update.status.zoom)) zoom = update.status.zoom;
        mView.refresh();
    }

    /** No tiles to animate: the new status is applied at once. */
    public void animateMapStatus(MapStatusUpdate update) {
        setMapStatus(update);
    }

    public boolean isMyLocationEnabled() {
        return myLocationEnabled;
    }

    public void setMyLocationEnabled(boolean enabled) {
        myLocationEnabled = enabled;
        mView.refresh();
    }

    public void setMyLocationConfiguration(MyLocationConfiguration configuration) {
        myLocationConfiguration = configuration;
        mView.refresh();
    }

    public void setMyLocationData(MyLocationData data) {
        myLocationData = data;
        mView.refresh();
    }

    public void showInfoWindow(InfoWindow window) {
        infoWindow = window;
        mView.showInfoWindow(window.view);
    }
}
