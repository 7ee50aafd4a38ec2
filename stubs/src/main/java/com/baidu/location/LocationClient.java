// Stand-in for Baidu's LocationClient: hands on to android.location.LocationManager (last known fix, a single update
// or periodic updates) and Geocoder (address); fixes reach the listeners on the main thread.
package com.baidu.location;

import android.app.NotificationManager;
import android.app.Notification;
import android.app.Service;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {
    private static boolean sAgreePrivacy;

    private final Context mContext;
    private final LocationManager mManager;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> mListeners = new CopyOnWriteArrayList<>();
    private final LocationListener mUpdates = this::deliver;
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    public static void setAgreePrivacy(boolean agree) {
        sAgreePrivacy = agree;
    }

    public LocationClient(Context context) {
        if (!sAgreePrivacy) throw new IllegalStateException("LocationClient.setAgreePrivacy(true) must be called first");
        mContext = context;
        mManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public LocationClientOption getLocOption() {
        return mOption;
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !mListeners.contains(listener)) mListeners.add(listener);
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        mListeners.remove(listener);
    }

    public boolean isStarted() {
        return mStarted;
    }

    private boolean isOnce() {
        return mOption.onceLocation || (mOption.scanSpan < 1000 && !mOption.autoNotify);
    }

    public void start() {
        if (mStarted) return;
        mStarted = true;
        Location last = null;
        String provider;
        try {
            for (String p : mManager.getProviders(true)) {
                Location l = mManager.getLastKnownLocation(p);
                if (l != null && (last == null || l.getTime() > last.getTime())) last = l;
            }
            provider = provider();
            if (provider != null && !isOnce()) {
                long interval = mOption.autoNotify ? mOption.autoNotifyInterval : mOption.scanSpan;
                float distance = mOption.autoNotify ? mOption.autoNotifyDistance : 0;
                mManager.requestLocationUpdates(provider, interval, distance, mUpdates, Looper.getMainLooper());
            } else if (provider != null && last == null) {
                mManager.requestSingleUpdate(provider, mUpdates, Looper.getMainLooper());
            }
        } catch (SecurityException e) {
            provider = null; // no location permission: a fix without position
        }
        if (last != null || provider == null) deliver(last);
    }

    private String provider() {
        List<String> enabled = mManager.getProviders(true);
        boolean gps = mOption.openGps && mOption.mode != LocationClientOption.LocationMode.Battery_Saving;
        if (gps && enabled.contains(LocationManager.GPS_PROVIDER)) return LocationManager.GPS_PROVIDER;
        if (enabled.contains(LocationManager.NETWORK_PROVIDER)) return LocationManager.NETWORK_PROVIDER;
        return enabled.isEmpty() ? null : enabled.get(0);
    }

    public void stop() {
        mStarted = false;
        mManager.removeUpdates(mUpdates);
    }

    private void deliver(Location location) {
        BDLocation bd = new BDLocation();
        if (location != null) {
            bd.latitude = location.getLatitude();
            bd.longitude = location.getLongitude();
            bd.radius = location.getAccuracy();
            if (mOption.mIsNeedDeviceDirect) bd.direction = location.getBearing();
            if ((mOption.needAddress || mOption.needLocationDescribe) && Geocoder.isPresent()) {
                try {
                    List<Address> found = new Geocoder(mContext).getFromLocation(bd.latitude, bd.longitude, 1);
                    if (found != null && !found.isEmpty()) {
                        Address a = found.get(0);
                        if (mOption.needAddress) {
                            bd.province = a.getAdminArea();
                            bd.city = a.getLocality();
                            bd.district = a.getSubLocality();
                            bd.street = a.getThoroughfare();
                        }
                        if (mOption.needLocationDescribe) {
                            bd.locationDescribe = a.getMaxAddressLineIndex() >= 0 ? a.getAddressLine(0) : a.getFeatureName();
                        }
                    }
                } catch (IOException e) {
                    // no geocoding service reachable: the fix comes without address
                }
            }
        }
        mHandler.post(() -> {
            if (!mStarted) return;
            if (isOnce()) stop();
            for (BDAbstractLocationListener listener : mListeners) listener.onReceiveLocation(bd);
        });
    }

    /** Keeps location running in the foreground: a Service is made a foreground service, otherwise the notification is shown. */
    public void enableLocInForeground(int id, Notification notification) {
        if (notification == null) return;
        // A context that is not a Service only gets the notification posted, and nothing is made a
        // foreground service; Baidu's client instead runs its own location service in the
        // foreground with it.
        if (mContext instanceof Service) {
            ((Service) mContext).startForeground(id, notification);
        } else {
            ((NotificationManager) mContext.getSystemService(Context.NOTIFICATION_SERVICE)).notify(id, notification);
        }
    }
}
