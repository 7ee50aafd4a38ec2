/*
 * Callback that GeoFenceUtils fires after a fence is added successfully.
 */
package com.ek.commenlib.baidumap

interface AddGeoFenceSuccessListener {
    fun successListener()
}
