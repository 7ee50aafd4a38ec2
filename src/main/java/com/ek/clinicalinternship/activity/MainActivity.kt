/*
 * Hosts the three bottom tabs and, for userType 4, runs location and geofence tracking.
 * onCustomerCreate loads the current user from the database, builds the tabs from DataUtil's menu
 * and opens tab 1. It then starts the version check, the IP lookup, the notification permission
 * request and push setup. For userType 4 a single location result triggers a geofence list
 * request, and the fences are added through GeoFenceUtils. Their broadcasts collect in
 * receiverSuccessMap until every added fence has reported; the map then goes to uploadLocation and
 * the fences are cleared. Fragments are created on demand, shown or hidden rather than replaced,
 * and saved in the instance state. EventBus events refresh the push token and the badge on tab 0.
 */
package com.ek.clinicalinternship.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Color
import android.net.ConnectivityManager
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.ViewTreeObserver
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.baidu.geofence.GeoFence
import com.baidu.geofence.model.DPoint
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ek.clinicalinternship.R
import com.ek.clinicalinternship.databinding.ActivityMainBinding
import com.ek.clinicalinternship.fragment.InfoFragment
import com.ek.clinicalinternship.fragment.MyFragment
import com.ek.clinicalinternship.fragment.WorkbenchFragment
import com.ek.clinicalinternship.model.HomeViewModel
import com.ek.clinicalteachinghos.model.DataUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.baidumap.AddGeoFenceSuccessListener
import com.ek.commenlib.baidumap.GeoFenceUtils
import com.ek.commenlib.databinding.NavigationMainLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UpdateVersionUtils
import com.ek.commenlib.utils.push.HonorPushUtils
import com.ek.commenlib.utils.push.HuaWeiUtils
import com.ek.commenlib.utils.push.PushUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.lcsxs.modellib.model.MenuData
import com.google.android.material.badge.BadgeDrawable
import com.google.android.material.badge.BadgeUtils
import com.google.android.material.tabs.TabLayout
import com.huawei.hms.ml.scan.HmsScan
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

private const val TAG = "MainActivity"

class MainActivity : BaseActivity(), TabLayout.OnTabSelectedListener, EasyPermissions.PermissionCallbacks {
    /**
     * Bundle keys used to save and restore the three fragments.
     */
    private val INFOFRAGMENT_KEY = "InfoFragment"
    private val WROKBENCH_KEY = "WorkbenchFragment"
    private val MYFRAGMENT_KEY = "MyFragment"

    private lateinit var mViewModel: HomeViewModel
    private lateinit var mCommenVM: CommenViewModel
    private lateinit var mDataBinding: ActivityMainBinding

    //定位客户端信息
    private var mLocation: BDLocation? = null
    private var myLocationListener: MyLocationListener? = null
    /**
     * The state of the first fence entry received; 1 means upload directly instead of adding
     * fences.
     */
    private var mLocationType = 1
    /**
     * Ids of fences that were added successfully; the receiver compares its size with
     * receiverSuccessMap to know when every fence has reported.
     */
    internal val mGeoFenceSuccessList: HashSet<String> by lazy { HashSet() }
    /**
     * Latest in-or-out value for each fence customId; the key is null when a broadcast carries no
     * fence.
     */
    private val receiverSuccessMap: HashMap<String?, Int> by lazy { HashMap() }
    private val mLocationClient: LocationClient by lazy {
        // setAgreePrivacy(true) runs just before the client is built, on first access.
        LocationClient.setAgreePrivacy(true)
        LocationClient(this)
    }


    var mLocationAddress: String = ""
    /**
     * Read once from preferences in onCustomerCreate; onStart and onResume use it to decide what
     * to do.
     */
    private var hasBackgroundLocationPermission: Boolean = false

    private var mInfoFragment: InfoFragment? = null
    private var mWorkbenchFragment: WorkbenchFragment? = null
    private var mMyFragment: MyFragment? = null
    /**
     * Time of the previous Back press, used for the two-second double-press exit.
     */
    private var mLastTime: Long = 0
    /**
     * The badge attached to tab 0, kept so the next refresh can detach it.
     */
    private var mInfoBadge: BadgeDrawable? = null

