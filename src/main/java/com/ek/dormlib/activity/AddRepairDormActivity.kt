/*
 * Hosts one form that serves four dormitory requests, chosen by the "pageType" extra ("报修", "退宿",
 * "调宿" or "转宿", defaulting to "报修"). The form is a single layout whose parts are shown or hidden
 * by changeLayout, which also binds the one submit button to the handler for that page type.
 * Handlers read the views and fields such as mDormId, mRepairTypeId, mQuiteType and mHosdisId,
 * then call DormViewModel or SmartUploadVM. Results come back through LiveData observers in
 * onResponseResult, which re-enable the button and then finish, open the signing PDF, continue the
 * stay or show a dialog.
 */
package com.ek.dormlib.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.PdfActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.databinding.ChipItemBinding
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.model.StudentTypeBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.CommenViewModel
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.dormlib.R
import com.ek.dormlib.databinding.AddRepairActivityBinding
import com.ek.dormlib.model.DormViewModel
import com.ek.dormlib.model.RepairDormTypeBean
import com.ek.lcsxs.modellib.model.MenuData
import com.google.android.material.chip.Chip
import com.google.android.material.chip.ChipGroup
import com.google.gson.Gson
import com.luck.picture.lib.config.PictureConfig

private const val TAG = "AddRepairDormActivity"

class AddRepairDormActivity : BaseActivity() {
    /**
     * Filled from dormInfoMLD; it stays null until that result arrives, and every submission reads
     * it at click time.
     */
    private var mDormId: Int? = null
    /**
     * Kept as a field because the image-upload observer sends it to continueDorm after the upload
     * finishes.
     */
    private var mEndTime: String? = null
    /**
     * Set only by tapping a campus chip in the "转宿" flow; the transfer submit refuses to go on
     * while it is null.
     */
    private var mHosdisId: Int? = null
    /**
     * 1 or 2, set by the page's radio group. In "调宿" it stays null, so the outside-address check
     * in submitChangeDorm never applies.
     */
    private var mQuiteType: Int? = null
    lateinit var mBinding: AddRepairActivityBinding
    private val mImageAdapter: ReviewImageAdapter by lazy {
        ReviewImageAdapter(
            true
        )
    }
    private lateinit var mViewModel: DormViewModel
    private lateinit var mCommenVM: CommenViewModel

    //网络图片格式化帮助类
    private var uploadImageUtils: UploadImageUtil? = null
    /**
     * Decides the title, the visible widgets and which submit handler is bound; it is replaced
     * from the intent in onCustomerCreate.
     */
    private var pageType = "报修"

    //选中的报修类型Id
    private val mRepairTypeId = ArrayList<Int>()
    /**
     * Rebuilt by getUploadImageUrl before each submission and sent as one comma-joined string of
     * image names.
     */
    private val mPhotoStr = StringBuilder()

    //最大图片上传3张
    private val maxPhotoNum = 3

    //退宿签名责任书时传递的参数
    private val mParams = HashMap<String, Any?>()


