/*
 * Runs the supervisor scoring form for one evaluated department, in an editable submit mode or a
 * read-only view mode chosen by the "enableStatus" extra. In submit mode it loads the template
 * tree and the last-check history for the selected type and department. In view mode it loads a
 * saved record by daily id. The server bean arrives through the view model's LiveData and fills
 * mEvaluateBean and templateResult, which drive the table fragment, the image fragment and the
 * person list. On submit it validates the inputs and asks for confirmation. It then uploads photos
 * if any exist, and the upload observer chains into requestSubmitTable, whose success result
 * closes the screen.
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
import com.ek.commonbusiness.base.evaluate.fragment.EvaluateMultiTableFragment
import com.ek.commonbusiness.person.supervisor.SupervisorPersonActivity
import com.ek.lcsxs.modellib.model.evaluate.table.TableTemplateResultBean
import com.ek.lcsxs.modellib.model.personManager.SupervisorPersonBean
import com.ek.lcsxs.modellib.model.supervisor.DailySupEvaluateBean
import com.ek.other.R
import com.ek.other.databinding.SupEvaluateTableActivityBinding
import com.ek.other.supervisor.adapter.SupPersonAdapter
import com.ek.other.supervisor.model.SupervisorVM
import com.google.android.flexbox.FlexboxLayoutManager
import com.luck.picture.lib.entity.LocalMedia
import org.greenrobot.eventbus.EventBus

/**
 * @description 表格评分
 */
class SupEvaluateTableActivity : BaseActivity() {

    private lateinit var mBinding: SupEvaluateTableActivityBinding

    private lateinit var mViewModel: SupervisorVM
    lateinit var mSmartUploadVM: SmartUploadVM


    private var templateResult: TableTemplateResultBean? = null
    private var mEvaluateBean: DailySupEvaluateBean? = null


    /**
     * A value of 1 selects the teaching-research-office label; any other value selects the
     * department label. The same value is sent as "supervisorCode" to the person picker and as
     * supervisionType on submit.
     */
    private var mSelectType: Int = 1
    /**
     * This id stays -1 when the extra is missing, and on submit it is written to both teachDeptId
     * and deptId.
     */
    private var mManagementId: Int = -1
    private var mManagementName: String = ""
    /**
     * Only view mode uses this id, to fetch the saved record.
     */
    private var mDailyId: Int = -1


