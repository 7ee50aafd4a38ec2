/*
 * Registers a return to the hospital: it loads the current leave record through LeaveViewModel,
 * shows its allowed and actual return times, and submits the chosen return time, one proof image
 * and an overdue reason. onCustomerCreate sets up the views and then requests the record.
 * onResponseResult observes the two LiveData results: it fills the form from the record and closes
 * the screen after a save. oldImageList is one list shared by the adapter and UploadImageUtil for
 * viewing, picking, uploading and deleting images, and an entry with id -1 stands for the empty
 * add slot. Whether the return is overdue is decided by comparing the two time strings directly.
 */
package com.ek.attendance.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager

import com.ek.attendance.R
import com.ek.attendance.databinding.ReturnHosActivityBinding
import com.ek.attendance.entity.LeaveReturnHosBean
import com.ek.attendance.entity.LeaveViewModel
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.lcsxs.modellib.model.MenuData
import com.github.gzuliyujiang.wheelpicker.DatimePicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.github.gzuliyujiang.wheelpicker.entity.DatimeEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig

/**
 * @Notes：返院登记
 */
class ReturnHosEditActivity : BaseActivity() {


    //外出登记ViewModel
    private lateinit var mViewModel: LeaveViewModel

    //布局绑定
    private lateinit var mBinding: ReturnHosActivityBinding

    //选择图片的Adapter
    private lateinit var mImageAdapter: ReviewImageAdapter

    //图片上传工具类
    private var uploadImageUtils: UploadImageUtil? = null

    //原始图片数据
    private val oldImageList = ImageFormatDataUtil.reviewImageData("")

