/*
 * Drives a scientific-project form that either creates or edits a record, shows it read-only, or
 * lets an approver approve or reject it. onCustomerCreate reads intent extras into shared state
 * (item id, edit flag, approval id, status), sets up the title, explanation button and
 * proof-material heading, then issues requests. Results come back through LiveData observers
 * registered in onResponseResult, which fill fields such as mDropDownModel and mExplainBean and
 * pass the loaded detail to the subclass's reviewData. When mImgVM publishes formatted files, they
 * are copied into mSubmitParams and submitted; approval decisions go through mToDoneVM instead.
 */
package com.ek.personmanager.scientific.activity

import android.graphics.Color
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.ProgressDoneFragment
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.fragment.SmartFileFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.model.ToDoneViewModel
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ColorStatusUtil
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.scientific.ScientificDropDownBean
import com.ek.lcsxs.modellib.model.scientific.ScientificExplainBean
import com.ek.lcsxs.modellib.model.scientific.ScientificListBean
import com.ek.lcsxs.modellib.model.scientific.ScientificTypeModel
import com.ek.personmanager.R
import com.ek.personmanager.databinding.BaseScientificActivityBinding
import com.ek.personmanager.scientific.api.ScientificVM
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

/**
 * Subclasses supply validData, run after a submit button sets isApproval, and reviewData, which
 * fills the form from a loaded record.
 */
abstract class BaseScientificActivity : BaseActivity() {
    lateinit var mBinding: BaseScientificActivityBinding
    lateinit var mViewModel: ScientificVM
    lateinit var mImgVM: SmartUploadVM
    lateinit var mToDoneVM: ToDoneViewModel
    /**
     * Used as the upper limit for both the image picker and the file list.
     */
    var maxImgNum = 100
    /**
     * True only when an approvalId extra was given; it turns the two bottom buttons into approve
     * and reject.
     */
    private var isToDone = false
    /**
     * When false, the explanation button is not shown, fields are disabled once the detail
     * arrives, and empty attachment sections are hidden.
     */
    var mEnableEdit = true
    var mTypeModel: ScientificTypeModel? = null
    var mDropDownModel: ScientificDropDownBean? = null
    /**
     * Values 0 to 3 map to a label in disableStatus; any other value leaves the label text
     * unchanged.
     */
    private var mApproveStatus = 0
    /**
     * -1 means a new record; it is replaced by the id returned from a successful submit.
     */
    var mItemId = -1
    var mSubmitParams = ScientificListBean()

