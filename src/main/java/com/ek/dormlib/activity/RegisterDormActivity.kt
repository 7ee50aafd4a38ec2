/*
 * Runs a dormitory registration form whose choices are all written into one shared mDormBean. On
 * create it binds the layout, wires the cascading pickers (hosId, building name, floor, room, bed)
 * and two date pickers, then requests the current application progress and whether a proof image
 * is required. Each picker result clears every field further down the chain, so the bean never
 * keeps a bed from an earlier room. Submitting validates the bean in chain order, may upload the
 * proof image first, then asks for a duty document URL. When the URL arrives, the bean is sent as
 * JSON with it to PdfActivity.
 */
package com.ek.dormlib.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.bumptech.glide.Glide
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.activity.SelectStudentTypeActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.databinding.RegisterDormActivityBinding
import com.ek.dormlib.model.DormBean
import com.ek.dormlib.model.DormViewModel
import com.google.gson.Gson

class RegisterDormActivity : BaseActivity() {

    /**
     * Hex strings parsed on each approveStatus call: green is the default status color, red marks
     * a rejection and mainColor marks the reviewer part of a rejection line.
     */
    private val greenColor = "#32cc98"
    private val redColor = "#FF6666"
    private val mainColor = "#5b8dff"
    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    /**
     * Reads mBinding, so it needs onCustomerCreate to have assigned it first, or the lateinit
     * access throws; a missing "title" extra leaves the title blank.
     */
    override fun initBaseTitleBar() {
        val title = intent.getStringExtra("title")
        mBinding.titleBarRegisterDorm.titleBaseTitleBar.text = title
        mBinding.titleBarRegisterDorm.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    lateinit var mBinding: RegisterDormActivityBinding
    /**
     * Single mutable bean shared by the pickers, validData and the JSON passed to PdfActivity; it
     * is created once and never replaced.
     */
    val mDormBean = DormBean()
    private lateinit var mViewModel: DormViewModel
    private lateinit var mSmartImgVM: SmartUploadVM
    /**
     * Stays false until mUploadTestProveMLD reports, so a submit before that reply skips the image
     * upload.
     */
    private var isUploadTestProve = false

    /**
     * Resolved lazily, first from onCustomerCreate after setContentView, so the layout's fragment
     * already exists when it is looked up.
     */
    private val mImgFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imgRegisterDormFt) as SmartFragment
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Must run first because every select* method below reads mBinding.
        mBinding  = DataBindingUtil.setContentView(this, R.layout.register_dorm_activity)
        mViewModel = ViewModelProvider(this).get(DormViewModel::class.java)
        mSmartImgVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        mImgFragment.setParams("实验证明", 1, true)

        // Every picker calls registerForActivityResult here, during creation, which the Activity
        // Result API requires before the activity is started.
        selfInfo()
        selectHospital()
        selectFloorName()
        selectFloorLevel()
        selectRoom()
        selectBed()
        selectEnterDate()
        selectEndDate()
        submitData()