    /**
     * The lookup is lazy so it runs only after setContentView has inflated the layout that holds
     * this fragment.
     */
    private val mTableFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.tableFragment)
                as EvaluateMultiTableFragment
    }

    private val mImageFragment by lazy {
        supportFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment
    }

    private val mPersonAdapter by lazy { SupPersonAdapter() }

    private var mPersonList = arrayListOf<SupervisorPersonBean>()

    /**
     * The same cap of 9 is passed both to the image fragment and to the conversion of existing
     * files.
     */
    private val mMaxPhoto = 9

    private var mEnableStatus = false//true 提交状态，false 查看状态


    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
                this, R.layout.sup_evaluate_table_activity
        )
        mViewModel = ViewModelProvider(this).get(SupervisorVM::class.java)
        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)
        setTitleBackKey(mBinding.titleBar, "评分表")

        mSelectType =
            intent.getIntExtra("selectType", 1)

        mManagementId = intent.getIntExtra("managementId", -1)
        mDailyId = intent.getIntExtra("dailyId", -1)
        mEnableStatus = intent.getBooleanExtra("enableStatus", false)
        mManagementName = intent.getStringExtra("managementName") ?: ""

        // The mode must be set before listContainer and requestData, because both branch on
        // mEnableStatus.
        setEnableStatus(mEnableStatus)
        container()
        listContainer()
        clickListener()
        requestData()

        fragmentContainer()


    }

    private fun container() {
        mBinding.evaluatedTargetDeptTitleTv.text =
            if (mSelectType == 1) "被评价教研室：" else "被评价科室："
        mBinding.evaluatedTargetDeptTv.text = mManagementName


    }


    private fun listContainer() {
        mBinding.recyclerPerson.layoutManager = FlexboxLayoutManager(this)
        mBinding.recyclerPerson.adapter = mPersonAdapter
        mPersonAdapter.setMEnableStatus(mEnableStatus)

        // An empty list seeds the adapter, so in submit mode the logged-in user appears first even
        // before the server data arrives.
        setSupervisorPerson(arrayListOf())

        // Tapping a person removes them, but only in submit mode, and the logged-in user can never
        // be removed.
        mPersonAdapter.setOnItemClickListener { _, _, i ->
            val data = mPersonAdapter.data[i]
            if (!mEnableStatus) return@setOnItemClickListener

            //是登录人员，不能删除
            if (data.userId == BaseApp.getUserBean()?.userId) return@setOnItemClickListener

            mPersonAdapter.remove(data)
        }
    }

    private fun fragmentContainer() {
        mTableFragment.setOnScoreChangeListener {
            setTotalScore(mTableFragment.getTotalScore())
        }
    }


    /**
     * 设置图片
     */
    private fun imageFragmentContainer() {
        // Photos are always shown in view mode, and in submit mode only when the template's
        // isPhoto flag is 1.
        mBinding.imageFragment.visibility =
            if (mEvaluateBean?.isPhoto == 1 || !mEnableStatus) View.VISIBLE else View.GONE
        //水印信息
        setImageWaterInfo()
        mImageFragment.setParams(
            "",
            mMaxPhoto,
            mEnableStatus,
            null,
            SmartImgUtils.imageBeanToLocalMedia(
                mEvaluateBean?.dailyFileList ?: arrayListOf(),
                mMaxPhoto,
                mEnableStatus
            ),
            null
        )
    }

    private fun setImageWaterInfo() {
        val isWaterEnable = mEvaluateBean?.isWatermark == 1
        // When watermarks are enabled, the config holds only the date key with an empty value;
        // otherwise it is empty. The same map is passed for both config parameters.
        val waterConfig =
            if (isWaterEnable) linkedMapOf("WATER_TYPE_DATE" to "") else linkedMapOf()
        mImageFragment.setWater(
            isWaterEnable,
            waterConfig,
            waterConfig
        )
    }

    /**
     * 设置提交状态
     */
    private fun setEnableStatus(isEnable: Boolean) {
        mEnableStatus = isEnable
        if (isEnable) {
            mBinding.addPersonBtn.visibility = View.VISIBLE
        } else {
            mBinding.addPersonBtn.visibility = View.GONE
        }
    }

    private fun clickListener() {
        // The launcher is registered while the activity is being created, because androidx
        // requires registration before the activity reaches STARTED.
        val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            val parcelableArrayListExtra =
                it.data?.getParcelableArrayListExtra<SupervisorPersonBean>("selectedPersonList")
                    ?: arrayListOf()
            setSupervisorPerson(parcelableArrayListExtra)
        }
        mBinding.addPersonBtn.setOnClickListener {
            val listTemp = arrayListOf<Int>()
            val data = mPersonAdapter.data
            data.forEach {
                // Persons with a null userId are sent to the picker as 0.
                listTemp.add(it.userId ?: 0)
            }
            val intent = Intent(this, SupervisorPersonActivity::class.java)
            intent.putIntegerArrayListExtra("selectedUserIds", listTemp)
            intent.putExtra("supervisorCode", mSelectType)
            launcher.launch(intent)

        }


        mBinding.submitBtn.setOnClickListener {
            try {

                // Each template flag equal to 1 enables a free-text item in the table fragment
                // under a fixed key: "-11" for advantages, "-22" for proposals and "-33" for
                // comments. Its text is copied into templateResult before validation.
                if (templateResult != null && templateResult?.advantage == 1) {
                    templateResult?.advantageContent =
                        mTableFragment.getEditTextItem("-11")
                    ValidData.validData(templateResult?.advantageContent, "请输入优点")
                }
                if (templateResult != null && templateResult?.proposal == 1) {
                    templateResult?.proposalContent =
                        mTableFragment.getEditTextItem("-22")
                    ValidData.validData(templateResult?.proposalContent, "请输入建议")
                }

                if (templateResult != null && templateResult?.comment == 1) {
                    templateResult?.commentContent =
                        mTableFragment.getEditTextItem("-33")
                    ValidData.validData(templateResult?.commentContent, "请输入评语")
                }
                // Key indicators are stored as one comma-separated string, for example [3, 7]
                // becomes "3,7".
                templateResult?.keyIndicatorValue =
                    mTableFragment.getKeyIndicator().joinToString(",")
                val tempList = mImageFragment.imgList as ArrayList<LocalMedia>

                //问题检查
                val first = mBinding.supEvaluate1Et.contentText
                ValidData.validData(first, "请输入本次检查存在问题")
                mEvaluateBean?.checkProblem = first

                // Entries with id -2 do not count as photos. If only such entries remain, the
                // upload is skipped and the form is submitted directly.
                val selectList = tempList.filter { it.id != -2L }

                AlertDialogUtil.showWarningDialog(
                    this,
                    "您确定提交当前评价吗？",
                    onConfirm = {
                        AlertDialogUtil.showLoading(this)
                        if (selectList.isNotEmpty()) {
                            // The upload result comes back through mFormatImgMLD, whose observer
                            // performs the actual submit.
                            mSmartUploadVM.uploadFormatImg(tempList)
                        } else {
                            requestSubmitTable()
                        }
                    })
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }


    }

    /**
     * 设置总分
     */
    private fun setTotalScore(score: Int) {
        val title = String.format("%s分", score)
        // Scores at or above warnScore are green and lower scores are red. For example, with
        // warnScore 80, a score of 85 is green and 75 is red. A missing warnScore falls back to
        // 0.0.
        val color =
            getColor(if (score.toDouble() >= mEvaluateBean?.warnScore ?: 0.0) R.color.green_color else R.color.red_color)
        mBinding.totalScoreTv.text = CommUtil.builderSpanColor(title, "$score", color)
        mEvaluateBean?.totalScore = score.toDouble()
    }

    /**
     * 请求相关数据
     */
    private fun requestData() {
        // Both branches deliver into mDailySupEvaluateMLD, so the same observer handles a new
        // template and a saved record.
        if (mEnableStatus) {
            mViewModel.requestDailySupEvaluateTree(mSelectType)
            requestSupLast()
        } else {
            //查看状态
            mViewModel.requestDailySupEvaluateTreeRecord(mDailyId)
        }
    }

    private fun requestSupLast() {
        mViewModel.requestDailySupLastInfo(mSelectType, mManagementId)

    }

    override fun onResponseResult() {
        super.onResponseResult()

        mViewModel.mDailySupLastInfoMLD.observe(this) {
            // The last-check section is hidden when the history list is empty.
            mBinding.lastCheckView.visibility = if (it.isEmpty()) View.GONE else View.VISIBLE
            mBinding.lastCheckView.setList(it)
        }
        mViewModel.mDailySupEvaluateMLD.observe(this) {
            mEvaluateBean = it
            templateResult = it?.templateResult
            setSupervisorPerson(it?.supervisorList)
            templateResult?.let {
                mTableFragment.setList(it, mEnableStatus)
            }
            reviewLayout()
        }
        mSmartUploadVM.mFormatImgMLD.observe(this) {
            // An empty upload result is treated as a failure: loading is dismissed and nothing is
            // submitted.
            if (it.isEmpty()) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传失败")
                return@observe
            }

            if (mEvaluateBean != null)
                // Null entries are dropped, and the uploaded files replace any earlier
                // dailyFileList.
                mEvaluateBean?.dailyFileList = ArrayList(it.filterNotNull())
            requestSubmitTable()
        }
        mViewModel.mResultMLD.observe(this) {
            // Only result 1 counts as success. The "refreshDailySupList" event is posted before
            // finish, so list screens can reload.
            if (it == 1) {
                ToastUtils.showToast(this, "提交成功")
                EventBus.getDefault().post("refreshDailySupList")
                finish()
            }
        }
    }

    fun requestSubmitTable() {
        // The method returns silently when no bean has loaded yet.
        if (null == mEvaluateBean) return
        mEvaluateBean?.supervisionType = mSelectType
        mEvaluateBean?.teachDeptId = mManagementId
        mEvaluateBean?.deptId = mManagementId
        mEvaluateBean?.supervisorList =
            mPersonAdapter.data as ArrayList<SupervisorPersonBean>
        //过滤掉ID不大于0的节点
        val treeSelectList =
            ArrayList(mTableFragment.getList().filter { (it.id ?: 1) > 0 })
        mEvaluateBean?.templateResult?.treeSelectList = treeSelectList
        mViewModel.requestDailySupEvaluateSubmit(mEvaluateBean!!)


    }


    private fun reviewLayout() {
        imageFragmentContainer()
        // Only view mode copies the saved problem text into the field; submit mode keeps what the
        // user typed.
        if (!mEnableStatus) {
            // 查看状态
            mBinding.supEvaluate1Et.contentText = mEvaluateBean?.checkProblem ?: ""
        }
        mBinding.supEvaluate1Et.setEnabledStatus(mEnableStatus)
        mBinding.submitBtn.visibility = if (mEnableStatus) View.VISIBLE else View.GONE
        mBinding.tableTitleTv.text = templateResult?.templateName
        mBinding.tableTypeTv.text =
            if (templateResult?.regime == 1) "得分制" else "扣分制"
    }


    private fun setSupervisorPerson(list: ArrayList<SupervisorPersonBean>?) {
        // removeIf changes the caller's list in place. In submit mode the logged-in user is first
        // stripped and then re-added at index 0 as a fresh bean with only userId and userName set.
        // For example, [A, me, B] becomes [me, A, B]. In view mode the list is shown unchanged.
        list?.removeIf { it.userId == BaseApp.getUserBean()?.userId && mEnableStatus }
        mPersonList.clear()
        mPersonList.addAll(list ?: arrayListOf())
        if (mPersonList.any { it.userId == BaseApp.getUserBean()?.userId }) {
            mPersonAdapter.setList(mPersonList)
        } else {
            if (mEnableStatus) {
                val supervisorPersonBean = SupervisorPersonBean()
                supervisorPersonBean.userId = BaseApp.getUserBean()?.userId
                supervisorPersonBean.userName = BaseApp.getUserBean()?.userName
                mPersonList.add(0, supervisorPersonBean)
            }
            mPersonAdapter.setList(mPersonList)
        }

    }


}
