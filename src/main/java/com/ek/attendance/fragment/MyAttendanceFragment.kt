/*
 * Runs a student's clock-in screen: it loads attendance info and records through a view model
 * shared with the host activity, takes location updates, and compares the distance from the
 * configured origin with the allowed range. The result is stored as two flags on the clock-in
 * button, isSelected and isActivated, and the click handler reads those flags to choose between a
 * direct submit, a QR scan, or the outside-attendance dialog. The last location, the attendance
 * info and the chosen reason are kept in fields that the observers, click handlers and submit
 * method all read. Every submit path ends in requestSubmitStuClockIn, and its result observer
 * reloads the data and posts a refresh event on EventBus.
 */
package com.ek.attendance.fragment

import android.Manifest
import android.app.Activity.RESULT_OK
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ek.attendance.R
import com.ek.attendance.activity.AttendanceReissueActivity
import com.ek.attendance.activity.MyAttendanceActivity
import com.ek.attendance.adapter.StuClockInAdapter
import com.ek.attendance.databinding.MyAttendanceFragmentBinding
import com.ek.attendance.entity.AttendanceStuClockInBean
import com.ek.attendance.entity.SignRulesViewModel
import com.ek.commenlib.activity.SignInResultPageActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.JiaoYanShiBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.BaiduMap
import com.ek.commenlib.utils.ScanUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScan
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import pub.devrel.easypermissions.AfterPermissionGranted
import pub.devrel.easypermissions.EasyPermissions

/**
 * The host must be MyAttendanceActivity, because mActivity.stopLocation() is called on it and the
 * sign-rule view model is scoped to it.
 */
class MyAttendanceFragment : BaseFragment<MyAttendanceActivity>() {

    private lateinit var mBinding: MyAttendanceFragmentBinding
    private lateinit var mViewModel : SignRulesViewModel

    private lateinit var mCommenViewModel : CommenViewModel
    internal lateinit var mSmartUploadVM : SmartUploadVM

    /**
     * Latitude and longitude of the last location update, null until the first one arrives, and
     * sent as strings on submit.
     */
    private var mLatitude: Double? = null
    private var mLongitude: Double? = null

    /**
     * Address of the last location update; while it is empty, clicks on the clock-in button only
     * show a toast and the location row is hidden.
     */
    private var mClockAddress : String = ""

    /**
     * Reason text from the outside-attendance dialog, sent with every later submit until it is
     * replaced.
     */
    internal var mReason : String = ""

    private val mAdapter by lazy { StuClockInAdapter() }

    private var mReissueDialog: AttendanceReissueDialogFragment? = null

    /**
     * Reason options from the dictionary request, with an "other" entry (id -1) appended; stays
     * null until that request answers, and the dialog then gets an empty list.
     */
    private var mReasonList : ArrayList<JiaoYanShiBean>? = null

    /**
     * Latest attendance info, holding the origin coordinates, the range and the attendance type;
     * the location observer reads it for the distance check.
     */
    private var infoBean : AttendanceStuClockInBean? = null

    companion object {
        @JvmStatic
        fun getInstance(tabItem: String, listType : String?) =
            MyAttendanceFragment().apply {
                arguments = Bundle().apply {
                    putString("TAB_ITEM_PARAMS", tabItem)
                    putString("listType", listType)
                }
            }
        /**
         * Attendance types from the server, which double as button states for setClockInBtnStatus;
         * that method also handles the states 3, 4 and a fallback.
         */
        const val ATT_CLOCK_IN = 1
        const val ATT_OUTSIDE_CLOCK_IN = 2
    }

