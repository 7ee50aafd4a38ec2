/*
 * Collects a leave request (type, start and end time, duration, optional outing place, reason and
 * proof images) and submits it. Choosing a leave type from a popup filled by LeaveViewModel resets
 * the times and sets isPlace and isFile, which decide whether a place and proof images are
 * required. Submission runs as a fixed chain: submitLeaveRequest validates the input into bean and
 * starts the SmartUploadVM upload; the upload observer writes the joined image strings into
 * bean.annex and calls addLeaveRequest; the success observer closes the loading dialog and
 * finishes the screen. Separately, a CommenViewModel check can open a non-cancellable
 * counselor-info dialog whose cancel button closes this screen.
 */
package com.ek.attendance.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.attendance.R
import com.ek.attendance.databinding.LeaveRequestActivityBinding
import com.ek.attendance.entity.LeaveTypeEntity
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.MenuListTextLeftAdapter
import com.ek.commenlib.databinding.InputCompleteIntructorInfoDialogBinding
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.model.CityBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.utils.SelectCityUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.lcsxs.modellib.model.leave.LeaveEntity
import com.lljjcoder.Interface.OnCustomCityPickerItemClickListener
import com.lljjcoder.bean.CustomCityData

private const val TAG="LeaveRequestActivity"

class LeaveRequestActivity : BaseActivity() {

    /**
     * Set by whichever time view was tapped. The shared date callback reads it to decide whether
     * the picked value is the start or the end.
     */
    private var isStartTime = true
    /**
     * The request being assembled. The validators, date callback, type popup and upload observer
     * all write into this one instance, and it is what addLeaveRequest sends.
     */
    private var bean = LeaveEntity()

    private lateinit var mCommenViewModel: CommenViewModel

