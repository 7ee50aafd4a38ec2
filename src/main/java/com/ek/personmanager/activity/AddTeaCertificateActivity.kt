/*
 * Shows a form for adding a teacher certificate or, when started with isOnlyView, a read-only view
 * of the CertificateBean passed as "detail". onCustomerCreate wires each picker and the image
 * grid, fills the page for the chosen mode and requests the base list. onResponseResult observes
 * the view model to feed the base picker and to react to a submission. Each picker writes into the
 * shared mSubmitBean, and selected photos come back through onActivityResult to be uploaded.
 * submitCertificate validates the bean before calling addTeacherCertificate, and a result of 1
 * posts a refresh event on EventBus and closes the page.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.model.OptionBean
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.personmanager.R
import com.ek.personmanager.databinding.AddTeaCertificateBinding
import com.ek.personmanager.model.CertificateBean
import com.ek.personmanager.model.TeacherCertificateVM
import com.github.gzuliyujiang.wheelpicker.DatePicker
import com.github.gzuliyujiang.wheelpicker.OptionPicker
import com.github.gzuliyujiang.wheelpicker.entity.DateEntity
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.PictureConfig
import org.greenrobot.eventbus.EventBus

private const val TAG = "AddTeaCertificateActivi"

/**
 * 1.添加证书页面
 * 2.查看证书详情页
 */
