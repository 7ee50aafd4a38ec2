// Stand-in for Baidu's LocationClientOption: how LocationClient asks Android for fixes (provider, interval, address).
package com.baidu.location;

public class LocationClientOption {
    public enum LocationMode { Hight_Accuracy, Battery_Saving }

    public boolean mIsNeedDeviceDirect;
    boolean openGps;
    String coorType = "gcj02";
    int scanSpan;
    boolean needAddress;
    boolean needLocationDescribe;
    boolean onceLocation;
    boolean autoNotify;
    int autoNotifyInterval;
    int autoNotifyDistance;
    LocationMode mode = LocationMode.Hight_Accuracy;

    public boolean isOpenGps() {
        return openGps;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public String getCoorType() {
        return coorType;
    }

    /** Android's fixes are handed on as they come (WGS84); the type is kept for the caller. */
    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public int getScanSpan() {
        return scanSpan;
    }

    /** Interval in ms between fixes; below 1000 means a single fix. */
    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public boolean isNeedAddress() {
        return needAddress;
    }

    public void setNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedAddress(boolean needAddress) {
        this.needAddress = needAddress;
    }

    public void setIsNeedLocationDescribe(boolean needLocationDescribe) {
        this.needLocationDescribe = needLocationDescribe;
    }

    public void setOnceLocation(boolean onceLocation) {
        this.onceLocation = onceLocation;
    }

    /** Fixes are reported whenever the position changes, not every scanSpan. */
    public void setOpenAutoNotifyMode() {
        autoNotify = true;
    }

    public void setOpenAutoNotifyMode(int minTimeInterval, int minDistance, int locSensitivity) {
        autoNotify = true;
        autoNotifyInterval = minTimeInterval;
        autoNotifyDistance = minDistance;
    }

    public void setLocationMode(LocationMode mode) {
        this.mode = mode;
    }
}