    /**
     * Kept in the same order as the popup's menu entries, so a popup position also indexes the
     * matching type's place, file and remark settings.
     */
    private val mLeaveTypeList = arrayListOf<LeaveTypeEntity>()
    private lateinit var mBinding: LeaveRequestActivityBinding
    private lateinit var mViewModel: LeaveViewModel
    private lateinit var mCommenVM: CommenViewModel
    private lateinit var mSmartImgVM: SmartUploadVM
    private var isPlace = false  // true 相应页面需要显示
    private var isFile = false  // true 相应页面需要显示
    private var leaveTypeAdapter: MenuListTextLeftAdapter? = null
    private var cityList = arrayListOf<CityBean>()
    /**
     * Looked up lazily by the leaveImg id, so it is first touched only after setContentView has
     * inflated the layout that holds the fragment.
     */
    private val mImgFragment: SmartFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.leaveImg) as SmartFragment
    }

    /**
     * Kept so the counselor-info result observer can dismiss the dialog once that submission
     * returns.
     */
    private var mCounselorInfoDialog: AlertDialog? = null


    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleBar.titleBaseTitleBar.text = title ?: "请假申请"
        mBinding.titleBar.leaveRecordBaseTitleBar.visibility = View.VISIBLE
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.leave_request_activity)
        mViewModel = ViewModelProvider(this).get(LeaveViewModel::class.java)
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        // ViewModelProvider returns the same instance for the same class and owner, so mCommenVM
        // and mCommenViewModel refer to one CommenViewModel.
        mCommenVM = ViewModelProvider(this).get(CommenViewModel::class.java)
        mSmartImgVM = ViewModelProvider(this).get(SmartUploadVM::class.java)

        leaveTypePopup()
        selectTime()
        // Final step of the submit chain. On false the loading dialog is closed but the screen
        // stays open for another attempt.
        mViewModel.getSuccess().observe(this) {
            AlertDialogUtil.dismissLoading() //请求结果回来，关闭加载进度
            if (!it) {
                return@observe // 请求出异常了 ，或者上传失败了
            }
            //提交数据成功，完成请假申请，返回上一界面
            finish()
        }
        leaveRecord()
        selectAddress()
        requestCheckIsExist()
    }

    private fun requestCheckIsExist() {
        mCommenVM.requestCheckIsExist()
    }

    private fun leaveRecord() {
        mBinding.titleBar.leaveRecordBaseTitleBar.setOnClickListener {
            startActivity(Intent(this, LeaveRecordActivity::class.java))
        }
    }


    /**
     * Each check shows a toast and returns on the first failure, so bean may be partly filled when
     * validation stops. Nothing is uploaded or sent until every check passes.
     */
    fun submitLeaveRequest(view: View) {
        //1,非空校验
        if (bean.leaveTypeDictId == null) {
            ToastUtils.showToast(this, "请选择请假类型")
            return
        }

        // The placeholder text also counts as missing, because the date callback writes it back
        // into bean when an invalid time was picked.
        if (TextUtils.isEmpty(bean.startLeaveTime) || bean.startLeaveTime == "请选择开始时间") {
            ToastUtils.showToast(this, "请选择开始时间")
            return
        }

        if (TextUtils.isEmpty(bean.endLeaveTime) || bean.endLeaveTime == "请选择结束时间") {
            ToastUtils.showToast(this, "请选择结束时间")
            return
        }

        val hours = mBinding.hoursLeaveRequestEt.text.toString().trim()
        val days = mBinding.daysLeaveRequestEt.text.toString().trim()
        if (TextUtils.isEmpty(hours) || TextUtils.isEmpty(days)) {
            ToastUtils.showToast(this, "请输入请假时长")
            return
        }

        //去掉字符串拼接的底名
        var showHour = hours
        // Durations are displayed with a unit suffix. Cutting at the last "h" or "天" turns a shown
        // "7.5h" into "7.5" and "3天" into "3" before they are stored in bean.
        if (showHour.contains("h")) {
            showHour = showHour.substring(0, showHour.lastIndexOf("h"))
        }
        bean.hours = showHour

        var showDays = days
        if (showDays.contains("天")) {
            showDays = showDays.substring(0, showDays.lastIndexOf("天"))
        }
        bean.days = showDays

        //选择的地址区信息
        val provinceCity = mBinding.addressProvinceTv.text.toString().trim()
        // The province view still reading "请选择" counts as no region picked. This check applies
        // only when the chosen type requires a place.
        if (isPlace && TextUtils.equals("请选择", provinceCity)) {
            //需要填写外出地点时
            ToastUtils.showToast(this, "请选择外出地点")
            return
        }
        //需要填写外出地点时，需要判断输入的外出详情地点信息
        val detailAddress = mBinding.addressLeaveRequestEt.text.toString().trim()
        if (isPlace && TextUtils.isEmpty(detailAddress)) {
            ToastUtils.showToast(this, "请输入外出地点")
            return
        }
        // Region and detail are joined without a separator, so "P/C/D" plus "Gate 2" gives
        // "P/C/DGate 2". Types without a place send an empty string.
        bean.place = if (isPlace) provinceCity + detailAddress else ""

        val reason = mBinding.reasonLeaveRequestEt.text.toString().trim()
        if (TextUtils.isEmpty(reason)) {
            ToastUtils.showToast(this, "请输入请假原因")
            return
        }
        bean.reason = reason

        //证明文件集合
        val imgList = mImgFragment.imgList
        // Proof is required only when the selected type's isFile flag is set. Sick leave gets a
        // message that asks specifically for a hospital diagnosis.
        if (isFile && imgList.isEmpty()) {
            //需要上传证明文件，但是检测到没有添加任何的证明文件。需要给予提示
            if (bean.leaveTypeDictName == "病假") {
                ToastUtils.showToast(this, "请上传医院诊断证明！")
            } else {
                ToastUtils.showToast(this, "请上传证明！")
            }
            return
        }

        //数据校验成功==》展示加载动画==请求提交
        mBinding.submitLeaveRequestBtn.isEnabled = false
        AlertDialogUtil.showLoading(this)
        // The upload starts even when the image list is empty. The leave request itself is sent
        // from the getMStringImgMLD observer in onResponseResult, not from here.
        mSmartImgVM.uploadImg(imgList)
    }

    override fun onResponseResult() {
        //判断是否需要补全辅导员信息
        mCommenVM.getUserInfoSetMLD().observe(this) {
            // A uploadCounselor value of 1 in the reply to requestCheckIsExist means the counselor
            // info must be completed.
            if (it.uploadCounselor == 1) {
                showCompleteCounselorInfoDialog()
            }
        }
        //请求完成课程辅导员的信息
        mCommenViewModel.getMCompleteCounselorMLD().observe(this) {
            // A null message falls back to a generic success text. The dialog is dismissed only if
            // it was created.
            AlertDialogUtil.dismissLoading()
            ToastUtils.showToast(this, it ?: "提交成功")
            mCounselorInfoDialog?.dismiss()
        }
        mSmartImgVM.getMStringImgMLD().observe(this) {
            mBinding.submitLeaveRequestBtn.isEnabled = true
            // Uploaded image strings are joined with commas, so ["a", "b"] becomes "a,b" and an
            // empty list becomes an empty string.
            val imgContent = it.joinToString(",")
            bean.annex = imgContent
            mViewModel.addLeaveRequest(bean)
        }
    }

    private fun leaveTypePopup() {
        val menuList = arrayListOf<MenuData>()
        // menuList is a local list shared by this observer and the item-click listener below, so
        // both always work on the most recently loaded types.
        mViewModel.getLeaveTypeListMLD().observe(this) {
            mLeaveTypeList.clear()
            mLeaveTypeList.addAll(it)
            menuList.clear()
            // Every type id must be non-null here. It is narrowed to Int for the menu and widened
            // back to Long when a type is picked.
            it.forEach { elem ->
                menuList.add(MenuData(elem.id!!.toInt(), elem.value))
            }
            leaveTypeAdapter?.setList(menuList)
        }

        mBinding.leaveTypeTv.setOnClickListener {
            // Every tap builds a fresh popup adapter and requests the types again, and the
            // observer above fills whichever adapter is current.
            leaveTypeAdapter = PopupUtils.initTextLeftPW(
                this,
                ViewGroup.LayoutParams.MATCH_PARENT,
                CommUtil.dp2px(300, this)
            )
            PopupUtils.showPopupWindow(mBinding.leaveTypeTv, Gravity.START)
            mViewModel.requestLeaveTypeList()
            // position indexes menuList and mLeaveTypeList alike, because both are filled from the
            // same result in the same order.
            leaveTypeAdapter?.setOnItemClickListener { _, _, position ->
                bean.leaveTypeDictName = menuList[position].name
                mBinding.leaveTypeTv.text = bean.leaveTypeDictName
                bean.leaveTypeDictId = menuList[position].id.toLong()
                PopupUtils.dismissPopupWindow(this)
                //清除时间相关的
                bean.startLeaveTime = null
                bean.endLeaveTime = null
                mBinding.startTimeLeaveRequestTv.text = "请选择开始时间"
                mBinding.endTimeLeaveRequestTv.text = "请选择结束时间"
                mBinding.hoursLeaveRequestEt.setText("0 h")
                mBinding.daysLeaveRequestEt.setText("0天")
                //控制布局显示
                val mLeaveTypeEntity = mLeaveTypeList[position]
                isPlace = mLeaveTypeEntity.isPlace() == 1  // true 相应页面需要显示
                isFile = mLeaveTypeEntity.isFile() == 1
                mBinding.addressContainer.visibility =
                    if (mLeaveTypeEntity.isPlace() == 1) View.VISIBLE else View.GONE
                mBinding.imagePreLeaveRequestTv.visibility =
                    if (mLeaveTypeEntity.isFile() == 1) View.VISIBLE else View.GONE
                mBinding.leaveImg.visibility =
                    if (mLeaveTypeEntity.isFile() == 1) View.VISIBLE else View.GONE
                //切换请假类型时，清空之前选择的图片
                mImgFragment.clearImgList()
                mBinding.typeDescLeaveRequestTv.text = mLeaveTypeEntity.remark
                bean.remark = mLeaveTypeEntity.remark
            }
        }
    }

    /**
     * 选择开始时间跟结束时间
     */
    private fun selectTime() {
        // Both time views open the same selector and differ only in isStartTime; the one callback
        // registered below handles both.
        mBinding.startTimeLeaveRequestTv.setOnClickListener {
            isStartTime = true
            DateUtils.showDateSelector(this, null).show()
        }
        mBinding.endTimeLeaveRequestTv.setOnClickListener {
            isStartTime = false
            DateUtils.showDateSelector(this, null).show()
        }
        DateUtils.setOnDateSelectListener(DateCallBack())
    }


    private fun selectAddress() {
        // Cities are cached when they arrive. A tap before the data has loaded is ignored by the
        // empty check below.
        mCommenViewModel.getCityDataMLD().observe(this) {
            cityList.clear()
            cityList.addAll(it)
        }
        mCommenViewModel.requestCityData()
        mBinding.addressProvinceTv.setOnClickListener {
            if (cityList.isEmpty()) return@setOnClickListener
            val provinceAndCityDist = formatProvinceCityDist()
            showSelectAddressDialog(provinceAndCityDist)

        }

    }

    /**
     * Converts the cached three-level tree into the picker's CustomCityData form, with ids as
     * strings. A missing children list yields an empty level.
     */
    private fun formatProvinceCityDist(): ArrayList<CustomCityData> {
        val resBean = arrayListOf<CustomCityData>()
        cityList.forEach { cityBean ->
            val data = CustomCityData(cityBean.id.toString(), cityBean.name)
            val tempCity = arrayListOf<CustomCityData>()
            cityBean.children?.forEach { dist ->
                val distData = CustomCityData(dist.id.toString(), dist.name)
                val districts = arrayListOf<CustomCityData>()
                dist.children?.forEach { district ->
                    districts.add(CustomCityData(district.id.toString(), district.name))
                }
                distData.list = districts
                tempCity.add(distData)
            }
            data.list = tempCity
            resBean.add(data)
        }
        return resBean
    }

    private fun showSelectAddressDialog(list: ArrayList<CustomCityData>) {

        SelectCityUtils(this).showSelectAddressDialog(
            list,
            object : OnCustomCityPickerItemClickListener() {
                override fun onSelected(
                    province: CustomCityData?,
                    city: CustomCityData?,
                    district: CustomCityData?
                ) {
                    val data = StringBuilder()
                    // Picking "P", "C" and "D" shows "P/C/D"; with no district it shows "P/C".
                    data.append(province?.name).append("/")
                        .append(city?.name)
                    district?.name?.let { data.append("/").append(it) }
                    mBinding.addressProvinceTv.text = data.toString()
                }
            })

    }

    /**
     * 选择日期回调
     */
    inner class DateCallBack : DateUtils.OnDateSelectListener {

        override fun onDateSelect(
            y_m_d_h_m: String,
            y_m: String,
            y_m_d: String,
            year: String
        ) {
            // Times are compared as strings, so the ordering follows the text produced by the date
            // selector. An invalid pick stores the placeholder back into bean, and
            // submitLeaveRequest treats that as not selected.
            if (isStartTime) {
                //开始时间，前面判断结束时间是否已经选择如果存在
                bean.startLeaveTime = y_m_d_h_m

                // Durations are recalculated only when both ends hold real times and the start is
                // strictly earlier. Equal times are rejected from either side.
                if (!TextUtils.isEmpty(bean.endLeaveTime) && bean.endLeaveTime != "请选择结束时间") {
                    //如果结束时间存在，需要判断一下
                    if (bean.startLeaveTime!! < bean.endLeaveTime!!) {
                        //开始时间小于结束时间，正常
                        reviewDataToWidget()
                    } else {
                        ToastUtils.showLongToast(this@LeaveRequestActivity, "开始时间必须小于结束时间！")
                        //不正常
                        bean.startLeaveTime = "请选择开始时间"
                    }
                }

                mBinding.startTimeLeaveRequestTv.text = bean.startLeaveTime.toString()
            } else {
                //结束时间 先判断开始时间是非存在
                bean.endLeaveTime = y_m_d_h_m
                if (!TextUtils.isEmpty(bean.startLeaveTime) && bean.startLeaveTime != "请选择开始时间") {
                    //如果开始时间存在，需要进行对比
                    if (bean.startLeaveTime!! >= bean.endLeaveTime!!) {
                        //不正常  开始时间大于或者等于结束时间
                        ToastUtils.showLongToast(this@LeaveRequestActivity, "结束时间必须大于开始时间！")
                        // The end time is reset to the placeholder rather than to null, so the
                        // view and bean keep the same text.
                        bean.endLeaveTime = "请选择结束时间"
                    } else {
                        reviewDataToWidget()
                    }
                }
                mBinding.endTimeLeaveRequestTv.text = bean.endLeaveTime.toString()
            }
        }

        /**
         * 更新小时跟多少天的数据
         */
        private fun reviewDataToWidget() {
            // Fills bean and both fields together. The "h" and "天" suffixes added here are the
            // ones submitLeaveRequest strips off.
            val hours = DateUtils.getLeaveTimeDuration(bean.startLeaveTime!!, bean.endLeaveTime!!)
            val day = DateUtils.getDayDuring(bean.startLeaveTime!!, bean.endLeaveTime!!)
            bean.hours = hours
            bean.days = day
            mBinding.hoursLeaveRequestEt.setText(bean.hours + "h")
            mBinding.daysLeaveRequestEt.setText(day + "天")
        }
    }

    /**
     * 展示完善补全辅导员信息的弹窗
     */
    private fun showCompleteCounselorInfoDialog() {
        val inputTitleBinding =
            InputCompleteIntructorInfoDialogBinding.inflate(layoutInflater)
        //1.创建弹框
        mCounselorInfoDialog = AlertDialog.Builder(this).setView(inputTitleBinding.root)
            .setCancelable(false)  //点击弹框外部是否可以取消弹框 false==不能
            .create()
        //点击取消按钮
        inputTitleBinding.cancelInputTitleBtn.setOnClickListener {
            //取消输入的弹框，直接关掉当前的界面
            finish()
        }
        //点击确定按钮
        inputTitleBinding.confirmInputTitleBtn.setOnClickListener {
            // The name and phone checks run inside this try. A phone that is not exactly 11
            // characters is reported through ValidData with an empty value, so it is handled the
            // same way as a blank field.
            try {
                val name = inputTitleBinding.inputNameEt.text.toString().trim()
                val phone = inputTitleBinding.inputMobileEt.text.toString().trim()
                ValidData.validData(name, "请输入辅导员姓名")
                ValidData.validData(phone, "请输入辅导员电话")
                if (phone.length != 11) {
                    ValidData.validData("", "电话号码格式不正确！")
                }
                //直接调用提交信息的接口
                mCommenViewModel.requestCompleteCounselorInfo(name, phone)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        //展示弹框
        AlertDialogUtil.showCorner8Dialog(this, mCounselorInfoDialog!!)
    }

    /**
     * Returns this activity as the AppCompatActivity the base class asks for.
     */
    override fun getBaseActivity(): AppCompatActivity { return this }
}