    /**
     * These lazy lookups find fragments by layout id, so they are only valid after setContentView
     * has run in onCustomerCreate.
     */
    val mImgFragment: SmartFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imgScientificOption) as SmartFragment
    }
    val mFileFragment: SmartFileFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.fileScientificOption) as SmartFileFragment
    }
    private val mProgressFragment: ProgressDoneFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.progressScientific) as ProgressDoneFragment
    }

    private var mExplainBean = ScientificExplainBean()
    /**
     * One dialog instance is reused across every showDialog call.
     */
    val mFragmentDialog: SingleTextBottomFragment by lazy {
        SingleTextBottomFragment()
    }

    internal var mApprovalId: Int = -1

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.base_scientific_activity)

        mViewModel = ViewModelProvider(this).get(ScientificVM::class.java)
        mImgVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        mToDoneVM = ViewModelProvider(this).get(ToDoneViewModel::class.java)

        mApprovalId = intent.getIntExtra("approvalId", -1)
        // A missing extra gives -1, so isToDone is false.
        isToDone = mApprovalId != -1
        mApproveStatus = intent.getIntExtra("approveStatus", 0)

        mTypeModel = intent.getParcelableExtra<ScientificTypeModel>("typeModel")
        setTitleBackKey(mBinding.titleBaseScientific, mTypeModel?.name ?: "科研项目")


        mItemId = intent.getIntExtra("itemId", -1)
        mEnableEdit = intent.getBooleanExtra("enableEdit", true)
        // A null itemId marks the request as a create rather than an update.
        mSubmitParams.itemId = if (mItemId != -1) mItemId else null
        mSubmitParams.projectId = mTypeModel?.code

        // explainDialog and imgAndFile read mEnableEdit, and requestData reads mItemId and
        // isToDone, so all three must run after the extras above are read.
        explainDialog()

        imgAndFile()

        requestData()
    }

    // 说明
    private fun explainDialog() {
        if (!mEnableEdit) {
            return
        }
        mBinding.titleBaseScientific.completedBtn.text = "说明"
        mBinding.titleBaseScientific.completedBtn.visibility = View.VISIBLE
        mBinding.titleBaseScientific.completedBtn.setOnClickListener {
            // mExplainBean is read at click time, so the text fetched later through mExplainMLD is
            // shown; before it arrives, the default bean's value is used.
            AlertDialogUtil.showExplain2(this, "说明", mExplainBean.value)
        }
    }

    /**
     * Left button saves with isApproval 0, right button submits with isApproval 1; in approval
     * mode they send an approval, or a rejection with the typed reason and status 2, for
     * mApprovalId.
     */
    fun submitContainer() {
        mBinding.submitScientificOptionBtn.mLeftBtn.setOnClickListener {
            if (isToDone) {
                AlertDialogUtil.showWarningDialog(
                    this,
                    "请确认是否要提交？",
                    onConfirm = {
                        AlertDialogUtil.showLoading(this)
                        mToDoneVM.approveMsg(arrayListOf(mApprovalId))
                    })
                return@setOnClickListener
            }
            mSubmitParams.isApproval = 0
            validData()
        }

        mBinding.submitScientificOptionBtn.mRightBtn.setOnClickListener {
            if (isToDone) {
                AlertDialogUtil.showInputDialog(this, "驳回原因") {
                    AlertDialogUtil.showLoading(this)
                    mToDoneVM.approveMsg(arrayListOf(mApprovalId), it, 2)
                }
                return@setOnClickListener
            }

            mSubmitParams.isApproval = 1
            validData()
        }
    }


    abstract fun validData()

    /**
     * Runs on each detail emission and does nothing while editing is enabled.
     */
    private fun disableStatus() {
        if (mEnableEdit) {
            return
        }
        mBinding.statusScientificGroup.visibility = View.VISIBLE
        when (mApproveStatus) {
            0 -> {
                mBinding.statusScientificTV.text = "待提交"
                mBinding.statusScientificTV.setTextColor(getColor(R.color.red_color))
            }
            1 -> {
                mBinding.statusScientificTV.text = "审批中"
                mBinding.statusScientificTV.setTextColor(getColor(R.color.orange_color))
                // The orange case also applies ColorStatusUtil's orange to the label.
                ColorStatusUtil.changeTVColor(
                    mBinding.statusScientificTV,
                    "审批中",
                    ColorStatusUtil.getOrangeColor()
                )
            }
            2 -> {
                mBinding.statusScientificTV.text = "未通过"
                mBinding.statusScientificTV.setTextColor(getColor(R.color.red_color))
            }
            3 -> {
                mBinding.statusScientificTV.text = "已通过"
                mBinding.statusScientificTV.setTextColor(getColor(R.color.green_color))
            }
        }
        mBinding.nameScientificOptionTETV.setEnabledStatus(false)
        mBinding.levelScientificITVL.setEditEnable(false)
        mBinding.levelScientificITVL.setSelectArrow(false)
        // 项目来源
        mBinding.sourceOptionScientificITVL.setEditEnable(false)
        // 项目类别
        mBinding.typeOptionScientificITVL.setEditEnable(false)
        mBinding.typeOptionScientificITVL.setSelectArrow(false)

        mBinding.encodeOptionScientificITVL.setEditEnable(false)
        mBinding.encodeOptionScientificITVL.setSelectArrow(false)

        // 起止时间
        mBinding.dateOptionScientificITVL.setEditEnable(false)
        mBinding.dateOptionScientificITVL.setSelectArrow(false)
        mBinding.jieTiOptionScientificITVL.setEditEnable(false)
        mBinding.jieTiOptionScientificITVL.setSelectArrow(false)

        // 经费
        mBinding.moneyOptionScientificITVL.setEditEnable(false)
        mBinding.moneyOptionScientificITVL.setSelectArrow(false)
        // An approver keeps the button bar as approve and a red reject; other read-only viewers
        // lose it entirely.
        if (isToDone) {
            mBinding.submitScientificOptionBtn.setLeftBtnText("同意")
            mBinding.submitScientificOptionBtn.setRightBtnText("驳回")
            mBinding.submitScientificOptionBtn.hiddenRightBtn(false)
            mBinding.submitScientificOptionBtn.setRightBgColor(getColor(R.color.red_color))
        } else {
            mBinding.submitScientificOptionBtn.visibility = View.GONE
        }
    }

    private fun requestData() {
        // An existing record loads its detail and approval progress; a new one starts with empty,
        // editable image and file pickers.
        if (mItemId != -1) {
            mViewModel.requestDetail(mItemId)
            mViewModel.requestProgress(mItemId)
        } else {
            mImgFragment.setParams("图片资料", maxImgNum, true)
            mFileFragment.setParams("文件资料", "", maxImgNum, true, fileItemType = 0)
        }
        // Drop-down options and the explanation are not fetched in approval mode, so
        // mDropDownModel stays null there.
        if (isToDone) {
            return
        }
        mViewModel.requestDropDownData(mTypeModel?.code)
        mViewModel.requestScientificExplain(mTypeModel?.code)
    }

    override fun onResponseResult() {
        mViewModel.mDropDownMLD.observe(this) {
            mDropDownModel = it
        }
        mViewModel.mDetailModelMLD.observe(this) {
            // The fields are locked before the subclass fills them from the model.
            disableStatus()
            reviewData(it)
        }
        mViewModel.mProgressMLD.observe(this) {
            // The progress view stays hidden for an empty list, but the fragment still receives
            // it.
            if (it.isNotEmpty()) {
                mBinding.progressScientific.visibility = View.VISIBLE
            }
            mProgressFragment.setDataList(it)
        }

        mViewModel.mExplainMLD.observe(this) {
            mExplainBean = it
        }
        mImgVM.mFormatImgMLD.observe(this) {
            mSubmitParams.fileList.clear()
            mSubmitParams.fileList.addAll(it)
            // The create flag is true only while no id is known yet.
            mViewModel.submitScientific(mSubmitParams, mItemId == -1)
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            // -100 marks a failed request
            if (it == -100) {
                return@observe
            }
            // Keeping the returned id makes a second save update the record: if the first save
            // returns 57, the next one sends itemId 57 with the create flag false.
            mItemId = it!!
            mSubmitParams.itemId = it
            EventBus.getDefault().post("scientificList")
            ToastUtils.showToast(this, "提交成功")
            // A save (0) keeps the screen open for more edits; only a submit (1) closes it.
            if (mSubmitParams.isApproval == 1) {
                finish()
            }
        }

        // Uses dismissDialog, not dismissLoading, then closes the screen and asks the to-do list
        // to refresh through an EventBus string.
        mToDoneVM.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissDialog()
            if (it == -100) {
                return@observe
            }
            finish()
            EventBus.getDefault().post("refreshToDoneList")
        }
    }

    abstract fun reviewData(model: ScientificListBean)

    /**
     * Images come first, followed by files, in one combined list.
     */
    fun getImgAndFile(): ArrayList<LocalMedia> {
        val resultList = ArrayList<LocalMedia>()
        val imgList = mImgFragment.getImgList()
        val fileList = mFileFragment.getFileList()
        resultList.addAll(imgList)
        resultList.addAll(fileList)
        return resultList
    }

    /**
     * Splits model.fileList by isImage on fileFormat, with a null entry or format passed as an
     * empty string. Files are always converted with editEnable false. In read-only mode an empty
     * section is hidden, and the whole group is hidden when both are empty.
     */
    fun imgAndFile(model: ScientificListBean) {
        val localImages =
            model.fileList.filter { PhotoSelectUtil.isImage(it?.fileFormat ?: "") }
        val convertImgList =
            SmartImgUtils.imageBeanToLocalMedia(localImages, maxImgNum, mEnableEdit)
        if (!mEnableEdit && convertImgList.isEmpty()) {
            mBinding.imgScientificOption.visibility = View.GONE
        } else {
            mImgFragment.setParams("图片资料", maxImgNum, mEnableEdit, "", convertImgList)
        }

        val localFiles = model.fileList.filter {
            !PhotoSelectUtil.isImage(it?.fileFormat ?: "")
        }
        val convertFileList =
            SmartImgUtils.imageBeanToLocalMedia(localFiles, maxImgNum, editEnable = false)
        if (!mEnableEdit && convertFileList.isEmpty()) {
            mBinding.fileScientificOption.visibility = View.GONE
        } else {
            mFileFragment.setParams(
                "文件资料",
                "",
                maxImgNum,
                mEnableEdit,
                fileItemType = 0,
                convertFileList
            )
        }
        if (!mEnableEdit && (convertImgList.isEmpty() && convertFileList.isEmpty())) {
            mBinding.imgFileGroup.visibility = View.GONE
        }
    }

    fun showDialog(list: ArrayList<String>) {
        // The arguments are replaced on each call, so the dialog shows only the latest list under
        // the key "list".
        mFragmentDialog.arguments = Bundle().apply {
            putStringArrayList("list", list)
        }
        mFragmentDialog.show(supportFragmentManager, "SingleTextBottomFragment")
    }

    /**
     * Read-only mode shows only the heading with a red asterisk; editable mode adds the upload
     * rule.
     */
    private fun imgAndFile() {
        if (!mEnableEdit) {
            val stringBuilder = SpannableString("*证明材料").apply {
                setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            }
            mBinding.fileTitleScientificTV.text = stringBuilder
            return
        }

        val stringBuilder = SpannableString("*证明材料(图片、文件至少上传一项)").apply {
            setSpan(ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
            // Indices 5 to 18 cover the parenthesised hint in the 18-character string, from the
            // opening bracket to the end, which is drawn at 90% size.
            setSpan(RelativeSizeSpan(0.9f), 5, 18, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        mBinding.fileTitleScientificTV.text = stringBuilder
    }
}
