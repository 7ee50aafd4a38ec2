/*
 * Shows the device's position on a Baidu map and uploads it through HomeViewModel, together with a
 * fence state derived from polygon geofences. A single location fix from LocationClient, started
 * in onStart once the permissions are held, updates the map and calls requestGeoFenceList. The
 * returned list either triggers an immediate automatic upload or registers fences through
 * GeoFenceUtils. Fence broadcasts reach mGeoFenceReceiver, which records a state per fence and
 * uploads automatically once every successfully added fence has reported, while the submit button
 * uploads by hand and an orientation sensor turns the location marker.
 */
package com.ek.clinicalinternship.activity

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.baidu.geofence.GeoFence
import com.baidu.geofence.model.DPoint
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BaiduMapOptions
import com.baidu.mapapi.map.InfoWindow
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.map.MyLocationConfiguration
import com.baidu.mapapi.map.MyLocationData
import com.baidu.mapapi.model.LatLng
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.PopupLayoutBinding
import com.ek.clinicalinternship.databinding.UploadLocationActivityBinding
import com.ek.clinicalinternship.model.HomeViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.baidumap.AddGeoFenceSuccessListener
import com.ek.commenlib.baidumap.GeoFenceUtils
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions
import java.util.ArrayList
import java.util.HashMap
import java.util.HashSet

private const val TAG = "UploadLocationActivity"

class UploadLocationActivity : BaseActivity() {

    private lateinit var mBinding: UploadLocationActivityBinding

    private lateinit var mViewModel: HomeViewModel

    override fun initBaseTitleBar() {
        val intent = intent
        val title = intent.getStringExtra("title")
        mBinding.titleBarMap.titleBaseTitleBar.text = title?:"定位上传"
        mBinding.titleBarMap.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    /**
     * 是否出围栏。 1：已出围栏;2：未出围栏
     */
    private var isLeave: Int = 1

    /**
     * 定位类型。
     */
    private var mLocationType: Int = 1

    /**
     * 定位权限。
     */
    private val perms = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION
    )

    /**
     * Ids of fences whose add call reported success; its size is the count the receiver waits for
     * before it uploads automatically.
     */
    private val mGeoFenceSuccessList: HashSet<String> by lazy {
        HashSet<String>()
    }

    /**
     * Latest state per fence id taken from broadcasts: 1 after an in, stayed or initial-in status,
     * 2 after an out or initial-out status. uploadLocation reads it to derive locationState.
     */
    private  val mReceiverSuccessMap: HashMap<String?, Int> by lazy {
        HashMap<String?, Int>()
    }

    /**
     * Privacy consent is set before the client is constructed; the lazy body first runs in
     * initLocation during onCustomerCreate.
     */
    private val mLocationClient: LocationClient by lazy {
        LocationClient.setAgreePrivacy(true)
        LocationClient(this)
    }

    private lateinit var mMapView: MapView
    private lateinit var mBaiduMap: BaiduMap

    /**
     * Reference heading for the sensor listener's change threshold.
     */
    private var lastX: Float = 0f
    private val mSensorManager: SensorManager by lazy {
        getSystemService(SENSOR_SERVICE) as SensorManager
    }