    //需要预览的图片
    private val oldImageList: ArrayList<MenuData> by lazy {
        // The same list instance is passed to every UploadImageUtil helper and to
        // onActivityResult, so picks, previews and deletions all act on one shared list.
        ImageFormatDataUtil.reviewImageData("", maxPhotoNum)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        mBinding.titleRepair.titleBaseTitleBar.text = String.format("%s申请", pageType)
        mBinding.titleRepair.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // The binding must exist before changeLayout and uploadImageWidget run, because both reach
        // views through it.
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_repair_activity)
        mViewModel = ViewModelProvider(this)[DormViewModel::class.java]
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        // Created here, before changeLayout, because the "转宿" submit handler calls it when the
        // button is clicked.
        mSmartImgVM = ViewModelProvider(this)[SmartUploadVM::class.java]
        uploadImageUtils = UploadImageUtil.getInstance(this)
        pageType = intent.getStringExtra("pageType") ?: "报修"
        changeLayout()
        uploadImageWidget()
        mViewModel.applyForDormProgress()
        // Until this query answers, isUploadTestProve stays false, so a continue-stay choice made
        // earlier hides the proof fragment.
        isUploadTestProve()
    }

    /**
     * 通过接口查询是否需要上传实验证明
     */
    private fun isUploadTestProve() {
        mViewModel.isUploadTestProve()
    }

    /**
     * 提交报修申请
     */
    private fun submitRepairDorm() {
        // Only the "报修" page binds this handler. The repair types are a multi-select set, joined
        // as ids such as [3, 5] -> "3,5".
        mBinding.submitRepairBtn.setOnClickListener {
            if (mRepairTypeId.isEmpty()) {
                ToastUtils.showToast(this, "请选择报修类型！")
                return@setOnClickListener
            }
            val content = mBinding.inputRepairEt.text.toString().trim()
            if (TextUtils.isEmpty(content)) {
                ToastUtils.showToast(this, "请描述您的问题！")
                return@setOnClickListener
            }
            getUploadImageUrl()
            mViewModel.addRepairDorm(
                mDormId,
                mRepairTypeId.joinToString(","), content,
                mPhotoStr.toString()
            )
        }
    }

    /**
     * 选中并包含远程图片地址，用于上传到服务器
     */
    private fun getUploadImageUrl() {
        // The builder is cleared first so that a repeated submit does not append the same names
        // twice.
        mPhotoStr.setLength(0)
        val listTemp = mImageAdapter.data
        // Entries whose id is -1 are skipped. For example, names "a" and "b" become "a,b,", and
        // the trailing comma is then removed.
        listTemp.filter { it.id != -1 }.forEach {
            mPhotoStr.append(it.name)
            mPhotoStr.append(",")
        }
        // The guard covers the no-image case, where lastIndexOf would return -1 and deleteCharAt
        // would fail.
        if (mPhotoStr.isNotEmpty()) {
            mPhotoStr.deleteCharAt(mPhotoStr.lastIndexOf(","))
        }
    }

    override fun onResponseResult() {
        mViewModel.mUploadTestProveMLD.observe(this) {
            isUploadTestProve = it
        }
        mViewModel.dormInfoMLD.observe(this) {
            mDormId = it.dormitoryId
            mBinding.dormInfoRepairTv.text =
                StringBuilder().append(it.hosDisName).append("  ").append(it.buildingNameOrNum)
                    .append("  ")
                    .append(it.buildingLevel).append("  ").append(it.roomNumber)
            // The remark view is used only on the "退宿" page and is hidden when the server remark
            // is empty.
            if (pageType == "退宿") {
                if (TextUtils.isEmpty(it.urlRemark)) {
                    mBinding.loadImageDescIv.visibility = View.GONE
                } else {
                    mBinding.loadImageDescIv.visibility = View.VISIBLE
                    mBinding.loadImageDescIv.text = it.urlRemark
                }
            }
        }

        mViewModel.repairTypeListMLD.observe(this) {
            initRepairType(it)
        }
        mCommenVM.studentTypeMLD.observe(this) { initHospital(it) }
        // The button is re-enabled on every result, but the activity closes only when the value is
        // true.
        mViewModel.submitStatusMLD.observe(this) {
            mBinding.submitRepairBtn.isEnabled = true
            if (!it) return@observe
            finish()
        }

        mViewModel.submitStatusBaseIntMLD.observe(this) { result ->
            mBinding.submitRepairBtn.isEnabled = true
            // A null or non-1 result leaves the form open with no message.
            if (result == null || result != 1) return@observe
            ToastUtils.showLongToast(this, "续住成功")
            finish()
        }


        mViewModel.mResultStatusMLD.observe(this) {
            mBinding.submitRepairBtn.isEnabled = true
            // A null or any value other than 1 is treated as success, showing a toast and closing.
            // Exactly 1 keeps the form open and shows the explain dialog.
            if (it == null || it != 1) {
                ToastUtils.showToast(this, "提交成功")
                finish()
            } else showExplain()
        }
        mViewModel.mDutyResultMLD.observe(this) {
            mBinding.submitRepairBtn.isEnabled = true
            // An empty URL ends here. Otherwise mParams, filled in submitChangeDorm, is serialized
            // to JSON and handed to PdfActivity with the document URL. This activity stays open
            // beneath it.
            if (TextUtils.isEmpty(it)) return@observe
            val gson = Gson()
            val json = gson.toJson(mParams)
            val intent = Intent(this, PdfActivity::class.java)
            intent.putExtra("title", "住宿安全责任书")
            intent.putExtra("pdfUrl", it)
            intent.putExtra("isWater", false)
            intent.putExtra("pdfType", 1)
            intent.putExtra("dutyType", 3)
            intent.putExtra("params", json)
            startActivity(intent)

        }

        mSmartImgVM.mStringImgMLD.observe(this) { imgUrl ->
            AlertDialogUtil.dismissLoading()
            // Only the first returned URL is sent, together with the end time read at click time.
            mViewModel.continueDorm(mEndTime, imgUrl.first())
        }


    }

    /**
     * 展示布局内容
     */
    private fun changeLayout() {
        // Any pageType outside these four branches binds no submit handler, so the button does
        // nothing.
        when (pageType) {
            "报修" -> {
                submitRepairDorm()
                mViewModel.requestRepairTypeForDorm()
            }

            "退宿" -> {
                mBinding.descPreRepairTv.text = "退宿原因"
                quiteDorm()
            }

            "调宿" -> {
                mBinding.descPreRepairTv.text = "调宿原因"
                mBinding.repairPreTv.visibility = View.GONE
                mBinding.typeRepairCG.visibility = View.GONE
                submitChangeDorm()
            }

            "转宿" -> {
                // The cast assumes the layout hosts a SmartFragment with this id. Only this branch
                // assigns mImgFragment, so it stays null on the other pages.
                mImgFragment =
                    supportFragmentManager.findFragmentById(R.id.imgAddRepairFt) as SmartFragment
                mImgFragment?.setParams("实验证明", 1, true)
                mBinding.repairPreTv.text = "申请院区"
                changeDorm()
                submitTranslateDorm()
            }
        }
    }

    /**
     * 转宿，包含开始时间选择，结束时间选择，院区选择
     */
    private fun changeDorm() {
        // Shares typeRepairCG with the repair page: here it holds the campus chips added by
        // initHospital, after requestTranslateDormHospital answers.
        mBinding.startTimeLl.visibility = View.VISIBLE
        mBinding.startTimeDormTitleTv.text = "次月院区床位申请意向"
        mBinding.endTimeLl.visibility = View.VISIBLE
        mBinding.changeDormTypeLL.visibility = View.VISIBLE
        mBinding.descPreRepairTv.visibility = View.GONE
        mBinding.inputRepairEt.visibility = View.GONE
        mBinding.imagePreRepairDormTv.visibility = View.GONE
        mBinding.imageRepair.visibility = View.GONE
        mCommenVM.requestTranslateDormHospital()
        mBinding.changeDormTypeRG.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.continueDormRBtn) {
                mQuiteType = 2
                mBinding.repairPreTv.visibility = View.GONE
                mBinding.typeRepairCG.visibility = View.GONE
                mBinding.startTimeLl.visibility = View.GONE
                // Choosing "continue" (mQuiteType 2) hides the campus and start-time inputs, and
                // shows the proof picker only when the server requires proof.
                mBinding.imgAddRepairFt.visibility=if (isUploadTestProve) View.VISIBLE else View.GONE
            } else {
                mQuiteType = 1
                mBinding.repairPreTv.visibility = View.VISIBLE
                mBinding.typeRepairCG.visibility = View.VISIBLE
                mBinding.startTimeLl.visibility = View.VISIBLE
                mBinding.imgAddRepairFt.visibility=View.GONE
            }
        }
        // Each picker writes its text straight into the view; submitTranslateDorm later reads it
        // back as the chosen time.
        mBinding.startTimeTv.setOnClickListener {
            DateUtils.showDateSelector(this) { _, timeString, _, _, _ ->
                mBinding.startTimeTv.text = timeString
            }.show()
        }
        mBinding.endTimeTv.setOnClickListener {
            DateUtils.showDateSelector(this) { _, timeString, _, _, _ ->
                mBinding.endTimeTv.text = timeString
            }.show()
        }
    }

    /**
     * 退宿，校外住宿需要填写院外地址并签名住宿安全责任书
     */
    private fun quiteDorm() {
        mBinding.repairPreTv.visibility = View.GONE
        mBinding.typeRepairCG.visibility = View.GONE
        mBinding.quitDormTypeLl.visibility = View.VISIBLE
        mBinding.outSchoolAddQuitDormLL.visibility = View.VISIBLE
        mBinding.signatureTipTv.visibility = View.VISIBLE
        // Starts as 1, the outside-school case, which needs an address and a signed duty letter.
        // Choosing quitDormRBtn switches it to 2 and hides both.
        mQuiteType = 1
        //退宿类型选择
        mBinding.quitDormTypeRG.setOnCheckedChangeListener { _, checkId ->
            if (checkId == R.id.quitDormRBtn) {
                mQuiteType = 2
                mBinding.outSchoolAddQuitDormLL.visibility = View.GONE
                mBinding.signatureTipTv.visibility = View.GONE
            } else {
                mQuiteType = 1
                mBinding.outSchoolAddQuitDormLL.visibility = View.VISIBLE
                mBinding.signatureTipTv.visibility = View.VISIBLE
            }
        }
        // Leaving the dorm reuses the change-dorm submit handler, which branches on pageType and
        // mQuiteType.
        submitChangeDorm()
    }

    /**
     * 提交转院区申请
     */
    private fun submitTranslateDorm() {
        mBinding.submitRepairBtn.setOnClickListener {
            try {
                var startTime = mBinding.startTimeTv.text.toString().trim()
                mEndTime = mBinding.endTimeTv.text.toString().trim()
                // The placeholder text "请选择" counts as "not chosen" and is sent as an empty
                // string.
                if (TextUtils.equals(startTime, "请选择")) startTime = ""
                if (TextUtils.equals(mEndTime, "请选择")) mEndTime = ""
                // The continue branch returns early, so the date-order check and the campus check
                // apply only to a real transfer.
                if (mBinding.continueDormRBtn.isChecked) {
                    if (isUploadTestProve) {
                        AlertDialogUtil.showLoading(this)
                        mSmartImgVM.uploadImg(mImgFragment?.getImgList()!!)
                    } else mViewModel.continueDorm(
                        mEndTime, null
                    )
                    return@setOnClickListener
                }
                if (!TextUtils.isEmpty(startTime) && !TextUtils.isEmpty(mEndTime)) {
                    // The times are compared as plain strings taken from the picker's text.
                    if (startTime.compareTo(mEndTime!!) > 0) {
                        ValidData.validData("", "开始时间不能大于结束时间")
                    }
                }
                if (mHosdisId == null) ValidData.validData("", "您还没有选择院区！")
                mViewModel.submitChangeDormApplyForStudent(
                    1, mDormId, mHosdisId, null, null, null, null, startTime, mEndTime
                )
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * 提交调宿或者院内、校外退宿申请
     */
    private fun submitChangeDorm() {
        mBinding.submitRepairBtn.setOnClickListener {
            val auditContent = mBinding.inputRepairEt.text.toString().trim()
            if (TextUtils.isEmpty(auditContent)) {
                ToastUtils.showToast(this, "请描述您的${pageType}原因！")
                return@setOnClickListener
            }
            val liveAddress = mBinding.outAddQuitDormEt.text.toString().trim()
            // The address is required only when mQuiteType is 1, meaning the outside-school leave
            // or the "转宿" transfer choice. On "调宿" it is null and the check is skipped.
            if (mQuiteType == 1 && TextUtils.isEmpty(liveAddress)) {
                ToastUtils.showToast(this, "您还没有输入院外地址！")
                return@setOnClickListener
            }
            getUploadImageUrl()
            // transferType is 2 for "调宿" and 3 for "退宿"; the transfer flow uses 1.
            val transferType = if (pageType == "调宿") 2 else 3
            // Outside-school leave is not submitted here. The fields are saved in mParams for the
            // PDF signing screen, and only the duty document is requested.
            if (pageType == "退宿" && mBinding.outSchoolQuiteDormRBtn.isChecked) {
                //需要签名
                mParams["transferType"] = transferType
                mParams["dormitoryId"] = mDormId
                mParams["accommodationReason"] = auditContent
                mParams["approvalUrl"] = mPhotoStr.toString()
                mParams["exitStatus"] = mQuiteType
                mParams["liveAddress"] = liveAddress
                // The button stays disabled until one of the result observers re-enables it, which
                // prevents duplicate submissions.
                mBinding.submitRepairBtn.isEnabled = false
                mViewModel.requestSignatureDuty(1, auditContent, liveAddress)
                return@setOnClickListener
            }
            mBinding.submitRepairBtn.isEnabled = false
            mViewModel.submitChangeDormApplyForStudent(
                transferType,
                mDormId,
                null,
                auditContent,
                mPhotoStr.toString(),
                mQuiteType,
                liveAddress
            )
        }
    }

    /**
     * 初始化报修类型
     * @param repairTypeList 需要加载的报修类型数据
     */
    private fun initRepairType(repairTypeList: ArrayList<RepairDormTypeBean>) {
        for (item in repairTypeList) {
            val binding = DataBindingUtil.inflate<ChipItemBinding>(
                layoutInflater, R.layout.chip_item, null, false
            )
            binding.chipItem.text = item.dormitoryRepairType
            binding.chipItem.setOnClickListener {
                if (binding.chipItem.isChecked) {
                    // The id must not be null. Checking a chip adds its id once; unchecking
                    // removes every matching id.
                    mRepairTypeId.add(item.id!!)
                } else {
                    mRepairTypeId.removeIf { it == item.id!! }
                }
            }
            mBinding.typeRepairCG.addView(binding.root)
        }
    }

    /**
     * 初始化医院附院数据
     */
    private fun initHospital(list: ArrayList<StudentTypeBean>) {
        // These chips go into the same ChipGroup used for repair types; on the "转宿" page they act
        // as campus choices.
        list.forEach {
            val binding = DataBindingUtil.inflate<ChipItemBinding>(
                layoutInflater, R.layout.chip_item, null, false
            )
            binding.chipItem.text = it.name
            onItemClickListener(binding, it, 1)
            mBinding.typeRepairCG.addView(binding.root)
        }
    }

    /**
     * chipItem点击事件,院区选择
     * @param chipItemBinding  chip页面布局
     * @param item    选择的院区
     * @param position 对应的类型
     */
    private fun onItemClickListener(
        chipItemBinding: ChipItemBinding, item: StudentTypeBean, position: Int
    ) {
        // This gives single selection by hand: every chip is unchecked, then the tapped one is
        // checked and its id stored in mHosdisId.
        chipItemBinding.chipItem.setOnClickListener {
            clearChipGroupChecked(mBinding.typeRepairCG)
            mHosdisId = item.id
            chipItemBinding.chipItem.isChecked = true
        }
    }

    /**
     * 清除所有选择地位
     */
    private fun clearChipGroupChecked(chipGroup: ChipGroup) {
        // Every child of the group must be a Chip, or the cast fails.
        for (index in 0 until chipGroup.childCount) {
            (chipGroup.getChildAt(index) as Chip).isChecked = false
        }
    }

    /**
     * init the Append Widget
     */
    private fun uploadImageWidget() {
        // The grid has one column per allowed photo, so the three slots sit in one row.
        mBinding.imageRepair.layoutManager = GridLayoutManager(
            this, maxPhotoNum
        )
        mBinding.imageRepair.adapter = mImageAdapter
        //为图片适配器设置显示的数据
        mImageAdapter.setList(oldImageList)
        uploadImageUtils?.showScaleImageOrSelectPhoto(
            this, mImageAdapter, oldImageList, maxPhotoNum
        )
        uploadImageUtils?.uploadAfterReviewImage(
            this, mImageAdapter, oldImageList, false, maxPhotoNum
        )
        //删除图片
        uploadImageUtils?.deleteImage(mImageAdapter, oldImageList)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks leave the image list unchanged.
        if (requestCode == PictureConfig.CHOOSE_REQUEST && resultCode == RESULT_OK) {
            uploadImageUtils?.formatSelectImageData(
                this, data, mImageAdapter, oldImageList
            )
        }
    }

    private lateinit var mSmartImgVM: SmartUploadVM
    /**
     * Updated by mUploadTestProveMLD. It is read both when the continue radio button is chosen and
     * at submit time.
     */
    private var isUploadTestProve = false
    private var mImgFragment: SmartFragment? = null

    /**
     * 转宿院区暂无空床位时的提示弹窗
     */
    private fun showExplain() {
        // The dialog's submit button only dismisses it; nothing is resent.
        val vMedicalExamBinding = ActivityExplainBinding.inflate(layoutInflater)
        vMedicalExamBinding.explainTitleRl.visibility = View.GONE
        vMedicalExamBinding.explain1Tv.text = "您申请的转宿院区暂无空床位暂不能提交申请，请及时联系管理员"
        vMedicalExamBinding.explain2Tv.visibility = View.GONE
        vMedicalExamBinding.explain3Tv.visibility = View.GONE
        vMedicalExamBinding.explain4Tv.visibility = View.GONE
        val alertDialog = AlertDialog.Builder(this)
            .setView(vMedicalExamBinding.root).create()
        vMedicalExamBinding.submitExplain.setOnClickListener {
            alertDialog.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this, alertDialog)
    }
}