    /**
     * Only fragments that exist are saved; putFragment stores a reference the FragmentManager
     * resolves after recreation.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        if (mWorkbenchFragment != null) {
            supportFragmentManager.putFragment(outState, WROKBENCH_KEY, mWorkbenchFragment!!)
        }
        if (mInfoFragment != null) {
            supportFragmentManager.putFragment(outState, INFOFRAGMENT_KEY, mInfoFragment!!)
        }
        if (mMyFragment != null) {
            supportFragmentManager.putFragment(outState, MYFRAGMENT_KEY, mMyFragment!!)
        }
        super.onSaveInstanceState(outState)
    }

    /**
     * 如果不是第一次创建才会获取之前保存的fragment
     */
    private fun getSavedInstance(savedInstanceState: Bundle?) {
        // Without saved state all three stay null, and onTabSelected creates them when needed.
        mWorkbenchFragment =
            (if (savedInstanceState != null) supportFragmentManager.getFragment(savedInstanceState, WROKBENCH_KEY) else null) as WorkbenchFragment?
        mInfoFragment =
            (if (savedInstanceState != null) supportFragmentManager.getFragment(savedInstanceState, INFOFRAGMENT_KEY) else null) as InfoFragment?
        mMyFragment =
            (if (savedInstanceState != null) supportFragmentManager.getFragment(savedInstanceState, MYFRAGMENT_KEY) else null) as MyFragment?
    }


    public override fun onCustomerCreate(savedInstanceState: Bundle?) {
        if (CommUtil.getBoolean("blackWhite")) {
            CommUtil.blackWhite(this)
        }
        ActivityFinishUtil.addActivity(this)
        mViewModel = ViewModelProvider(this)[HomeViewModel::class.java]
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_main)
        // Restored fragments must be assigned before the first onTabSelected below; otherwise new
        // copies would be added on top of the restored ones.
        getSavedInstance(savedInstanceState)
        EventBus.getDefault().register(this)

        // Loaded first because the userType 4 branch and initPush both read BaseApp.userBean.
        queryDataFromDB()
        initNavigationBar()
        // Tab 1 is opened by calling the handler directly before the listener is attached, so the
        // handler runs once at startup.
        onTabSelected(mDataBinding.tabNavigation.getTabAt(1))
        mDataBinding.tabNavigation.addOnTabSelectedListener(this)

