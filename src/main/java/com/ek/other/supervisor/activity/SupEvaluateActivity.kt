/*
 * Shows a teaching-quality evaluation form for either a teaching-and-research office (selectType
 * 1) or a department, in editable or read-only mode. onCustomerCreate reads the intent extras,
 * fixes the mode, wires the views and sends the first requests. The observers registered in
 * onResponseResult fill the form from SupervisorVM results. On submit the form is validated,
 * photos are uploaded through SmartUploadVM when there are any, and that upload's result triggers
 * requestSubmitEvaluate. mSupEvaluate is the shared bean: it is loaded by an observer, then filled
 * in and sent on submit.
 */
package com.ek.other.supervisor.activity

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider

import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.commonbusiness.person.supervisor.SupervisorPersonActivity
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupEvaluateBean
import com.ek.other.R
import com.ek.other.databinding.SupervisorEvaluateActivityBinding
import com.ek.other.supervisor.adapter.SupPersonAdapter
import com.ek.other.supervisor.model.SupervisorVM
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.entity.LocalMedia

import org.greenrobot.eventbus.EventBus

class SupEvaluateActivity : BaseActivity() {
    private lateinit var mBinding: SupervisorEvaluateActivityBinding
    private lateinit var mViewModel: SupervisorVM
    internal lateinit var mSmartUploadVM: SmartUploadVM

    /**
     * Set once from the intent; true means editing. Adapter setup, requests, image visibility and
     * person handling all branch on it.
     */
    private var mEnableStatus = false
    /**
     * Stays null until mDailySupEvaluateMLD delivers, and requestSubmitEvaluate does nothing while
     * it is null.
     */
    private var mSupEvaluate: DailySupEvaluateBean? = null
    private val mMaxPhoto = 9
    /**
     * 1 selects the teaching-office wording and any other value the department wording. It is also
     * sent as supervisionType, as supervisorCode to the picker, and as the tree request type.
     */
    private var mSelectType = 1
    private var mManagementId = -1
    /**
     * Used only to load a saved record in read-only mode.
     */
    private var mDailyId = -1

    private var mManagementName = ""

