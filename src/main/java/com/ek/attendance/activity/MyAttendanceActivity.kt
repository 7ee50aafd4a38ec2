/*
 * Shows a two-tab attendance screen and, for users whose type is 4, streams Baidu location fixes
 * into the shared SignRulesViewModel. onCustomerCreate builds the tabs, shows the first tab's
 * fragment and, for type-4 users, sets up and starts the LocationClient. The lifecycle callbacks
 * then ask for permission, restart the client on resume, stop it on stop and unregister the
 * listener on destroy. Each fix that has a province becomes an (address, longitude, latitude)
 * Triple in mAttendanceLocationMLD. A signal on mAttendanceRestartLocationMLD starts the client
 * again.
 */
package com.ek.attendance.activity

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.ViewModelProvider
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.ek.attendance.R
import com.ek.attendance.databinding.ActivityMyAttendanceBinding
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.attendance.fragment.MyAttendanceFragment
import com.ek.attendance.fragment.MyScheduleFragment
import com.ek.attendance.utils.AttendanceUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.NavigationMainLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.google.android.material.tabs.TabLayout
import kotlin.Triple
import pub.devrel.easypermissions.EasyPermissions

class MyAttendanceActivity : BaseActivity(), TabLayout.OnTabSelectedListener,
    EasyPermissions.PermissionCallbacks {

    private lateinit var mDataBinding: ActivityMyAttendanceBinding
    /**
     * Each fragment is created the first time its tab is selected and is only hidden or shown
     * after that, so it keeps its state for the life of the activity.
     */
    private var mClockingInFragment: MyAttendanceFragment? = null
    private var mMyScheduleFragment: MyScheduleFragment? = null
    private lateinit var mViewModel: SignRulesViewModel

    // 声明定位

    private var mLocation: BDLocation? = null

    /**
     * Being lazy, the privacy flag is always set before the client is built, and the client is
     * built on first use, in initLocation, startLocation or stopLocation.
     */
    private val mLocationClient by lazy {
        LocationClient.setAgreePrivacy(true)
        LocationClient(this)
    }

    private var myLocationListener: MyLocationListener? = null


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mViewModel = ViewModelProvider(this).get(SignRulesViewModel::class.java)
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.activity_my_attendance)
        initNavigationBar()
        // The listener is added only after this call, so onTabSelected is called by hand here to
        // add the first tab's fragment on launch.
        onTabSelected(mDataBinding.tabNavigation.getTabAt(0))
        mDataBinding.tabNavigation.addOnTabSelectedListener(this)
        // initLocation must run before startLocation so the options and listener are attached
        // before the first fix.
        if (BaseApp.getUserBean()?.userType == 4) {
            initLocation()
            startLocation()
        }
    }

    override fun onStart() {
        super.onStart()
        // 检查权限
        if (BaseApp.getUserBean()?.userType == 4) {
            val perms = arrayOf(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION
            )
            // The dialog appears on every onStart for type-4 users, and accepting it leads to
            // requestPermissions.
            AlertDialogUtil.showPermissionDialog(this, "是否允许APP获取此设备位置信息？", perms) {
                requestPermissions()
            }

        }
    }


    override fun onStop() {
        super.onStop()
        if (BaseApp.getUserBean()?.userType == 4) {
            stopLocation()
        }
    }

    override fun onResume() {
        super.onResume()
        if (BaseApp.getUserBean()?.userType == 4) {
            startLocation()
        }
    }

    private fun requestPermissions() {
        val perms = arrayOf(
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_FINE_LOCATION
        )
        // If the permission is granted, the stored flag resets to 0 and location starts. Otherwise
        // a stored -1 from an earlier denial opens the system settings, and the request is still
        // made with code 11003. Its result comes back through onPermissionsGranted or
        // onPermissionsDenied, which write under the key "11003" read here.
        if (EasyPermissions.hasPermissions(this, *perms)) {
            CommUtil.putInt("11003", 0)
            startLocation()
        } else {
            if (CommUtil.getInt("11003") == -1) {
                CommUtil.skipSystemPermissionSet(this)
            }
            EasyPermissions.requestPermissions(
                this, "定位权限",
                11003, *perms
            )
        }
    }


    private fun initLocation() {
        val option = LocationClientOption()
        option.setOpenGps(true)
        // The longitude and latitude passed to the ViewModel are in this bd09ll coordinate system.
        option.setCoorType("bd09ll")
        // 可选，设置是否需要设备方向
        option.mIsNeedDeviceDirect = true
        // While started, the client asks for a new fix every 3000 ms, so the listener keeps firing
        // until stopLocation.
        option.scanSpan = 3000
        option.setIsNeedAddress(true)
        // 可选，是否需要位置描述信息，默认为不需要，即参数为false
        // 如果开发者需要获得当前点的位置信息，此处必须为true

        option.setIsNeedLocationDescribe(true)
        mLocationClient.locOption = option
        myLocationListener = MyLocationListener()
        mLocationClient.registerLocationListener(myLocationListener)

    }

    // 关闭定位
    fun stopLocation() {
        //结束定位
        mLocationClient.stop()
    }

    //重新开启定位
    fun startLocation() {
        // This guard lets onResume, a permission grant and the restart signal all call this method
        // without starting a client that is already running.
        if (!mLocationClient.isStarted) {
            mLocationClient.start()
        }
    }


    override fun onResponseResult() {
        super.onResponseResult()
        // The observer is tied to this activity's lifecycle, and each value sent to it starts the
        // client again if it is stopped.
        mViewModel.mAttendanceRestartLocationMLD.observe(this) {
            startLocation()
        }
    }

    inner class MyLocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            mLocation = location
            //拿到bd09ll经纬度坐标
            val longitude: Double
            val latitude: Double
            // The fix is used when either coordinate is not Double.MIN_VALUE, so a fix is skipped
            // only when both are.
            if (java.lang.Double.MIN_VALUE != mLocation?.latitude
                || java.lang.Double.MIN_VALUE != mLocation?.longitude
            ) {
                // A fix without a province is dropped, so the ViewModel only gets fixes that carry
                // address text.
                if (TextUtils.isEmpty(mLocation?.province)) return
                val sb = StringBuilder()
                val province = mLocation?.province ?: ""
                val city = mLocation?.city ?: ""
                val district = mLocation?.district ?: ""
                val street = mLocation?.street ?: ""
                val locationDescribe = mLocation?.locationDescribe ?: ""
                // The parts are joined with no separators, and any missing part adds an empty
                // string. For example, province "P", city null and district "D" give "PD".
                sb.append(province).append(city).append(district).append(street)
                    .append(locationDescribe)
                val address = sb.toString()
                longitude = mLocation?.longitude ?: 0.0
                latitude = mLocation?.latitude ?: 0.0
                // Each accepted fix replaces the Triple from the previous one.
                mViewModel.mAttendanceLocationMLD.value = Triple(address, longitude, latitude)
            }
        }
    }


    private fun initNavigationBar() {
        // Tabs are added in menu order. onTabSelected maps position 0 to the attendance fragment
        // and position 1 to the schedule fragment.
        AttendanceUtil.getNavigationMenu().forEach {
            val binding: NavigationMainLayoutBinding =
                DataBindingUtil.inflate(
                    LayoutInflater.from(this),
                    com.ek.commenlib.R.layout.navigation_main_layout,
                    null,
                    false
                )
            binding.menu = it
            binding.naviIcon.setImageResource(it.icon)
            mDataBinding.tabNavigation.addTab(
                mDataBinding.tabNavigation
                    .newTab()
                    .setCustomView(binding.root)
            )
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab?) {
        // This makes the tab visibly selected when the method is called by hand from
        // onCustomerCreate.
        tab?.select()

        val ft = supportFragmentManager.beginTransaction()
        // Both fragments are hidden first. A null tab or a position other than 0 or 1 leaves
        // nothing shown.
        hiddenAllFragment(ft)
        when (tab?.position) {
            0 -> {
                if (mClockingInFragment == null) {
                    mClockingInFragment = MyAttendanceFragment()
                    ft.add(R.id.mainContainer, mClockingInFragment!!)
                } else {
                    ft.show(mClockingInFragment!!)
                }
            }
            1 -> {
                if (mMyScheduleFragment == null) {
                    mMyScheduleFragment = MyScheduleFragment()
                    ft.add(R.id.mainContainer, mMyScheduleFragment!!)
                } else {
                    ft.show(mMyScheduleFragment!!)
                }
            }
        }
        ft.commit()
    }

    override fun onTabReselected(tab: TabLayout.Tab?) {

    }

    override fun onTabUnselected(tab: TabLayout.Tab?) {

    }

    private fun hiddenAllFragment(ft: FragmentTransaction) {
        mMyScheduleFragment?.let { ft.hide(it) }
        mClockingInFragment?.let { ft.hide(it) }
    }

    override fun onDestroy() {
        super.onDestroy()
        // The check skips users without a listener, so for them the lazy client is not built just
        // to be released.
        if (null != myLocationListener) mLocationClient.unRegisterLocationListener(myLocationListener!!)
        ActivityFinishUtil.removeActivity(this)
    }

    override fun getBaseActivity(): AppCompatActivity = this


    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        EasyPermissions.onRequestPermissionsResult(
            requestCode, permissions, grantResults, this
        )
    }

    override fun onPermissionsGranted(requestCode: Int, perms: MutableList<String>) {
        // The result is stored as 0 under the request code's string, the key requestPermissions
        // checks.
        CommUtil.putInt(requestCode.toString(), 0)
    }

    override fun onPermissionsDenied(requestCode: Int, perms: MutableList<String>) {
        // Storing -1 makes the next requestPermissions call open the system permission settings.
        CommUtil.putInt(requestCode.toString(), -1)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results are passed on only while the attendance tab is selected; the schedule fragment
        // never gets them.
        if (mDataBinding.tabNavigation.selectedTabPosition == 0) {
            (mClockingInFragment)?.onActivityResult(requestCode, resultCode, data)
        }

    }
}