    private fun initTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "我的打卡"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            mActivity.finish()
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
          mBinding = DataBindingUtil.inflate(inflater,R.layout.my_attendance_fragment,container,false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to the activity, so the location that the activity supplies and the info
        // requested here arrive through the same instance.
        mViewModel = ViewModelProvider(mActivity).get(SignRulesViewModel::class.java)

        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)

        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)

        initTitleBar()
        listContainer()
        requestData()
        clickListener()
        // Starts in state 3 (button active but not selected) until location and info arrive.
        setClockInBtnStatus(3)

        requestReasonList()
    }

    private fun requestReasonList() {
        mCommenViewModel.requestDictList("check_in_reason")
    }

    private fun requestData() {
        mViewModel.requestMyAttendance()
    }

    override fun onResponseResult() {
        super.onResponseResult()

        // Appends the extra entry to the received list itself, then keeps that list for the
        // outside dialog.
        mCommenViewModel.jiaoYanShiMLD.observe(this) {
            val other = JiaoYanShiBean()
            other.id = -1
            other.value = "其他"
            it.add(other)

            mReasonList = it
        }

        // Receives the uploaded photos; an empty result counts as a failed upload. Otherwise the
        // URLs are joined with commas, with a null image giving an empty slot, and submitted as an
        // outside clock-in.
        mSmartUploadVM.mFormatImgMLD.observe(this) {
            if (it.isEmpty()) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(requireContext(), "上传失败")
                return@observe
            }

            val components = it.map { image -> image?.url ?: "" }
            requestSubmitStuClockIn(
                ATT_OUTSIDE_CLOCK_IN,
                components.joinToString(",")
            )
        }

        //Triple<String,Double?,Double?>(address,longitude,latitude)
        mViewModel.mAttendanceLocationMLD.observe(this) {
            mBinding.locationAttendanceTv.text = "当前位置：${it.first}"
            mClockAddress = it.first
            mLongitude = it.second
            mLatitude = it.third

            // Missing coordinates on either side fall back to 0.0 before the distance is computed.
            val distance = BaiduMap.detLongDistance(
                mLongitude ?: 0.0,
                mLatitude ?: 0.0,
                infoBean?.longitude ?: 0.0,
                infoBean?.latitude ?: 0.0
            )
            // Example: type 1, range 200, distance 150 gives state 1 and a direct submit on click.
            // At distance 300 the label shows out of range and state 3 follows, so a click opens
            // the outside dialog.
            if (infoBean?.attendanceType == ATT_CLOCK_IN && distance <= (infoBean?.range ?: 0) ) {
                setClockInBtnStatus(ATT_CLOCK_IN)
                return@observe
            }
            // Type 2 inside the range gives state 2, where a click starts the QR scan; outside the
            // range it gives state 4, where a click opens the outside dialog.
            if (infoBean?.attendanceType == ATT_OUTSIDE_CLOCK_IN && distance <= (infoBean?.range ?: 0) ) {
                setClockInBtnStatus(ATT_OUTSIDE_CLOCK_IN)
                return@observe
            }

            mBinding.locationAttendanceTv.text = "当前不在考勤范围：${it.first}"
            if (infoBean?.attendanceType == ATT_OUTSIDE_CLOCK_IN) {
                setClockInBtnStatus(4)
                return@observe
            }
            setClockInBtnStatus(3)
        }
        mViewModel.mAttendanceClockingInInfoMLD.observe(this) {
            infoBean = it
            // Without an origin the location row is hidden, location updates stop, and state 5
            // falls into the fallback branch, which clears both flags so clicks do nothing.
            if (infoBean?.latitude == null || infoBean?.longitude == null) {
                ToastUtils.showToast(requireContext(), "请先设置打卡原点")
                mBinding.locationAttendanceRl.visibility = View.GONE
                setClockInBtnStatus(5)
                mActivity.stopLocation()
            }

            // The avatar, name and record list are still filled in even when the origin is
            // missing.
            viewContainer()

            // For the outside type the type and time labels are hidden and the scan icon is shown.
            // Later location updates can still move the state to 2 or 4.
            if (infoBean?.attendanceType == ATT_OUTSIDE_CLOCK_IN) {
                mBinding.clockingINTypeTv.visibility = View.GONE
                mBinding.currentTimeTv.visibility = View.GONE
                mBinding.scanCodeIv.visibility = View.VISIBLE
                setClockInBtnStatus(4)
            }
        }
        // Every submit path ends here. The loading dialog closes, any message is shown, and the
        // data is reloaded so the records list refreshes.
        mViewModel.mAttendanceResultMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it.isNotEmpty()) {
                ToastUtils.showToast(requireContext(), it)
            }
            requestData()
            EventBus.getDefault().post("refreshAttendanceStuSchedule")
        }
    }

    override fun onStart() {
        super.onStart()
        // The data is also reloaded on every start, so returning from the reissue or scan-result
        // screens refreshes the records.
        requestData()
    }

    private fun viewContainer() {
        Glide.with(requireContext()).load(infoBean?.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
            .error(R.mipmap.default_avatar_icon)
            .into(mBinding.avatarIv)

        mBinding.nameAttendanceTvTv.text = infoBean?.userName ?: ""
        mBinding.deptAttendanceTvTv.text = infoBean?.deptName ?: ""

        // A null record list from the info is handed to the adapter unchanged.
        mAdapter.setList(infoBean?.recordList)
    }

    private fun listContainer() {
        // The records list scrolls horizontally.
        mBinding.recyclerAttendance.layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL,false)
        mBinding.recyclerAttendance.adapter = mAdapter
    }

    private fun clickListener() {
        mBinding.reissueAttendanceTv.setOnClickListener {
            startActivity(Intent(requireContext(), AttendanceReissueActivity::class.java))
        }
        mBinding.restartLocationTv.setOnClickListener {
            // The location restart is only signalled through the shared view model; whatever
            // observes that flag does the work.
            mViewModel.mAttendanceRestartLocationMLD.value = true
        }
        mBinding.attendanceBtnLL.setOnClickListener {
            if (TextUtils.isEmpty(mClockAddress)) {
                ToastUtils.showToast(requireContext(), "您当前位置未获取到")
                return@setOnClickListener
            }
            // Selected but not activated is the state set for types 1 and 2 inside the range.
            if (mBinding.attendanceBtnLL.isSelected == true && mBinding.attendanceBtnLL.isActivated == false) {
                if (infoBean?.attendanceType == ATT_OUTSIDE_CLOCK_IN) {
                    scanQrCode()
                    return@setOnClickListener
                }
                AlertDialogUtil.showLoading(requireContext())
                requestSubmitStuClockIn(ATT_CLOCK_IN)
                return@setOnClickListener
            }

            // Activated but not selected is the state set for states 3 and 4, meaning out of range
            // or before any check.
            if (mBinding.attendanceBtnLL.isSelected == false && mBinding.attendanceBtnLL.isActivated == true) {
                val dialogFragment = AttendanceOutsideDialogFragment(mReasonList ?: arrayListOf())
                dialogFragment.show(childFragmentManager,"AttendanceOutsideDialogFragment")

                dialogFragment.setOnSubmitListener { text, list  ->
                    dialogFragment.dismiss()
                    mReason = text
                    // Entries with id -2 are ignored here. If any other entry remains, the photos
                    // are uploaded first and the submit waits for mFormatImgMLD; otherwise the
                    // submit is sent at once without photo URLs.
                    if (list.filter { it.id != -2L }.isNotEmpty()) {
                        AlertDialogUtil.showLoading(requireContext())
                        mSmartUploadVM.uploadFormatImg(list)
                    } else {
                        AlertDialogUtil.showLoading(requireContext())
                        requestSubmitStuClockIn(ATT_OUTSIDE_CLOCK_IN)
                    }
                }
            }
        }
    }

    /**
     * Sends the stored address, reason and coordinates. A null coordinate is passed as null, not
     * as text.
     */
    private fun requestSubmitStuClockIn(inType : Int,doneUrl : String =  "") {
        mViewModel.requestStuClockIn(
            inType,
            mClockAddress,
            mReason,
            doneUrl,
            mLongitude?.toString(),
            mLatitude?.toString(),
        )
    }


    /**
     * 扫码
     */
    private fun scanQrCode() {
        // The permission dialog is shown first, and only its callback goes on to the camera
        // permission check.
        AlertDialogUtil.showCameraOrImagePermissionDialog(requireActivity(),3) { checkCameraPermissions() }
    }

    private fun setClockInBtnStatus(status: Int) {
        when (status) {
            ATT_CLOCK_IN -> {
                mBinding.attendanceBtnLL.isActivated = false
                mBinding.attendanceBtnLL.isSelected = true
                mBinding.clockingINTypeTv.text = "打卡"
                mBinding.clockingINTypeTv.setTextColor(requireContext().getColor(R.color.white))
                mBinding.currentTimeTv.setTextColor(requireContext().getColor(R.color.white))
            }
            ATT_OUTSIDE_CLOCK_IN -> {
                mBinding.attendanceBtnLL.isActivated = false
                mBinding.attendanceBtnLL.isSelected = true
                mBinding.clockingINTypeTv.text = "扫码打卡"
                mBinding.clockingINTypeTv.setTextColor(requireContext().getColor(R.color.black_33_color))
                mBinding.currentTimeTv.setTextColor(requireContext().getColor(R.color.black_33_color))
            }
            3 -> {
                mBinding.attendanceBtnLL.isActivated = true
                mBinding.attendanceBtnLL.isSelected = false
                mBinding.clockingINTypeTv.text = "外勤打卡"
                mBinding.clockingINTypeTv.setTextColor(requireContext().getColor(R.color.white))
                mBinding.currentTimeTv.setTextColor(requireContext().getColor(R.color.white))
            }
            4 -> {
                mBinding.attendanceBtnLL.isActivated = true
                mBinding.attendanceBtnLL.isSelected = false
                mBinding.clockingINTypeTv.text = "扫码打卡"
                mBinding.clockingINTypeTv.setTextColor(requireContext().getColor(R.color.black_33_color))
                mBinding.currentTimeTv.setTextColor(requireContext().getColor(R.color.black_33_color))
            }
            else -> {
                mBinding.attendanceBtnLL.isActivated = false
                mBinding.attendanceBtnLL.isSelected = false
                mBinding.clockingINTypeTv.text = ""
                mBinding.clockingINTypeTv.setTextColor(requireContext().getColor(R.color.black_33_color))
                mBinding.currentTimeTv.setTextColor(requireContext().getColor(R.color.black_33_color))
            }
        }

        // Runs after every state change, so the location row hides again whenever no address has
        // been received yet.
        mBinding.locationAttendanceRl.visibility =  if (TextUtils.isEmpty(mClockAddress)) View.GONE else View.VISIBLE
    }

    /**
     * 扫码
     */
    @AfterPermissionGranted(11001)
    private fun checkCameraPermissions() {
        val perms = arrayOf(Manifest.permission.CAMERA)
        if (EasyPermissions.hasPermissions(mActivity, *perms)) {
            val options = ScanUtils().scanOption
            // The result comes back to onActivityResult with request code 102.
            ScanUtil.startScan(activity, 102, options)
        } else {
            EasyPermissions.requestPermissions(this, "App扫码需要用到拍摄权限", 11001, *perms)
        }
    }

    private fun scanQrCodeResult(result: String) {
        try {
            // JSONObject throws on text that is not JSON or that lacks the key, so an empty scan
            // result also ends in the error toast.
            val objString = JSONObject(result).getString("Img_Token")
            val intent = Intent(mActivity, SignInResultPageActivity::class.java)
            // The scan-result page gets a fixed page type of 3, the current address and the token
            // taken from the code.
            intent.putExtra("pageType", 3)
            intent.putExtra("address",mClockAddress)
            intent.putExtra("imageToken", objString)
            startActivity(intent)
        } catch (e : Exception) {
            ToastUtils.showLongToast(mActivity, "二维码错误，请核查二维码信息")
            e.printStackTrace()
        }
    }

    private fun showAttendanceDialog() {
        // Keeps the dialog so that onActivityResult can forward its results to it.
        AttendanceReissueDialogFragment().also {
            mReissueDialog = it
            it.show(childFragmentManager,"NovitiateScoreDialogFragment")
            it.setSuccessListener { _, _, ->

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results are handled. Request 102 is the scanner, and every other request
        // code goes to the reissue dialog if one exists.
        when (resultCode) {
            RESULT_OK -> {
                if (requestCode == 102) {
                    val scannerResult = data?.getParcelableExtra<HmsScan>(ScanUtil.RESULT)
                    scanQrCodeResult(scannerResult?.originalValue ?: "")
                } else {
                    mReissueDialog?.onActivityResult(requestCode,resultCode,data)
                }
            }
            else -> {

            }
        }
    }

}