    /**
     * Reused buffer that setSupervisorPerson clears and refills before handing it to the adapter.
     */
    private val mPersonList = ArrayList<SupervisorPersonBean>()
    private val mPersonAdapter by lazy { SupPersonAdapter() }
    private val mImageFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.supervisor_evaluate_activity)
        mViewModel = ViewModelProvider(this).get(SupervisorVM::class.java)
        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)

        mSelectType = intent.getIntExtra("selectType", 1)
        val titleText = if (mSelectType == 1) "教研室教学质量评价" else "科室教学质量评价"
        mBinding.titleBar.setTitleBackKey(titleText)
        mManagementId = intent.getIntExtra("managementId", -1)
        mDailyId = intent.getIntExtra("dailyId", -1)
        val enabled = intent.getBooleanExtra("enableStatus", false)
        mManagementName = intent.getStringExtra("managementName").orEmpty()
        // Must run before personListContainer and requestData, because both read mEnableStatus.
        setEnableStatus(enabled)
        container()
        personListContainer()
        evaluateList()
        clickListener()
        requestData()
    }

    private fun container() {
        mBinding.evaluatedTargetTitleTv.text =
            if (mSelectType == 1) "被评价教研室：" else "被评价科室："
        mBinding.evaluatedTargetTv.text = mManagementName
    }

    private fun setEnableStatus(enableStatus: Boolean) {
        mEnableStatus = enableStatus
        mBinding.supEvaluate1Et.setEnabledStatus(enableStatus)
        if (enableStatus) {
            //编辑状态
            mBinding.addPersonBtn.visibility = View.VISIBLE
            mBinding.submitBtn.visibility = View.VISIBLE
        } else {
            mBinding.addPersonBtn.visibility = View.GONE
            mBinding.submitBtn.visibility = View.GONE
        }
    }

    private fun imageFragmentContainer() {
        // The image area is visible when the bean requires photos or the screen is read-only. For
        // example, editable with isPhoto() 0 gives GONE.
        val visibility =
            if (mSupEvaluate?.isPhoto() == 1 || !mEnableStatus) View.VISIBLE else View.GONE
        mBinding.imageFragment.visibility = visibility

        setImageWaterInfo()
        // A null bean or null file list becomes an empty list.
        val formatImgList = mSupEvaluate?.dailyFileList ?: ArrayList()
        val list = SmartImgUtils.imageBeanToLocalMedia(formatImgList, mMaxPhoto, mEnableStatus)
        mImageFragment.setParams("", mMaxPhoto, mEnableStatus, list = list)
    }

    private fun setImageWaterInfo() {
        // With watermarking on, the map holds only the date key; otherwise it is empty. The same
        // map is passed for both map parameters.
        val isWatermark = mSupEvaluate?.isWatermark() == 1
        val infoMap = if (isWatermark) {
            linkedMapOf("WATER_TYPE_DATE" to "")
        } else {
            LinkedHashMap()
        }
        mImageFragment.setWater(isWatermark, infoMap, infoMap)
    }

    private fun personListContainer() {
        mBinding.recyclerPerson.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerPerson.adapter = mPersonAdapter
        // Copies the flag at setup time, so setEnableStatus has already run.
        mPersonAdapter.mEnableStatus = mEnableStatus
        // An empty start list still puts the current user first when editing.
        setSupervisorPerson(ArrayList())
        // Clicking removes a person only in edit mode, and never the current user's entry.
        mPersonAdapter.setOnItemClickListener { adapter, view, position ->
            val bean = mPersonAdapter.data[position]
            if (!mEnableStatus) {
                return@setOnItemClickListener
            }
            if (bean.userId == BaseApp.userBean?.userId) {
                return@setOnItemClickListener
            }
            mPersonAdapter.remove(bean)
        }
    }

    private fun evaluateList() {
        mBinding.recyclerCourseEvaluate.setTotalScoreListener {
            setTotalScoreText()
        }
    }

    private fun requestData() {
        // Editing loads the blank tree for the type plus the last-inspection info. Read-only loads
        // the saved record by daily id.
        if (mEnableStatus) {
            mViewModel.requestDailySupEvaluateTree(mSelectType)
            requestSupLast()
        } else {
            mViewModel.requestDailySupEvaluateTreeRecord(mDailyId)
        }
    }

    private fun requestSupLast() {
        mViewModel.requestDailySupLastInfo(mSelectType, mManagementId)
    }

    override fun onResponseResult() {
        super.onResponseResult()
        mViewModel.mDailySupLastInfoMLD.observe(this) {
            // The last-inspection panel is hidden when the list is empty.
            mBinding.supCheckLastView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            mBinding.supCheckLastView.setList(it)
        }

        mViewModel.mDailySupEvaluateMLD.observe(this) {
            mSupEvaluate = it
            setSupervisorPerson(mSupEvaluate?.supervisorList)
            // The second argument makes the list read-only when editing is off.
            mBinding.recyclerCourseEvaluate.setList(it.evaluateSimpleResultList, !mEnableStatus, true)
            imageFragmentContainer()

            // Only read-only mode shows the saved problem text and total. In edit mode the total
            // is updated by the score listener.
            if (!mEnableStatus) {
                mBinding.supEvaluate1Et.setContentText(it.checkProblem.orEmpty())
                setTotalScoreText()
            }
        }

        mSmartUploadVM.mFormatImgMLD.observe(this) { list ->
            if (list.isEmpty()) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传失败")
                return@observe
            }
            // Null entries are dropped before the uploaded files are stored on the bean and the
            // bean is submitted.
            mSupEvaluate?.dailyFileList = ArrayList(list.filterNotNull())
            requestSubmitEvaluate()
        }

        mViewModel.mResultMLD.observe(this) {
            // Only 1 counts as success: it shows a toast, posts the refresh string on EventBus and
            // closes the screen.
            if (it == 1) {
                ToastUtils.showToast(this, "提交成功")
                EventBus.getDefault().post("refreshDailySupList")
                finish()
            }
        }
    }

    internal fun requestSubmitEvaluate() {
        //提交服务器
        if (mSupEvaluate == null) return
        mSupEvaluate?.supervisionType = mSelectType
        // The same management id is written to both teachDeptId and deptId.
        mSupEvaluate?.teachDeptId = mManagementId
        mSupEvaluate?.deptId = mManagementId
        // Assigns the adapter's current list after a cast; no copy is made here.
        mSupEvaluate?.supervisorList = mPersonAdapter.data as ArrayList<SupervisorPersonBean>
        mSupEvaluate?.totalScore = mBinding.recyclerCourseEvaluate.getScore()
        mSupEvaluate?.checkProblem = mBinding.supEvaluate1Et.getContentText()
        mViewModel.requestDailySupEvaluateSubmit(mSupEvaluate!!)
    }

    private fun clickListener() {
        // Only RESULT_OK is handled. It replaces the whole person list with the returned
        // "selectedPersonList", or with an empty list when that extra is missing.
        val startActivityLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            if (result.resultCode != RESULT_OK) return@registerForActivityResult
            val list = result.data?.getParcelableArrayListExtra<SupervisorPersonBean>("selectedPersonList")
            setSupervisorPerson(list ?: ArrayList())
        }

        mBinding.addPersonBtn.setOnClickListener {
            // Null user ids are sent to the picker as 0.
            val selectedUserIds = ArrayList(mPersonAdapter.data.map { it.userId ?: 0 })
            val intent = Intent(this, SupervisorPersonActivity::class.java)
            intent.putIntegerArrayListExtra("selectedUserIds", selectedUserIds)
            intent.putExtra("supervisorCode", mSelectType)
            startActivityLauncher.launch(intent)
        }

        mBinding.submitBtn.setOnClickListener {
            // The try/catch covers the whole sequence: score checks, the photo check, the problem
            // text check and the confirm dialog. Any exception raised in it is only printed.
            try {
                for (option in mBinding.recyclerCourseEvaluate.getData()) {
                    // A score of exactly 0 marks an option as not yet rated.
                    if (option.score == 0f) {
                        ValidData.validData("", "${option.content}还没有评价！")
                        return@setOnClickListener
                    }
                }

                val imgList = mImageFragment.getImgList() as ArrayList<LocalMedia>
                if (mSupEvaluate?.isPhoto() == 1 && imgList.isEmpty()) {
                    ValidData.validData("", "请上传现场图片")
                }

                ValidData.validData(
                    mBinding.supEvaluate1Et.getContentText(), "请输入本次检查存在问题"
                )
                // Images whose id is -2 are excluded when deciding whether to upload. If the
                // filtered list is empty, submission goes straight to the server. Otherwise the
                // full imgList is uploaded and submission continues in the mFormatImgMLD observer.
                val willUploadImages = imgList.filter { it.id != -2L }
                AlertDialogUtil.showWarningDialog(
                    this, "您确定提交当前评价吗？"
                ) {
                    if (willUploadImages.isNotEmpty()) {
                        AlertDialogUtil.showLoading(this)
                        mSmartUploadVM.uploadFormatImg(imgList)
                    } else {
                        requestSubmitEvaluate()
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun setTotalScoreText() {
        val score = mBinding.recyclerCourseEvaluate.getScore()
        // The score is inserted with %s, so its own string form appears in the text.
        val text = String.format("总分：%s分", score)
        val color = getColor(
            if (score >= (mSupEvaluate?.warnScore ?: 0.0)) R.color.green_color else R.color.red_color
        )
        // Colours only the score substring within the text.
        val spannableString = CommUtil.builderSpanColor(text, score.toString(), color)
        mBinding.evaluateScoreTv.text = spannableString
    }

    private fun setSupervisorPerson(supervisorList: ArrayList<SupervisorPersonBean>?) {
        // In edit mode the current user is removed from the incoming list, which changes the
        // caller's list, so the user can be re-added at the front below. For example, [A, me]
        // becomes [A], then [me, A].
        supervisorList?.removeIf { it.userId == BaseApp.userBean?.userId && mEnableStatus }
        mPersonList.clear()
        mPersonList.addAll(supervisorList ?: ArrayList())
        // 默认添加当前检查人
        if (mPersonList.any { it.userId == BaseApp.userBean?.userId }) {
            mPersonAdapter.setList(mPersonList)
            return
        }

        // In read-only mode a list without the current user is shown without adding them.
        if (mEnableStatus) {
            val bean = SupervisorPersonBean()
            bean.userId = BaseApp.userBean?.userId
            bean.userName = BaseApp.userBean?.userName
            mPersonList.add(0, bean)
        }
        mPersonAdapter.setList(mPersonList)
    }
}
