/*
 * Turns Baidu location callbacks into a plain latitude, longitude and description callback. It
 * drops null results and fixes that still have Double.MIN_VALUE coordinates.
 */
package com.ek.commenlib.baidumap

import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation

private const val TAG = "MyLocationListener"

class MyLocationListener(var locationListener: LocationSuccessListener) :
    BDAbstractLocationListener() {
    interface LocationSuccessListener {
        fun onLocationSuccess(latitude: Double, longitude: Double, streetMessage: String)
    }

    override fun onReceiveLocation(location: BDLocation?) {
        if (location == null) {
            return
        }

        //already success
        if (location.latitude != Double.MIN_VALUE && location.longitude != Double.MIN_VALUE) {
            locationListener.onLocationSuccess(
                location.latitude,
                location.longitude,
                location.locationDescribe
            )
        }
    }
}
