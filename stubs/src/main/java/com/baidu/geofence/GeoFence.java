// Stand-in for Baidu's GeoFence: a polygon fence, whether a point lies in it, and the status last reported for it.
package com.baidu.geofence;

import android.os.Parcel;
import android.os.Parcelable;

import com.baidu.geofence.model.DPoint;

import java.util.ArrayList;
import java.util.List;

public class GeoFence implements Parcelable {
    public static final int ADDGEOFENCE_SUCCESS = 7;
    public static final int ERROR_PARAMETER_INVALID = 1;
    /** Status of the first check after adding, then of each change. */
    public static final int INIT_STATUS_IN = 24, INIT_STATUS_OUT = 25;
    public static final int STATUS_IN = 15, STATUS_OUT = 16, STATUS_STAYED = 17;
    /** Keys of the fence broadcast: status and fence. */
    public static final String BUNDLE_KEY_FENCESTATUS = "3", BUNDLE_KEY_FENCE = "5";

    private final String customId;
    private final List<DPoint> points;
    int status;
    long enteredAt;
    final int[] triggered = new int[3];

    GeoFence(String customId, List<DPoint> points) {
        this.customId = customId;
        this.points = new ArrayList<>(points);
    }

    public String getCustomId() {
        return customId;
    }

    public int getStatus() {
        return status;
    }

    /** Ray casting over the polygon's corners. */
    boolean contains(double lat, double lng) {
        boolean inside = false;
        for (int i = 0, j = points.size() - 1; i < points.size(); j = i++) {
            DPoint a = points.get(i), b = points.get(j);
            if ((a.getLatitude() > lat) != (b.getLatitude() > lat)
                    && lng < (b.getLongitude() - a.getLongitude()) * (lat - a.getLatitude()) / (b.getLatitude() - a.getLatitude()) + a.getLongitude()) {
                inside = !inside;
            }
        }
        return inside;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(customId);
        dest.writeInt(status);
        dest.writeInt(points.size());
        for (DPoint p : points) {
            dest.writeDouble(p.getLatitude());
            dest.writeDouble(p.getLongitude());
        }
    }

    public static final Creator<GeoFence> CREATOR = new Creator<GeoFence>() {
        @Override
        public GeoFence createFromParcel(Parcel in) {
            String customId = in.readString();
            int status = in.readInt();
            List<DPoint> points = new ArrayList<>();
            for (int n = in.readInt(); n > 0; n--) points.add(new DPoint(in.readDouble(), in.readDouble()));
            GeoFence fence = new GeoFence(customId, points);
            fence.status = status;
            return fence;
        }

        @Override
        public GeoFence[] newArray(int size) {
            return new GeoFence[size];
        }
    };
}