        UpdateVersionUtils.requestSeverVersion(this)
        hasBackgroundLocationPermission = CommUtil.getBoolean("hasBackgroundLocationPermission")
        // Only userType 4 gets the location client, the geofence observer and the broadcast
        // receiver.
        when (BaseApp.userBean?.userType) {
            4 -> {
                initLocation()
                geoFenceResponse()
                registerGeoFence()
            }
        }
        mViewModel.getLocationIpInfo()
        requestNotifyPermission()
        initPush()
    }


    private fun initPush() {
        // 开启华为推送自动初始化
        HuaWeiUtils.setAutoInitEnabled(this, true)
        // 获取HMS推送token
        HuaWeiUtils.getPushToken(this)
        //荣耀获取推送token
        HonorPushUtils.getPushToken()
        // Push registration with the user id happens only when a user id is loaded.
        if (BaseApp.userBean?.userId != null) {
            PushUtils.registerPush(this, BaseApp.userBean?.userId.toString())
        }
    }

    override fun onStart() {
        super.onStart()
        if (BaseApp.userBean?.userType == 4) {
            // For userType 4 without the stored flag, every start shows the explanation dialog,
            // whose confirm action runs requestPermissions.
            if (!hasBackgroundLocationPermission) {
                val perms = arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION, //大概位置的权限
                    Manifest.permission.ACCESS_FINE_LOCATION    //精确位置
                )
                AlertDialogUtil.showPermissionDialog(this,"是否允许APP获取此设备位置信息？", perms){
                    requestPermissions()
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // isStartApp is cleared when the client starts, so later resumes in the same launch do not
        // start it again; without the permission flag nothing happens.
        if (BaseApp.userBean?.userType == 4 && BaseApp.isStartApp) {
            if (hasBackgroundLocationPermission) {
                BaseApp.isStartApp = false
                mLocationClient.start()
            }
        }
    }

    private fun clearUploadLocationList() {
        receiverSuccessMap.clear()
        mGeoFenceSuccessList.clear()
    }

    private fun requestNotifyPermission() {
        // onPermissionsDenied stores -1 under this code, and that value stops the request from
        // being shown again.
        if (CommUtil.getInt("11004") == -1) return
        // POST_NOTIFICATIONS exists from API 33; older versions skip the request.
        if (Build.VERSION.SDK_INT >= 33) {
            val perms = arrayOf(
                Manifest.permission.POST_NOTIFICATIONS //通知
            )
            EasyPermissions.requestPermissions(this, "通知权限", 11004, *perms)
        }
    }

    /**
     * EasyPermissions calls this method again once code 11003 is granted, so the granted branch
     * runs after the user accepts.
     */
    @AfterPermissionGranted(11003)
    private fun requestPermissions() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION, //大概位置的权限
            Manifest.permission.ACCESS_FINE_LOCATION    //精确位置
        )
        // When granted, the flag is stored and the client starts. Otherwise a previous denial (-1)
        // first opens the system permission settings, and the request is made again in either
        // case.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            CommUtil.putInt("11003", 0)
            CommUtil.putBoolean("hasBackgroundLocationPermission", true)
            mLocationClient.start()
        } else {
            if (CommUtil.getInt("11003") == -1) {
                CommUtil.skipSystemPermissionSet(this)
            }
            EasyPermissions.requestPermissions(this, "定位权限", 11003, *perms)
        }
    }

    private fun initLocation() {
        val option = LocationClientOption()
        option.isOpenGps = true // 打开gps
        option.setCoorType("bd09ll") // 设置坐标类型
        option.mIsNeedDeviceDirect = true //设置是否需要设备方向
        option.setOnceLocation(true) //设置是否为单次定位（false则为周期定位）
        option.setIsNeedAddress(true)  // 设置是否需要地址信息
        option.setIsNeedLocationDescribe(true) //设置是否需要位置语义化结果
        mLocationClient.locOption = option
        myLocationListener = MyLocationListener()
        // The listener is registered before start(), which onResume or requestPermissions call
        // later.
        mLocationClient.registerLocationListener(myLocationListener!!)
    }

    private fun registerGeoFence() {
        // One receiver gets both connectivity changes and fence broadcasts; onReceive acts only on
        // the fence action.
        val filter = IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION)
        filter.addAction(GeoFenceUtils.GEOFENCE_BROADCAST_ACTION)
        // From API 33 the receiver is registered as not exported, so only this app's broadcasts
        // reach it.
        if (Build.VERSION.SDK_INT >= 33) {
            registerReceiver(mGeoFenceReceiver, filter, Context.RECEIVER_NOT_EXPORTED)
        } else {
            registerReceiver(mGeoFenceReceiver, filter)
        }
    }


    private var isLeave = 0  //是否离开虚拟围栏  0为未进入地址为初始化 1为进入 2为离开
    private fun geoFenceResponse() {
        mViewModel.geoFenceMLD.observe(this, Observer { data ->
            if (!data.isNullOrEmpty()) {
                // The first entry's state decides for the whole list. State 1 uploads at once. Any
                // other state clears the success set and adds a fence for each district whose
                // status is not 2.
                mLocationType = data.first().state!!
                if (mLocationType == 1) {
                    uploadLocation()
                } else {
                    mGeoFenceSuccessList.clear()
                    data.forEach { districtInfoBean ->
                        if (districtInfoBean.status != 2) {
                            /*初始化百度地图围栏中必须要用DPoint，这个是百度自定义的一个点初始化百度地图围栏必须要用*/
                            val points = arrayListOf<DPoint>()
                            // Each location becomes a DPoint; a null locationsMaps leaves the
                            // point list empty.
                            districtInfoBean.locationsMaps?.forEach {
                                points.add(
                                    DPoint(
                                        it.latitude!!,
                                        it.longitude!!
                                    )
                                )
                            }
                            // Each district gets its own client, and the success callback records
                            // the district id that the receiver later counts.
                            GeoFenceUtils.initClient(
                                object : AddGeoFenceSuccessListener {
                                    override fun successListener() {
                                        mGeoFenceSuccessList.add(districtInfoBean.districtId.toString())
                                    }
                                }, GeoFenceUtils.GEOFENCE_BROADCAST_ACTION
                            ).addGeoFence(points, districtInfoBean.districtId.toString())
                        }
                    }
                }
            } else {
                Log.e("MainActivity", "addGeoFenceResponse: 没有围栏信息")
            }
        })
    }

    private val mGeoFenceReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context?, intent: Intent?) {
            if (intent?.action == GeoFenceUtils.GEOFENCE_BROADCAST_ACTION) {
                val bundle = intent.extras!!
                val status: Int = bundle.getInt("3")
                //获取当前触发的围栏
                val fence: GeoFence? = bundle.getParcelable("5")
                // Initial-in, in and stayed give 1; initial-out and out give 2; any other status
                // keeps the previous isLeave.
                isLeave = when (status) {  //1为进入围栏 2为离开围栏
                    GeoFence.INIT_STATUS_IN ->
                        1
                    GeoFence.STATUS_IN,
                    GeoFence.STATUS_STAYED ->
                        1
                    GeoFence.INIT_STATUS_OUT,
                    GeoFence.STATUS_OUT ->
                        2
                    else ->
                        isLeave
                }
                // Each fence id keeps one report, so a repeated broadcast overwrites rather than
                // adds. When the counts match, for example 3 fences added and 3 reported, the map
                // is uploaded and all fences are cleared.
                receiverSuccessMap[fence?.customId] = isLeave
                if (mGeoFenceSuccessList.isNotEmpty() && mGeoFenceSuccessList.size == receiverSuccessMap.size) {
                    uploadLocation(receiverSuccessMap)
                    GeoFenceUtils.clearGeoFence()  //上传完成后删除之前的所有地理围栏
                }
            }
        }
    }


    /**
     * 获取扫码的结果
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK)
            return
        // Results with request code 102 go to the workbench fragment; scanQrCode is
        // force-unwrapped, and nothing happens while that fragment is null.
        when (requestCode) {
            102 -> {
                val hmsScan = data?.getParcelableExtra<HmsScan>("SCAN_RESULT")
                val scanQrCode = hmsScan?.originalValue
                mWorkbenchFragment?.scanQrCodeResult(scanQrCode!!)
            }
        }
    }

    private fun queryDataFromDB() {
       // Looks the user up by the phone number stored under phoneNum, the same key LoginActivity
       // reads after a successful login.
       BaseApp.userBean = BaseApp.mDB.userDao().getUserByPhoneNum(CommUtil.getString("phoneNum"))
    }

    private fun initNavigationBar() {
        // Tabs are added in menu order, so positions 0, 1 and 2 in onTabSelected follow DataUtil's
        // order.
        DataUtil.getNavigationMenu().forEach {
            val menuBean = DataBindingUtil.inflate<NavigationMainLayoutBinding>(
                LayoutInflater.from(this@MainActivity),
                R.layout.navigation_main_layout, null, false
            )
            menuBean.menu = it
            menuBean.naviIcon.setImageResource(it.icon)
            mDataBinding.tabNavigation.addTab(mDataBinding.tabNavigation.newTab().setCustomView(menuBean.root))
        }
        // An initial refresh with id 0 attaches a hidden badge, so the next event has a badge to
        // detach.
        refreshInfoNum(MenuData(0, "refreshInfoNum"))
    }


    //EventBus 事件：上传推送token 或 刷新消息红点
    @Subscribe
    fun refreshInfoNum(data: MenuData) {
        // Events with other names are ignored.
        when (data.name) {
            "refreshUploadPushToken" -> {
                // A null code is sent as an empty token.
                requestPushToken(data.code ?: "")
            }
            "refreshInfoNum" -> {
                //消息红点数字
                mDataBinding.tabNavigation.getTabAt(0)?.view?.run {
                    // The badge is attached after layout so the tab view has a size. The listener
                    // removes itself, so each refresh event attaches one new badge in place of the
                    // previous one.
                    viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                        override fun onGlobalLayout() {
                            val mBadgeDrawable = BadgeDrawable.create(this@MainActivity)
                            mBadgeDrawable?.run {
                                this.badgeGravity = BadgeDrawable.TOP_END
                                // With maxCharacterCount 3, a count of 42 shows as 42 and 150
                                // shows as 99+.
                                this.number = data.id  //要显示的数字
                                this.maxCharacterCount = 3 //最多显示3个字符
                                this.backgroundColor = Color.RED  //红点背景色
                                this.horizontalOffset = 145 //水平偏移量
                                this.verticalOffset = 28  //垂直偏移量
                                this.isVisible = data.id != 0   //如果除了0 则显示红点  反之则反
                            }
                            mBadgeDrawable?.let {
                                // Detaching the previous badge before attaching the new one leaves
                                // a single badge on the tab.
                                BadgeUtils.detachBadgeDrawable(mInfoBadge, mDataBinding.tabNavigation.getTabAt(0)?.view!!)
                                BadgeUtils.attachBadgeDrawable(it, mDataBinding.tabNavigation.getTabAt(0)?.view!!)
                                mInfoBadge = it
                            }
                            mDataBinding.tabNavigation.getTabAt(0)?.view?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
                        }
                    })
                }
            }
        }
    }

    private fun requestPushToken(token: String) {
        mCommenVM.requestPushSystem(token)
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {}
    override fun onTabUnselected(tab: TabLayout.Tab?) {
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // select() matters for the direct call from onCustomerCreate, which would not otherwise
        // move the selection; when the listener calls this method, the tab is already selected.
        tab?.select()
        // Each switch hides every existing fragment, then adds or shows the chosen one in the same
        // transaction, so the other fragments keep their state.
        val ft = supportFragmentManager.beginTransaction()
        hidenAllFragment(ft)
        when (tab?.position) {
            0 -> {
                if (mInfoFragment == null) {
                    InfoFragment().apply {
                        mInfoFragment = this
                        ft.add(R.id.mainContainer, this)
                    }
                } else {
                    ft.show(mInfoFragment!!)
                }
            }

            1 -> {
                if (mWorkbenchFragment == null) {
                    WorkbenchFragment().apply {
                        mWorkbenchFragment = this
                        ft.add(R.id.mainContainer, this)
                    }
                } else {
                    ft.show(mWorkbenchFragment!!)
                }
            }
            2 -> {
                if (mMyFragment == null) {
                    MyFragment().apply {
                        mMyFragment = this
                        ft.add(R.id.mainContainer, this)
                    }
                } else {
                    ft.show(mMyFragment!!)
                }
            }
        }
        ft.commit()
    }

    private fun hidenAllFragment(ft: FragmentTransaction) {
        mInfoFragment?.run {
            ft.hide(this)
        }
        mWorkbenchFragment?.run {
            ft.hide(this)
        }
        mMyFragment?.run {
            ft.hide(this)
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        var flag = false
        when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                // A press more than 2000 ms after the previous one only shows a warning; a press
                // within 2000 ms moves the task to the background without finishing it. Presses at
                // 0 and 1500 ms send the app back, while presses at 0 and 2500 ms warn twice.
                if (System.currentTimeMillis() - mLastTime > 2000) {
                    ToastUtils.showToast(this, "再按一次退出")
                } else {
                    moveTaskToBack(true)
                }
                mLastTime = System.currentTimeMillis()
                // Returning true consumes Back, so the default finish does not run; other keys
                // return false.
                flag = true
            }
        }
        return flag
    }

    override fun onDestroy() {
        super.onDestroy()
        if (myLocationListener != null) {
            // The listener and the fence receiver exist only for userType 4, and the null check
            // covers other users.
            mLocationClient.unRegisterLocationListener(myLocationListener!!)
            unregisterReceiver(mGeoFenceReceiver)
        }
        ActivityFinishUtil.removeActivity(this)
        EventBus.getDefault().unregister(this)
    }


    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(requestCode, permissions, grantResults, this)
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The result is stored per request code, 0 for granted and -1 for denied, and
        // requestNotifyPermission and requestPermissions read it.
        CommUtil.putInt(requestCode.toString(), 0)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        CommUtil.putInt(requestCode.toString(), -1)
    }

    /**
     * 筛选出进入围栏的记录后清空待上传列表
     */
    private fun uploadLocation(map: HashMap<String?, Int>? = null) {
        val address = mLocation?.city + mLocation?.district + mLocation?.street + mLocation?.locationDescribe
        if (!map.isNullOrEmpty()) {
            map.filterValues { it == 1 }.isEmpty()   //筛选出进入值
        }
        // Both tracking collections are emptied, so the next round of fence broadcasts is counted
        // from zero.
        clearUploadLocationList()
    }


    /**
     * 定位结果回调
     */
    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) {
                return
            }
            // mLocation is kept even when both coordinates equal Double.MIN_VALUE, but such a
            // result, or a missing cookie, stops before the fence request.
            mLocation = location
            if (location.latitude == Double.MIN_VALUE && location.longitude == Double.MIN_VALUE) {
                return
            }
            if (TextUtils.isEmpty(CommUtil.getString("cookie"))) return
            mLocationAddress =
                mLocation?.province + mLocation?.city + mLocation?.district + mLocation?.street + mLocation?.locationDescribe
            // The reply reaches geoFenceResponse through geoFenceMLD.
            mViewModel.requestGeoFenceList()  //请求虚拟围栏列表
        }
    }
}