    //数据
    private var mData: LeaveReturnHosBean? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.return_hos_activity)
        mViewModel = ViewModelProvider(this)[LeaveViewModel::class.java]
        uploadImageUtils = UploadImageUtil.getInstance(this)
        // The title comes from the launching Intent extra "title", with the default label used
        // when it is absent.
        val title = intent.getStringExtra("title") ?: "返院登记"
        setTitleBackKey(mBinding.titleBar, title)
        //初始化
        infoContainer()
        // The adapter is created here, before the record request, because reviewData and the
        // submit handler both use mImageAdapter.
        listContainer()
        //请求数据
        mViewModel.requestLeaveHospital()
    }

    /**
     * 初始化基本信息及点击事件
     */
    private fun infoContainer() {
        //设置外出科别
        mBinding.returnEndTimeTv.text =
            if (TextUtils.isEmpty(BaseApp.userBean?.deptName)) "/" else BaseApp.userBean?.deptName
        //选择时间
        mBinding.returnTimeTv.setOnClickListener {
            onYearMonthDayTime()
        }
        //提交返院登记
        mBinding.submitBtn.setOnClickListener {
            // If any step in this block throws, the rest is skipped, so no save request is sent;
            // the catch only prints the exception.
            try {
                // The label "请选择" means no time has been picked, so it is turned into an empty
                // string for the check below.
                val leaveTime =
                    if (TextUtils.equals(
                            mBinding.returnTimeTv.text.toString(),
                            "请选择"
                        )
                    ) "" else mBinding.returnTimeTv.text.toString()
                ValidData.validData(leaveTime, "请选择返院时间")

                //图片组装
                val proof = mImageAdapter.data.filter { it.id != -1 }
                // Entries with id -1 are the add-slot placeholder and are dropped, so an empty
                // list here means no proof image was uploaded.
                ValidData.validData(proof, "请上传返院证明")

                //原因
                val reason = mBinding.overTimeReasonEt.text.toString().trim()
                // The reason is required only while the overdue block is shown; otherwise an empty
                // reason is sent.
                val overReason = if (mBinding.overTimeLL.visibility == View.VISIBLE) {
                    ValidData.validData(reason, "请说明您返院超时的原因")
                    reason
                } else ""
                AlertDialogUtil.showLoading(this)
                // Only the name of the first remaining image is sent as the proof.
                mViewModel.requestSaveReturnHospital(leaveTime, proof.first().name ?: "", overReason)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    override fun onResponseResult() {
        // Each loaded record is kept in mData so the time picker can later compare a chosen time
        // with its allowReturnTime.
        mViewModel.mLeaveHospitalMLD.observe(this) {
            mData = it
            reviewData(it!!)
        }

        mViewModel.mReturnSubmitResultMLD.observe(this) {
            // A save result closes the screen, showing the returned text as the toast, or a
            // default when that text is null.
            AlertDialogUtil.dismissLoading()
            ToastUtils.showToast(this, it ?: "操作成功")
            finish()
        }
    }

    private fun reviewData(data: LeaveReturnHosBean) {
        // This overwrites the department name set in infoContainer with the record's allowed
        // return time.
        mBinding.returnEndTimeTv.text =
            if (TextUtils.isEmpty(data.allowReturnTime)) "" else data.allowReturnTime
        mBinding.returnTimeTv.text =
            if (TextUtils.isEmpty(data.returnTime)) "请选择" else data.returnTime
        overTimeContainer(data.allowReturnTime, data.returnTime)
        val imageList = ImageFormatDataUtil.reviewImageData(data.returnPro)
        // The same list instance is cleared and refilled rather than replaced, because
        // UploadImageUtil was given this instance in listContainer.
        oldImageList.clear()
        oldImageList.addAll(imageList)
        // When the record has no saved proof images, the placeholder is put back so the user can
        // still add one.
        if (oldImageList.isEmpty()) {
            oldImageList.add(0, MenuData(-1, "占位图"))
        }
        mImageAdapter.setList(oldImageList)
        // 超时原因
        mBinding.overTimeLL.visibility =
            if (TextUtils.isEmpty(data.remarks) && !isOverTime(data.allowReturnTime, data.returnTime)) View.GONE else View.VISIBLE
        mBinding.overTimeReasonEt.setText(data.remarks)
    }

    private fun listContainer() {
        //图片
        mBinding.recyclerImage.layoutManager = GridLayoutManager(this, 3)
        mImageAdapter = ReviewImageAdapter(true)
        mBinding.recyclerImage.adapter = mImageAdapter
        // The placeholder entry with id -1 shows the add slot until real images exist.
        oldImageList.add(0, MenuData(-1, "占位图"))
        mImageAdapter.setList(oldImageList)
        //查看图片/选择图片
        uploadImageUtils?.showScaleImageOrSelectPhoto(this, mImageAdapter, oldImageList, 1, false)
        //上传图片
        uploadImageUtils?.uploadAfterReviewImage(this, mImageAdapter, oldImageList, true, 1)
        //删除图片
        uploadImageUtils?.deleteImage(mImageAdapter, oldImageList)
    }

    /**
     * 检测是否超时，并显示当前超时时间
     */
    private fun overTimeContainer(plan: String?, actual: String?) {
        // If either time is missing, nothing can be judged, so the warning and the reason block
        // are both hidden.
        if (TextUtils.isEmpty(plan) || TextUtils.isEmpty(actual)) {
            mBinding.returnTimeWarningTv.visibility = View.GONE
            // 超时原因
            mBinding.overTimeLL.visibility = View.GONE
        } else if (plan!! < actual!!) {
            // Times are compared as plain strings, so the order is right only when both share one
            // fixed-width layout; the later actual time means overdue.
            mBinding.returnTimeWarningTv.visibility = View.VISIBLE
            mBinding.overTimeLL.visibility = View.VISIBLE
            //显示当前超时时间
            try {
                val overTime = DateUtils.getReturnHosOverTime(plan, actual)
                mBinding.returnTimeWarningTv.text = String.format("您已超时：%s", overTime)
            } catch (e: Exception) {
                // If the overdue text cannot be built, the warning stays visible with whatever
                // text it already had.
                e.printStackTrace()
            }
        } else {
            mBinding.returnTimeWarningTv.visibility = View.GONE
            // 超时原因
            mBinding.overTimeLL.visibility = View.GONE
        }
    }

    /**
     * 检查是否超时
     * @param plan 计划时间，
     * @param actual 实际时间
     * 如果[plan]<[actual] 说明超时
     */
    private fun isOverTime(plan: String?, actual: String?): Boolean {
        // This uses the same string rule as overTimeContainer and returns false when either time
        // is empty.
        if (!TextUtils.isEmpty(plan) && !TextUtils.isEmpty(actual)) {
            if (plan!! < actual!!) {
                return true
            }
        }
        return false
    }

    /**
     * 时间选择
     */
    private fun onYearMonthDayTime() {
        val picker = DatimePicker(this)
        val wheelLayout = picker.wheelLayout
        wheelLayout.setStyle(R.style.WheelStyleDemo);
        // A picked time replaces the label and re-runs the overdue check against the loaded
        // record; before the record arrives, mData is null, so the check hides the warning.
        picker.setOnDatimePickedListener { year, month, day, hour, minute, second ->
            val selectTime = DateUtils.getDateStr(year, month, day, hour, minute, second)
            mBinding.returnTimeTv.text = selectTime
            //检查是否超时
            overTimeContainer(mData?.allowReturnTime, selectTime)
        }
        wheelLayout.setDateMode(0)
        wheelLayout.setTimeMode(1)

        // 设置时间列表滚轮的范围，从2000年1月1日到20年后，默认选中当前时间
        val start = DatimeEntity()
        start.setDate(DateEntity.target(2000, 1, 1))
        wheelLayout.setRange(start, DatimeEntity.yearOnFuture(20), DatimeEntity.now())

        wheelLayout.setDateLabel("年", "月", "日")
        wheelLayout.setTimeLabel("时", "分", "秒")
        picker.show()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only PictureConfig.CHOOSE_REQUEST with RESULT_OK is handled; other results are ignored.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == Activity.RESULT_OK) {
            // The picked images are shown in the adapter, then converted and uploaded through the
            // shared UploadImageUtil.
            val image = PictureSelector.obtainSelectorList(data)
            mImageAdapter.setSelectedData(image!!)
            //上传图片
            val photo = PhotoSelectUtil.formatSelectedPhoto(image)
            uploadImageUtils?.uploadImage(this, photo)
        }
    }
}