        // The network requests are fired only after all listeners are wired; their results come
        // back through the LiveData observers.
        reviewPageData()
        isUploadTestProve()
    }

    private fun isUploadTestProve() {
        mViewModel.isUploadTestProve()
    }

    /**
     * Asks the view model for the progress record and fills the self-info and approval views from
     * dormInfoMLD; onNewIntent calls it again to refresh.
     */
    private fun reviewPageData(){
        mViewModel.applyForDormProgress()
        val successLD = mViewModel.dormInfoMLD
        successLD.observe(this){
            Glide.with(this).load(it.icon)
                .placeholder(R.mipmap.default_avatar_icon)
                .into(mBinding.selfInfo.avatarDormIv)
            mBinding.selfInfo.nameDormTv.text = it.userName
            mBinding.selfInfo.typeDormTv.text = it.userTypeName
            mBinding.selfInfo.stuIdDormTv.text = it.stuNumber
            mBinding.selfInfo.phoneNumDormTv.text = it.phone
            mBinding.selfInfo.schoolInfoDormTv.text = it.major

            // Status 0 hides the approval section; any other status shows it.
            showApproveResult(it.status != 0)
            // Status 1 (pending) hides submit and the signature tip; other statuses keep them
            // visible so the form can be sent again.
            mBinding.submitRegisterDormBtn.visibility = if (it.status == 1) View.GONE else View.VISIBLE
            mBinding.signatureTipTv.visibility = if (it.status == 1) View.GONE else View.VISIBLE
            // For statuses other than 1 and 3, the reject-reason view keeps whatever visibility it
            // already had.
            if (it.status == 1){
                mBinding.approveResult.rejectReasonRegisterDormTv.visibility = View.GONE
            } else if (it.status == 3){
                mBinding.approveResult.rejectReasonRegisterDormTv.visibility = View.VISIBLE
                mBinding.approveResult.rejectReasonRegisterDormTv.text = it.reasonRejection
            }

            approveStatus(it)
        }
    }

    private fun showApproveResult(isShow: Boolean){
        if (isShow){
            mBinding.approveResultTitleDormTv.visibility = View.VISIBLE
            mBinding.approveResult.approveResultDormLL.visibility = View.VISIBLE
        } else {
            mBinding.approveResultTitleDormTv.visibility = View.GONE
            mBinding.approveResult.approveResultDormLL.visibility = View.GONE
        }
    }

    /**
     * Builds the status line and colors parts of it. Example, status 1: "宿管  审批中" puts 审批中 at
     * index 4, so green covers 4..7. Status 3 with a one-character reviewer: first double space at
     * 2 and last at 9, so mainColor covers 2..9; 驳回 sits at 7, so red covers 7..9.
     */
    private fun approveStatus(item: DormBean){
        var color: Int = Color.parseColor(greenColor)
        val sb = StringBuilder()
        sb.append("宿管").append("  ")

        if (item.status == 1) {
            sb.append("审批中")
        } else if (item.status == 3) {
            sb.append(item.reviewer).append("  ").append("驳回").append("  ").append("请修改信息重新提交")
            color = Color.parseColor(redColor)
        }
        val builder = SpannableStringBuilder(sb)
        // 着色起始位置
        var startDormIndex = 0
        // 着色终止位置
        var endDormIndex = 0
        // Any status other than 1 or 3 leaves start and end at 0, so the final span has zero
        // length and the text is only the prefix.
        if (item.status == 3) {
            //宿管审核驳回
            builder.setSpan(
                ForegroundColorSpan(Color.parseColor(mainColor)), sb.indexOf("  "),
                sb.lastIndexOf("  "), Spannable.SPAN_EXCLUSIVE_INCLUSIVE
            )
            // lastIndexOf is used so a reviewer name containing the same characters does not move
            // the red span onto the name.
            startDormIndex = sb.lastIndexOf("驳回")
            endDormIndex = startDormIndex + 2
        } else if (item.status == 1) {
            //宿管审批中
            startDormIndex = sb.lastIndexOf("审批中")
            endDormIndex = startDormIndex + 3
        }
        builder.setSpan(
            ForegroundColorSpan(color), startDormIndex,
            endDormIndex, Spannable.SPAN_EXCLUSIVE_INCLUSIVE
        )
        mBinding.approveResult.statusRegisterDormTv.text = builder
    }

    /**
     * Only registers the click listener; the actual checks and requests happen in validData.
     */
    private fun submitData(){
        mBinding.submitRegisterDormBtn.setOnClickListener {
            validData()
        }
    }

    /**
     * Registers the observers that carry submission forward: proof-image flag, duty URL and image
     * upload result.
     */
    override fun onResponseResult() {
        super.onResponseResult()

        // Only reveals the image fragment when true; a later false does not hide it again.
        mViewModel.mUploadTestProveMLD.observe(this){
            isUploadTestProve = it
            if (isUploadTestProve){
                mBinding.imgRegisterDormFt.visibility = View.VISIBLE
            }
        }

        // The button is re-enabled on each result; an empty URL stops here without opening the PDF
        // screen.
        mViewModel.mDutyResultMLD.observe(this){
            mBinding.submitRegisterDormBtn.isEnabled = true
            if (TextUtils.isEmpty(it)) return@observe

            // Serialized when the URL arrives, so it includes experimentUrl set by the upload
            // observer just before.
            val params = Gson().toJson(mDormBean)

            val intent = Intent(this, PdfActivity::class.java)
            intent.putExtra("title", "住宿安全责任书")
            intent.putExtra("pdfUrl", it)
            intent.putExtra("isWater", false)
            intent.putExtra("pdfType", 1)
            intent.putExtra("dutyType", 1)
            intent.putExtra("params", params)
            startActivity(intent)
        }

        // Ends the upload path: closes the loading dialog and keeps only the first URL, or "" for
        // a null or empty list. It then makes the same duty request as the no-upload branch.
        mSmartImgVM.mStringImgMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            mDormBean.experimentUrl = if (it.isNullOrEmpty()) "" else it.first()
            mViewModel.requestSignatureDuty(2)
        }
    }

    /**
     * Checks the bean in picker order and shows a toast only for the first missing field. It then
     * either uploads the proof image or requests the duty document directly.
     */
    private fun validData(){
        // -1 is the default that the hosId picker stores when the result has no "id" extra.
        if (mDormBean.hosId == null || mDormBean.hosId == -1){
            ToastUtils.showToast(this, "请先选择院区！")
        } else if (TextUtils.isEmpty(mDormBean.buildingNameOrNum)){
            ToastUtils.showToast(this,"请先选择楼名！")
        } else if (mDormBean.buildingLevel == null || mDormBean.buildingLevel == -1){
            ToastUtils.showToast(this,"请先选择楼层！")
        } else if (mDormBean.roomNumber == null || mDormBean.roomNumber == 0){
            ToastUtils.showToast(this,"请先选择房间号！")
        } else if (mDormBean.bedId == null || mDormBean.bedId == 0){
            ToastUtils.showToast(this,"请先选择床位号！")
        } else if (!TextUtils.isEmpty(mDormBean.checkInTime) && !TextUtils.isEmpty(mDormBean.endTime)
            && mDormBean.checkInTime!!.compareTo(mDormBean.endTime!!) > 0){
            ToastUtils.showToast(this,"开始时间不能大于结束时间")
        } else {
            // The upload result is handled in onResponseResult, which then makes the duty request,
            // so both branches end in requestSignatureDuty(2).
            if (isUploadTestProve){
                val imgList = mImgFragment.imgList
                AlertDialogUtil.showLoading(this)
                mSmartImgVM.uploadImg(imgList)
            } else {
                mViewModel.requestSignatureDuty(2)
            }
        }
    }

    //刷新审核状态
    override fun onNewIntent(intent: Intent) {
        // Refetches progress so the approval section reflects a status changed while this activity
        // was in the back stack.
        super.onNewIntent(intent)
        reviewPageData()
    }

    //院区
    private fun selectHospital() {
        // Results other than RESULT_OK are ignored, leaving the bean unchanged. hosId becomes null
        // if the result has no data.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            //得到选择后的数据信息
            val name = result.data?.getStringExtra("name")
            mDormBean.hosId = result.data?.getIntExtra("id",-1)
            mBinding.hospitalRegisterDormTv.text = name
            //联动数据置空
            mDormBean.buildingNameOrNum = null
            mBinding.floorNameRegisterDormTv.text = "请选择"
            mDormBean.buildingLevel = null
            mBinding.floorRegisterDormTv.text = "请选择"
            mDormBean.roomNumber = null
            mBinding.roomRegisterDormTv.text = "请选择"
            mDormBean.bedId = null
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.hospitalRegisterDormTv.setOnClickListener {
            val intent = Intent(this, SelectStudentTypeActivity::class.java)
            intent.putExtra("sourceType", "院区")
            launcher.launch(intent)
        }
    }

    //楼名
    private fun selectFloorName() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            //得到选择后的数据信息
            mDormBean.buildingNameOrNum = result.data?.getStringExtra("name")
            mBinding.floorNameRegisterDormTv.text = mDormBean.buildingNameOrNum
            //联动数据置空
            mDormBean.buildingLevel = null
            mBinding.floorRegisterDormTv.text = "请选择"
            mDormBean.roomNumber = null
            mBinding.roomRegisterDormTv.text = "请选择"
            mDormBean.bedId = null
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.floorNameRegisterDormTv.setOnClickListener {
            // Building names depend on hosId, so the picker refuses to open until one is chosen.
            if (mDormBean.hosId == null || mDormBean.hosId == -1){
                ToastUtils.showToast(this,"请先选择院区！")
            } else {
                val intent = Intent(this, SelectStudentTypeActivity::class.java)
                intent.putExtra("sourceType", "楼名")
                // IDs are passed to the selector as strings.
                intent.putExtra("hosId", mDormBean.hosId.toString())
                launcher.launch(intent)
            }
        }
    }

    //楼层
    private fun selectFloorLevel() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            //得到选择后的数据信息
            mDormBean.buildingLevel = result.data?.getStringExtra("level")?.toInt()
            mBinding.floorRegisterDormTv.text = mDormBean.buildingLevel.toString()
            //联动数据置空
            mDormBean.roomNumber = null
            mBinding.roomRegisterDormTv.text = "请选择"
            mDormBean.bedId = null
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.floorRegisterDormTv.setOnClickListener {
            if (TextUtils.isEmpty(mDormBean.buildingNameOrNum)){
                ToastUtils.showToast(this,"请先选择楼名！")
            } else {
                val intent = Intent(this, SelectStudentTypeActivity::class.java)
                intent.putExtra("sourceType", "楼层")
                intent.putExtra("hosId", mDormBean.hosId.toString())
                intent.putExtra("buildName", mDormBean.buildingNameOrNum)
                launcher.launch(intent)
            }
        }
    }

    //房间号
    private fun selectRoom() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            //得到选择后的数据信息
            val name = result.data?.getStringExtra("name")
            // roomNumber is parsed from the displayed name, while dormitoryId is the room's "id"
            // and is what the bed picker sends as roomId.
            mDormBean.roomNumber = name?.toInt()
            mDormBean.dormitoryId = result.data?.getIntExtra("id",-1)
            mBinding.roomRegisterDormTv.text = mDormBean.roomNumber.toString()
            //联动数据置空
            mDormBean.bedId = null
            mBinding.bedRegisterDormTv.text = "请选择"
        }
        mBinding.roomRegisterDormTv.setOnClickListener {
            if (mDormBean.buildingLevel == null || mDormBean.buildingLevel == -1){
                ToastUtils.showToast(this,"请先选择楼层！")
            } else {
                val intent = Intent(this, SelectStudentTypeActivity::class.java)
                intent.putExtra("sourceType", "房间号")
                intent.putExtra("hosId", mDormBean.hosId.toString())
                intent.putExtra("buildName", mDormBean.buildingNameOrNum)
                intent.putExtra("level", mDormBean.buildingLevel.toString())
                launcher.launch(intent)
            }
        }
    }

    //床位号
    private fun selectBed() {
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()){ result ->
            if (result.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            //得到选择后的数据信息
            mDormBean.bedName = result.data?.getStringExtra("name")
            mDormBean.bedId = result.data?.getIntExtra("id",-1)
            mBinding.bedRegisterDormTv.text = mDormBean.bedName
        }
        mBinding.bedRegisterDormTv.setOnClickListener {
            // This guard tests dormitoryId for -1, whereas validData tests roomNumber for null or
            // 0.
            if (mDormBean.roomNumber == null || mDormBean.dormitoryId == -1){
                ToastUtils.showToast(this,"请先选择房间！")
            } else {
                val intent = Intent(this, SelectStudentTypeActivity::class.java)
                intent.putExtra("sourceType", "床位号")
                intent.putExtra("hosId", mDormBean.hosId.toString())
                intent.putExtra("buildName", mDormBean.buildingNameOrNum)
                intent.putExtra("level", mDormBean.buildingLevel.toString())
                intent.putExtra("roomId", mDormBean.dormitoryId.toString())
                launcher.launch(intent)
            }
        }
    }

    //入住日期
    private fun selectEnterDate() {
        mBinding.enterDateRegisterDormTv.setOnClickListener {
            // Only the second callback argument is used; it is stored as-is and later compared as
            // a string in validData.
            val dateSelectorView = DateUtils.showDateSelector(this, null, false, false, false, false) {
                    _, y_m_d_h, _, _, _ ->
                mDormBean.checkInTime = y_m_d_h
                mBinding.enterDateRegisterDormTv.text = y_m_d_h
            }
            dateSelectorView.show()
        }
    }

    //结束日期
    private fun selectEndDate() {
        mBinding.endDateRegisterDormTv.setOnClickListener {
            val dateSelectorView = DateUtils.showDateSelector(this, null, false, false, false, false) {
                    _, y_m_d_h, _, _, _ ->
                mDormBean.endTime = y_m_d_h
                mBinding.endDateRegisterDormTv.text = y_m_d_h
            }
            dateSelectorView.show()
        }
    }

    //个人信息
    private fun selfInfo(){
        // The shared self-info layout has leader and entry-date rows that this screen hides.
        mBinding.selfInfo.leaderDormTv.visibility = View.GONE
        mBinding.selfInfo.enterDateGroup.visibility = View.GONE
    }
}