    /**
     * Only the upload-fence action is handled; connectivity broadcasts also reach this receiver
     * but fail the action check and are ignored.
     */
    private val mGeoFenceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            val action = intent?.action
            if (action.equals(GeoFenceUtils.GEOFENCE_UPLOAD_ACTION, ignoreCase = false)) {
                val bundle = intent?.extras
                val status = bundle!!.getInt("3")
                var districtInfo: GeoFence? = bundle.getParcelable("5") as GeoFence?
                when (status) {
                    GeoFence.INIT_STATUS_IN -> {
                        isLeave = 1
                    }
                    GeoFence.INIT_STATUS_OUT -> {
                        isLeave = 2
                    }
                    GeoFence.STATUS_IN, GeoFence.STATUS_STAYED -> {
                        isLeave = 1
                    }
                    GeoFence.STATUS_OUT -> {
                        isLeave = 2
                    }
                }

                mReceiverSuccessMap[districtInfo?.customId] = isLeave
                // Example: three fences were added successfully; the first two broadcasts create
                // two map entries, and the third makes both sizes 3, so one automatic upload runs
                // and all fences are cleared. A repeated status for an id already recorded
                // overwrites its entry without growing the map.
                if (mGeoFenceSuccessList.isNotEmpty() && mGeoFenceSuccessList.size == mReceiverSuccessMap.size) {
                    // 所有围栏都已回调：上传并移除围栏
                    uploadLocation("1")
                    GeoFenceUtils.clearGeoFence()
                }
            }
        }
    }

    private val mySensorEventListener: SensorEventListener = object : SensorEventListener {
        private var mCurrentDirection = 0f

        // Returns at once until a location fix exists; after that the marker keeps the fix's
        // coordinates and accuracy and only its direction follows the sensor.
        override fun onSensorChanged(sensorEvent: SensorEvent?) {
            val locationInfo = mLocationInfo?:return
            val x: Float = sensorEvent!!.values[0]
            // Readings within one degree of lastX are skipped, so the location data is not rebuilt
            // on every small sensor change.
            if (Math.abs(x - lastX) > 1.0) {
                mCurrentDirection = x
                val appLocData = MyLocationData.Builder()
                    .latitude(locationInfo.latitude)
                    .longitude(locationInfo.longitude)
                    .accuracy(locationInfo.radius) // 此处设置开发者获取到的方向信息，顺时针0-360
                    .direction(mCurrentDirection)
                    .build()
                mBaiduMap.setMyLocationData(appLocData)
            }
        }

        override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {

        }

    }

    /**
     * Most recent valid fix, set at the end of onReceiveLocation; while it is null the submit
     * button refuses to upload and the sensor listener does nothing.
     */
    private var mLocationInfo: BDLocation? = null

    private var myLocationListener: MyLocationListener? = null
    /**
     * The map view and mBaiduMap are created before initLocation registers the listener that draws
     * on them, and the receiver is registered before any fence can be added, because fences are
     * only added after a fix arrives.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.upload_location_activity)
        mViewModel = ViewModelProvider(this).get(HomeViewModel::class.java)
        mMapView = MapView(this,BaiduMapOptions())
        mBaiduMap = mMapView.map
        mBinding.mapContainer.addView(mMapView)
        val builder = MapStatus.Builder()
        // Coordinates cached by an earlier fix let the map open centred on them at zoom 18;
        // without them only the zoom is set.
        val latitude = CommUtil.getString("latitude")
        val longitude = CommUtil.getString("longitude")
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            // The cached strings are written with Double.toString in onReceiveLocation, so they
            // parse back to the same values.
            builder.target(LatLng(latitude!!.toDouble(), longitude!!.toDouble())).zoom(18f)
            // 设置地图中心点以及缩放级别
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }else {
            builder.zoom(18f)
        }
        val mapStatusUpdate = MapStatusUpdateFactory.newMapStatus(builder.build())
        mBaiduMap.setMapStatus(mapStatusUpdate)
        //开启定位图层
        mBaiduMap.setMyLocationEnabled(true)

        // 初始化定位
        initLocation()
        registerGeoFence()
        // 添加围栏信息回调
        addGeoFenceResponse()
        // 上传定位信息
        submitLocationInfo()

        val config = MyLocationConfiguration(
            MyLocationConfiguration.LocationMode.NORMAL,
            true,
            null
        )
        // TYPE_ORIENTATION puts the azimuth in values[0], which the listener uses as the marker
        // direction; the listener is removed in onCustomerStop.
        mSensorManager.registerListener(
            mySensorEventListener,
            mSensorManager.getDefaultSensor(Sensor.TYPE_ORIENTATION),
            SensorManager.SENSOR_DELAY_UI
        )
        mBaiduMap.setMyLocationConfiguration(config)

    }

    private fun submitLocationInfo() {
        mBinding.submitLocationBtn.setOnClickListener {
            if (mLocationInfo == null) {
                ToastUtils.showToast(this, "定位失败，请重新打开界面！")
                return@setOnClickListener
            }
            uploadLocation()
        }
        // Only a result whose autoUpload entry is "2", the default that the button path passes,
        // shows the toast and closes the screen; automatic "1" uploads leave it open.
        mViewModel.resultMapMLD.observe(this){
            if (it.isEmpty()) return@observe
            if (it["autoUpload"] != "2") return@observe
            ToastUtils.showToast(this,"上传成功")
            finish()
        }
    }

    /**
     * autoUpload "1" is passed by the fence paths for automatic uploads and "2" by the button.
     */
    private fun uploadLocation(autoUpload:String = "2") {
        // 1：已出围栏;2：未出围栏
        val detailedLocation = "${mLocationInfo?.city}${mLocationInfo?.district}${mLocationInfo?.street}${mLocationInfo?.locationDescribe}"
        var locationState = 1
        // Any recorded fence state equal to 1 makes locationState 1, otherwise it is 2; with no
        // recorded states it stays 1. For example {A:2, B:1} gives 1 and {A:2, B:2} gives 2.
        if (mReceiverSuccessMap.isNotEmpty()) {
            // 得到已经出围栏的信息
            val map =  HashMap<String?, Int?>()
            mReceiverSuccessMap.entries.forEach { entity ->
                if (entity.value == 1) map[entity.key] = entity.value
            }
            locationState = if (map.isNotEmpty()) 1 else 2
        }
        mViewModel.uploadLocation(
            autoUpload = autoUpload,
            locationState = locationState,
            schoolCode = mLocationInfo?.adCode,
            locationType = mLocationType,
            locationTypeContent = detailedLocation,
            latitude = mLocationInfo?.latitude,
            longitude = mLocationInfo?.longitude
        )
    }

    /**
     * EasyPermissions calls again the method annotated with this request code once the permissions
     * are granted, so onStart reruns and starts the client.
     */
    @AfterPermissionGranted(10007)
    override fun onStart() {
        super.onStart()
        if (EasyPermissions.hasPermissions(this,*perms)) {
            mLocationClient.start()
        }else {
            EasyPermissions.requestPermissions(this,"定位权限", 10007, *perms)
        }
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Forwarding the result lets EasyPermissions match request code 10007 and invoke the
        // annotated onStart.
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    private fun addGeoFenceResponse() {
        mViewModel.geoFenceMLD.observe(this){
            if (it.isNullOrEmpty()) {
                Log.e("UploadLocationActivity", "addGeoFenceResponse: 没有围栏信息")
                return@observe
            }
            // The first entry's state sets the type for the whole list; state 1 uploads at once as
            // automatic and adds no fences.
            mLocationType = it.first().state!!
            if (mLocationType == 1) {
                uploadLocation("1")
                return@observe
            }
            // The list is requested on every location fix, so earlier success ids and fence states
            // are dropped before the fences are re-added.
            mGeoFenceSuccessList.clear()
            mReceiverSuccessMap.clear()
            // Entries with status 2 are skipped. Each remaining fence is added under its
            // districtId string through its own client bound to the upload action, and only fences
            // whose add succeeds enter mGeoFenceSuccessList.
            it.forEach { fenceBean ->
                if (fenceBean.status != 2) {
                    // 围栏多边形的坐标点
                    val mPolygonPoints: ArrayList<DPoint> = ArrayList()
                    fenceBean.locationsMaps?.forEach { location ->
                        mPolygonPoints.add(DPoint(location.latitude!!, location.longitude!!))
                    }
                    GeoFenceUtils.initClient(object : AddGeoFenceSuccessListener{
                        override fun successListener() {
                            mGeoFenceSuccessList.add(fenceBean.districtId.toString())
                        }
                    },GeoFenceUtils.GEOFENCE_UPLOAD_ACTION).addGeoFence(mPolygonPoints, fenceBean.districtId.toString())
                }
            }
        }
    }

    private fun initLocation() {
        val locationOption = LocationClientOption()
        locationOption.isOpenGps = true //设置使用gps
        // bd09ll is the Baidu map's own latitude and longitude system, so fixes can be drawn on
        // mBaiduMap without conversion.
        locationOption.coorType = "bd09ll" //设置返回经纬度坐标类型
        locationOption.mIsNeedDeviceDirect = true //设置需要设备方向结果
        // A once-only location request means each call to start in onStart yields one fix, so each
        // fix runs the whole fence and upload chain once.
        locationOption.setOnceLocation(true)
        locationOption.isNeedAddress = true // 设置需要地址信息
        locationOption.setIsNeedLocationDescribe(true)
        mLocationClient.locOption = locationOption
        myLocationListener = MyLocationListener()
        mLocationClient.registerLocationListener(myLocationListener)
    }

    override fun onResume() {
        super.onResume()
        mMapView.onResume()
    }

    override fun onPause() {
        super.onPause()
        mMapView.onPause()
    }

    override fun onCustomerStop() {
        super.onCustomerStop()
        mSensorManager.unregisterListener(mySensorEventListener)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        // The client is stopped before its listener is removed, and the receiver registered in
        // registerGeoFence is unregistered here.
        mLocationClient.stop()
        mMapView.onDestroy()
        mBaiduMap.isMyLocationEnabled = false
        mLocationClient.unRegisterLocationListener(myLocationListener)
        unregisterReceiver(mGeoFenceReceiver)
        super.onDestroy()
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            // Null fixes, and fixes whose latitude and longitude both equal Double.MIN_VALUE, are
            // dropped before anything is stored, drawn or requested.
            if (location.latitude == Double.MIN_VALUE && location.longitude == Double.MIN_VALUE) return
            // 请求围栏列表
            mViewModel.requestGeoFenceList()
            // Cached as strings for the next onCustomerCreate, which centres the map on them.
            CommUtil.putString("latitude",location.latitude.toString())
            CommUtil.putString("longitude",location.longitude.toString())
            val data = MyLocationData.Builder()
                .latitude(location.latitude)
                .longitude(location.longitude)
                .accuracy(location.radius)   // 此处设置开发者获取到的方向信息，顺时针0-360
                .direction(location.direction).build()
            mBaiduMap.setMyLocationData(data)

            val builder = MapStatus.Builder()
            builder.target(LatLng(location.latitude,location.longitude))
            mBaiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
            val viewDataBinding = DataBindingUtil.inflate<PopupLayoutBinding>(layoutInflater,
                R.layout.popup_layout,null,false)
            viewDataBinding.popupBtn.text = locationInfo(location)
            // 创建InfoWindow展示的view
            val latLng = LatLng(location.latitude,location.longitude) //得到需要展示的覆盖物的经纬度
            // -50 is the window's vertical offset from the point, so the popup sits above the
            // marker instead of covering it.
            val mInfoWindow = InfoWindow(
                viewDataBinding.root,
                latLng,
                -50
            )
            mBaiduMap.showInfoWindow(mInfoWindow)
            // Stored last, so the sensor listener and the submit button see the fix only after the
            // map has been updated.
            mLocationInfo = location
        }

    }

    private fun locationInfo(location: BDLocation?):SpannableStringBuilder {
        val builder = StringBuilder()
        builder.append(location?.locationDescribe)
        builder.append("\n")
        builder.append(location?.city)
        builder.append(location?.district)
        builder.append(location?.street)

        // index is the first character after the newline; for "Near gate\nCityDistrictStreet" it
        // is 10, so only the address line after it is drawn at 0.85 size.
        val index = builder.indexOf("\n") + 1
        // 返回SpannableStringBuilder，否则设置会无效
        val spannableStringBuilder = SpannableStringBuilder(builder)
        spannableStringBuilder.setSpan(
            RelativeSizeSpan(0.85f),
            index,
            builder.length,
            Spannable.SPAN_INCLUSIVE_INCLUSIVE
        )
        return spannableStringBuilder
    }
    private fun registerGeoFence() {
        // 用于接收围栏相关触发广播
        val filter = IntentFilter()
        // 网络连接变化
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION)
        // 围栏的广播
        filter.addAction(GeoFenceUtils.GEOFENCE_UPLOAD_ACTION)
        // The flag overload of registerReceiver exists from API 33; RECEIVER_NOT_EXPORTED keeps
        // the receiver from being reachable by other apps, while older versions use the plain
        // call.
        if (Build.VERSION.SDK_INT >= 33) registerReceiver(mGeoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        else registerReceiver(mGeoFenceReceiver, filter)
    }
}
