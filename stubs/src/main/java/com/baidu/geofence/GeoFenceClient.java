// Stand-in for Baidu's GeoFenceClient: while fences exist it follows the position through LocationClient and, for each
// polygon fence, works out in/out/stayed and broadcasts the status (keys "3", "5") with the action given to createPendingIntent.
package com.baidu.geofence;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import com.baidu.geofence.model.DPoint;
import com.baidu.location.BDAbstractLocationListener;
import com.baidu.location.BDLocation;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class GeoFenceClient {
    public static final int GEOFENCE_IN = 1, GEOFENCE_OUT = 2, GEOFENCE_STAYED = 4;

    public interface GeoFenceListener {
        void onGeoFenceCreateFinished(List<GeoFence> geoFenceList, int errorCode, String customId);
    }

    private final Context mContext;
    private final List<GeoFence> mFences = new ArrayList<>();
    private final int[] mTriggerCount = {Integer.MAX_VALUE, Integer.MAX_VALUE, Integer.MAX_VALUE};
    private final BDAbstractLocationListener mLocationListener = new BDAbstractLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            check(location);
        }
    };
    private LocationClient mLocationClient;
    private GeoFenceListener mListener;
    private String mAction;
    private int mActivateAction = GEOFENCE_IN;
    private int mStayTime = 600;
    private boolean mHighAccuracy;
    private boolean mPaused;

    public GeoFenceClient(Context context) {
        mContext = context.getApplicationContext();
    }

    public void setActivateAction(int action) {
        mActivateAction = action;
    }

    public void setTriggerCount(int in, int out, int stayed) {
        mTriggerCount[0] = in;
        mTriggerCount[1] = out;
        mTriggerCount[2] = stayed;
    }

    /** Seconds inside a fence before STATUS_STAYED. */
    public void setStayTime(int seconds) {
        mStayTime = seconds;
    }

    public void isHighAccuracyLoc(boolean highAccuracy) {
        mHighAccuracy = highAccuracy;
    }

    public void createPendingIntent(String action) {
        mAction = action;
    }

    public void setGeoFenceListener(GeoFenceListener listener) {
        mListener = listener;
    }

    /**
     * The coordType argument is never passed on in this stub, so the corners are used without
     * regard to it, unlike Baidu's client, which reads the points in the named coordinate type,
     * such as wgs84, gcj02 or bd09ll.
     */
    public void addGeoFence(ArrayList<DPoint> points, String coordType, String customId) {
        if (points == null || points.size() < 3) {
            if (mListener != null) mListener.onGeoFenceCreateFinished(new ArrayList<>(), GeoFence.ERROR_PARAMETER_INVALID, customId);
            return;
        }
        GeoFence fence = new GeoFence(customId, points);
        mFences.add(fence);
        if (mListener != null) mListener.onGeoFenceCreateFinished(Collections.singletonList(fence), GeoFence.ADDGEOFENCE_SUCCESS, customId);
        if (mPaused) return;
        if (mLocationClient != null && mLocationClient.isStarted()) mLocationClient.stop();
        startLocating();
    }

    private void startLocating() {
        if (mLocationClient == null) {
            mLocationClient = new LocationClient(mContext);
            mLocationClient.registerLocationListener(mLocationListener);
        }
        LocationClientOption option = new LocationClientOption();
        option.setOpenGps(mHighAccuracy);
        option.setLocationMode(mHighAccuracy ? LocationClientOption.LocationMode.Hight_Accuracy : LocationClientOption.LocationMode.Battery_Saving);
        option.setOpenAutoNotifyMode();
        mLocationClient.setLocOption(option);
        mLocationClient.start();
    }

    private void check(BDLocation location) {
        if (mPaused || location.getLatitude() == Double.MIN_VALUE || location.getLongitude() == Double.MIN_VALUE) return;
        long now = SystemClock.elapsedRealtime();
        for (GeoFence fence : new ArrayList<>(mFences)) {
            boolean in = fence.contains(location.getLatitude(), location.getLongitude());
            boolean wasIn = fence.status == GeoFence.INIT_STATUS_IN || fence.status == GeoFence.STATUS_IN || fence.status == GeoFence.STATUS_STAYED;
            int status;
            if (fence.status == 0) {
                status = in ? GeoFence.INIT_STATUS_IN : GeoFence.INIT_STATUS_OUT;
            } else if (in != wasIn) {
                status = in ? GeoFence.STATUS_IN : GeoFence.STATUS_OUT;
            } else if (in && fence.status != GeoFence.STATUS_STAYED && now - fence.enteredAt >= mStayTime * 1000L) {
                status = GeoFence.STATUS_STAYED;
            } else {
                continue;
            }
            if (in && !wasIn) fence.enteredAt = now;
            fence.status = status;
            int kind = status == GeoFence.STATUS_STAYED ? 2 : in ? 0 : 1;
            if ((mActivateAction & (1 << kind)) == 0 || fence.triggered[kind] >= mTriggerCount[kind]) continue;
            fence.triggered[kind]++;
            if (mAction != null) {
                mContext.sendBroadcast(new Intent(mAction).setPackage(mContext.getPackageName())
                        .putExtra(GeoFence.BUNDLE_KEY_FENCESTATUS, status)
                        .putExtra(GeoFence.BUNDLE_KEY_FENCE, fence));
            }
        }
    }

    public void pauseGeoFence() {
        mPaused = true;
        if (mLocationClient != null) mLocationClient.stop();
    }

    public void resumeGeoFence() {
        mPaused = false;
        if (!mFences.isEmpty() && (mLocationClient == null || !mLocationClient.isStarted())) startLocating();
    }

    public void removeGeoFence() {
        mFences.clear();
        if (mLocationClient != null) mLocationClient.stop();
    }
}