class AddTeaCertificateActivity : BaseActivity() {
    private lateinit var mBinding: AddTeaCertificateBinding
    private lateinit var mViewModel: TeacherCertificateVM
    /**
     * Collects the picker choices and typed fields for submission; it is never filled from the
     * detail bean, so only add mode uses it.
     */
    private val mSubmitBean = CertificateBean()
    private var isOnlyView: Boolean = false //只能查看，不能编辑
    private var uploadImageUtils: UploadImageUtil? = null
    private val maxPhotoNum = 1
    /**
     * Built once when the activity is created and shared by reference with the UploadImageUtil
     * helpers and reviewDataPage, so a change made by one is seen by the others.
     */
    private val certificateImgList = ImageFormatDataUtil.reviewImageData("", maxPhotoNum)
    private var mAdapter: ReviewImageAdapter? = null
    /**
     * One picker is reused for every base tap; its data is set only when the mBaseAddress observer
     * receives the list.
     */
    private val mPicker: OptionPicker by lazy { OptionPicker(this) }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_tea_certificate)
        mViewModel = ViewModelProvider(this)[TeacherCertificateVM::class.java]
        uploadImageUtils = UploadImageUtil.getInstance(this)
        isOnlyView = intent.getBooleanExtra("isOnlyView", false)
        val titleName = if (isOnlyView) "证书详情" else "添加证书"
        setTitleBackKey(mBinding.titleAddTeaCerti, titleName)
        // Order matters: selectImg creates mAdapter, and reviewDataPage afterwards calls
        // mAdapter?.setList, which would silently do nothing if the adapter did not exist yet.
        selectCertificateLevel()
        selectedProfessional()
        selectDate()
        selectImg()
        submitCertificate()
        reviewDataPage()
        mViewModel.requestBaseAddress() //基地名称
    }

    override fun onResponseResult() {
        // Each base becomes an OptionBean of its id and managementName; the !! throws if a null
        // list is posted.
        mViewModel.mBaseAddress.observe(this) {
            val dataList = arrayListOf<OptionBean>()
            for (item in it!!) {
                dataList.add(OptionBean(item.id, item.managementName))
            }
            mPicker.setData(dataList)
        }
        // Any result re-enables the button, but only 1 posts the list refresh and finishes.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            mBinding.submitCertificateBtn.isEnabled = true
            if (it == 1) {
                EventBus.getDefault().post("refreshTeacherCertificateList")
                finish()
            }
        }
    }

    /**
     * 查看模式下展示证书详情
     */
    private fun reviewDataPage() {
        if (isOnlyView) {
            val detail = intent.getParcelableExtra<CertificateBean>("detail")
            mBinding.statusCertificateDetailRL.visibility = View.VISIBLE
            mBinding.warningCertificateTv.visibility = View.GONE //隐藏警告框
            //不可编辑
            mBinding.positionAddTeaCertiEt.isEnabled = false
            mBinding.levelAddTeaCertiTv.isEnabled = false
            mBinding.jidiAddTeaCertiTv.isEnabled = false
            mBinding.dateAddTeaCertiEt.isEnabled = false
            mBinding.levelCertificateIv.visibility = View.GONE
            mBinding.jidiCertificateIv.visibility = View.GONE
            mBinding.dateCertificateIv.visibility = View.GONE
            mBinding.submitCertificateBtn.visibility = View.GONE
            // Type 2 gets the first label and every other type, including a missing detail, gets
            // the second.
            mBinding.tabCertificateDetailTv.text =
                if (detail?.certificateType == 2) "院内培训" else "院外培训"
            mBinding.statusCertificateDetailTv.text = detail?.status
            mBinding.positionAddTeaCertiEt.setText(detail?.company)
            // "1" and "2" match the ids offered by the level picker; any other value, null
            // included, falls to the third label, which the picker in add mode never offers.
            mBinding.levelAddTeaCertiTv.text = when (detail?.certificateLevel) {
                "1" -> "国家级"
                "2" -> "省级"
                else -> "院级"
            }
            mBinding.jidiAddTeaCertiTv.text = detail?.departmentName
            mBinding.dateAddTeaCertiEt.setText(detail?.certificateTime)
            //院内培训不展示图片
            if (detail?.certificateType == 2) {
                mBinding.imgCertificateTv.visibility = View.INVISIBLE
                mBinding.recyclerCertificate.visibility = View.GONE
                return
            }
            val reviewUrl = ImageFormatDataUtil.reviewImageData(
                detail?.certificateUrl, maxPhotoNum, false
            )
            // Entries with id -1 are dropped from the shared list before the detail's parsed image
            // is appended, so the list holds only that image.
            certificateImgList.removeIf { it.id == -1 }
            certificateImgList.addAll(reviewUrl)
            mAdapter?.setList(reviewUrl)//注意刷新
        } else {
            mBinding.statusCertificateDetailRL.visibility = View.GONE
            mBinding.warningCertificateTv.visibility = View.VISIBLE
            mAdapter?.setList(certificateImgList)
        }
    }

    /**
     * 选择所在基地
     */
    private fun selectedProfessional() {
        mBinding.jidiAddTeaCertiTv.setOnClickListener {
            // The listener is set again on each tap; the picked item's id and name go into the
            // bean and the name is shown.
            mPicker.setOnOptionPickedListener { position, item ->
                val any = item as OptionBean
                mSubmitBean.departmentId = any.id
                mSubmitBean.departmentName = any.name
                mBinding.jidiAddTeaCertiTv.text = any.name
            }
            mPicker.wheelView.setStyle(com.ek.commenlib.R.style.WheelStyleDemo)
            mPicker.show()
        }
    }

    /**
     * 图片选择
     */
    private fun selectImg() {
        mBinding.recyclerCertificate.layoutManager = GridLayoutManager(this, 3)
        // Images can be edited only outside view mode.
        mAdapter = ReviewImageAdapter(!isOnlyView)
        mBinding.recyclerCertificate.adapter = mAdapter

        //放大图片
        uploadImageUtils?.showScaleImageOrSelectPhoto(this, mAdapter!!, certificateImgList, maxPhotoNum, false)
        //点击上传
        uploadImageUtils?.uploadAfterReviewImage(this, mAdapter!!, certificateImgList, true, maxPhotoNum)
        //删除
        uploadImageUtils?.deleteImage(mAdapter!!, certificateImgList)
    }

    /**
     * 选择证书级别
     */
    private fun selectCertificateLevel() {
        mBinding.levelAddTeaCertiTv.setOnClickListener {
            // A fresh list and picker are built on every tap; the chosen id is stored as a string,
            // so level 1 becomes "1", matching the detail mapping.
            val levelData = arrayListOf<OptionBean>()
            levelData.add(OptionBean(1, "国家级"))
            levelData.add(OptionBean(2, "省级"))

            val levelPicker = OptionPicker(this)
            levelPicker.setData(levelData)
            levelPicker.setOnOptionPickedListener { position, item ->
                val any = item as OptionBean
                mSubmitBean.certificateLevel = any.id.toString()
                mBinding.levelAddTeaCertiTv.text = any.name
            }
            levelPicker.wheelView.setStyle(com.ek.commenlib.R.style.WheelStyleDemo)
            levelPicker.show()
        }
    }

    /**
     * 选择日期
     */
    private fun selectDate() {
        mBinding.dateAddTeaCertiEt.setOnClickListener { // 初始化DatePicker
            val picker = DatePicker(this)
            // 获取WheelLayout对象
            val wheelLayout = picker.wheelLayout
            // 通过样式资源样式化
            wheelLayout.setStyle(com.ek.commenlib.R.style.wheel_date_normal)
            wheelLayout.setDateMode(0) //年月日
            // Dates run from 2000-01-01 to today with today preselected, so no future date can be
            // chosen.
            wheelLayout.setRange(
                DateEntity.target(2000, 1, 1), DateEntity.today(), DateEntity.today()
            )
            wheelLayout.setDateLabel(" - ", " - ", "  ")
            picker.setOnDatePickedListener { year, month, day ->
                val dateStr = DateUtils.getDateStr(year, month, day)
                mSubmitBean.certificateTime = dateStr
                mBinding.dateAddTeaCertiEt.setText(dateStr)
            }
            // 联动时不重置选中项
            picker.wheelLayout.setResetWhenLinkage(false)
            picker.show()
        }
    }

    /**
     * 提交
     */
    private fun submitCertificate() {
        mBinding.submitCertificateBtn.setOnClickListener {
            // Checks run in order and the first failure shows a toast and stops; the base is not
            // checked, so it can be submitted unset.
            mSubmitBean.company = mBinding.positionAddTeaCertiEt.text.toString().trim()
            if (TextUtils.isEmpty(mSubmitBean.company)) {
                ToastUtils.showLongToast(this, "请输入颁发单位")
                return@setOnClickListener
            }
            if (mSubmitBean.certificateLevel == null) {
                ToastUtils.showLongToast(this, "请选择证书级别")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(mSubmitBean.certificateTime)) {
                ToastUtils.showLongToast(this, "请选择证书获得时间")
                return@setOnClickListener
            }
            // The URL comes from the adapter's uploaded images; an empty result means no photo has
            // finished uploading.
            val uploadImageUrl = ImageFormatDataUtil.getUploadImageUrl(mAdapter!!)
            if (TextUtils.isEmpty(uploadImageUrl)) {
                ToastUtils.showLongToast(this, "请上传证书照片")
                return@setOnClickListener
            }
            mSubmitBean.certificateUrl = uploadImageUrl
            // The button stays disabled until the submitStatusBaseIntMLD observer re-enables it,
            // which blocks duplicate submissions.
            mBinding.submitCertificateBtn.isEnabled = false
            mViewModel.addTeacherCertificate(mSubmitBean)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Selected photos are shown in the adapter first, then formatted and uploaded.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            val mData = PictureSelector.obtainSelectorList(data)
            mAdapter?.setSelectedData(mData)
            //格式化选中的图片
            val compressImagePath = PhotoSelectUtil.formatSelectedPhoto(mData)
            uploadImageUtils?.uploadImage(this, compressImagePath)
        }
    }
}
