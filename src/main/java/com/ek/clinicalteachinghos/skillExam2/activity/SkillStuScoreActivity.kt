/*
 * Shows one student's skill-exam scores and, when editing is allowed, lets the user fill them in
 * and submit them. Intent extras pick the student and task, and the scoring detail is then loaded
 * through SkillExamViewModel. When that detail arrives, the response observer decides the scoring
 * mode and editability, and builds the list, header and image section in turn. Every score edit or
 * row change goes through computeScore, which writes the total and average into mSkillInfo. On
 * submit, the data is validated and confirmed, the images are uploaded through SmartUploadVM (when
 * there are any), and the request is sent; success posts a refresh event and closes the screen.
 */
package com.ek.clinicalteachinghos.skillExam2.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillStuScoreActivityBinding
import com.ek.clinicalteachinghos.databinding.SkillStuScoreConfirmDialogBinding
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.skillExam2.adapter.SkillTypeListAdapter
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ItemAddTextFooterBinding
import com.ek.commenlib.fragment.SingleTextBottomFragment
import com.ek.commenlib.fragment.SmartFragment
import com.ek.commenlib.image.SmartImgUtils
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.commenlib.viewmodel.SmartUploadVM
import com.ek.lcsxs.modellib.model.skillExam.SkillExamTypeBean
import com.ek.lcsxs.modellib.model.skillExam.StuSkillExamBean
import java.math.BigDecimal
import java.math.RoundingMode
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 技能考核--学生成绩
 */
class SkillStuScoreActivity : BaseActivity() {

    private lateinit var mBinding: SkillStuScoreActivityBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mSmartUploadVM: SmartUploadVM // 文件上传

    /**
     * Starts from the "enableStatus" extra, but the detail observer forces it to false when
     * finishEvaluate is 0, before the list and layout read it.
     */
    private var mEnableStatus: Boolean = false // 是否编辑（根据不同状态进入）
    private var mMenuModel: WorkbenchEntity? = null //  模块类型
    private var mUserId: Int? = null // 用户id
    private var mTaskId: Int? = null // 任务id

    private val mPhotoNum = 9 // 上传图片最大9张
    /**
     * Holds 1 until the detail response arrives and sets one of the CHECK_* values; the adapter
     * and image section read it only after that.
     */
    private var mType = 1 // 类型：1=在线评分、2=线下有关联评分、3=线下无关联评分

    /**
     * Null until the detail loads; the submit button creates an empty bean when it is still null,
     * so requestSubmit can use it.
     */
    var mSkillInfo: StuSkillExamBean? = null

    private val mAdapter: SkillTypeListAdapter by lazy { SkillTypeListAdapter() }
    private val mImageFragment: SmartFragment by lazy {
        // Resolved lazily because the fragment is only found once the content view has been set.
        supportFragmentManager.findFragmentById(R.id.imageFragment) as SmartFragment
    }

    companion object {
        const val CHECK_ONLINE = 1 // 在线评分
        const val CHECK_OFFLINE = 2 // 线下评分（关联评分表）
        const val CHECK_OFFLINE_NO_ITEM = 3 // 线下评分（无关联评分表）
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_stu_score_activity)
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mSmartUploadVM = ViewModelProvider(this).get(SmartUploadVM::class.java)

        // A userType of 4 gets the "my score" title; every other user type gets the "student
        // score" title.
        val title = if (BaseApp.getUserBean()?.userType == 4) {
            "我的成绩"
        } else {
            "学生成绩"
        }

        setTitleBackKey(mBinding.titleBar, title)

        // Paired with the unregister in onDestroy; refreshData receives the reload events.
        EventBus.getDefault().register(this)

        // 参数
        mUserId = intent.getIntExtra("userId", -1)
        mTaskId = intent.getIntExtra("taskId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")
        mEnableStatus = intent.getBooleanExtra("enableStatus", false)

        // Listeners are attached before requestData, but the submit button only becomes visible
        // after the response has arrived.
        clickListener()
        requestData()
    }

    private fun requestData() {
        mViewModel.requestSkillEvaluateTypeByStu(mUserId, mTaskId)
    }

    /**
     * 评分内容
     */
    private fun listContainer() {
        mBinding.recyclerExam.layoutManager = LinearLayoutManager(this@SkillStuScoreActivity)
        mBinding.recyclerExam.adapter = mAdapter
        // The adapter copies mEnableStatus and mType at this point, so this must run after the
        // observer has resolved them.
        mAdapter.mEnableStatus = mEnableStatus
        mAdapter.mType = mType

        val footer = ItemAddTextFooterBinding.inflate(layoutInflater)
        footer.addTv.text = "+新增考核类型"
        footer.addTv.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT

        mAdapter.footerWithEmptyEnable = true
        // Only an editable offline form with no linked score table lets the user add free rows;
        // each new row also refreshes the evaluated count.
        if (mEnableStatus) { // 编辑
            if (mType == CHECK_OFFLINE_NO_ITEM) { // 线下无关联评分表
                footer.addTv.setOnClickListener {
                    mAdapter.addData(SkillExamTypeBean())
                    setEvaluateNum()
                }
                mAdapter.addFooterView(footer.root)
            }
        }

        // 删
        mAdapter.setOnDeleteListener { pos ->
            AlertDialogUtil.showWarningDialog(
                this@SkillStuScoreActivity,
                "确定要删除该条考核类型么？"
            ) {
                // After a row is removed, the totals are recomputed so that mSkillInfo does not
                // keep the deleted row's score.
                mAdapter.removeAt(pos)
                computeScore() // 计算总分与平均分
            }
        }

        // 评分表
        mAdapter.setOnTableListener { position ->
            val item = mAdapter.data[position]
            val intent = Intent(this@SkillStuScoreActivity, SkillEvaluateTableActivity::class.java)
            intent.putExtra("item", item)
            // The table screen is editable only if this screen is editable and the row's
            // evaluateStatus is 2.
            val enable = mEnableStatus && item.evaluateStatus == 2
            intent.putExtra("enableStatus", enable)
            // Only online scoring passes the whole row list along with the selected row.
            if (mType == CHECK_ONLINE) { // 在线评分
                val list = mAdapter.data
                intent.putParcelableArrayListExtra("list", list as ArrayList<out Parcelable>)
            }
            startActivity(intent)
        }

        // 更新分数
        mAdapter.setOnScoreChangeListener {
            computeScore() // 计算总分与平均分
        }

        // 切换评分人
        mAdapter.setOnSelectTeacherListener { position ->
            KeyboardUtils.hideSoftInput(mBinding.root)
            val fragment = SingleTextBottomFragment()
            // Participants with a null name appear as empty entries, so each index still matches
            // participatorList.
            val participatorList = mSkillInfo?.participatorList?.map { it.userName ?: "" } ?: ArrayList()
            val bundle = Bundle()
            bundle.putStringArrayList("list", ArrayList(participatorList))
            fragment.arguments = bundle
            fragment.show(supportFragmentManager, "SingleTextBottomFragment")
            fragment.setMSelectListener { _, index ->
                val size = mSkillInfo?.participatorList?.size ?: 0
                // The bounds check keeps a selected index that has no matching participant from
                // touching the list.
                if (size > index) {
                    val item = mSkillInfo?.participatorList!![index]
                    mAdapter.data[position].evaluateUserId = item.userId
                    mAdapter.data[position].evaluateUserName = item.userName
                    mAdapter.notifyDataSetChanged()
                }
            }
        }

    }

    /**
     * 计算总分与平均分
     */
    internal fun computeScore() {
        // Null scores count as 0 in the sum, but they are left out of the divisor below.
        val totalScore = mAdapter.data.sumOf { it.totalScore ?: 0 }

        // 至少一项赋过分
        val isAnyFill = mAdapter.data.any { it.totalScore != null }

        // Because isAnyFill is true here, num is at least 1, so the division cannot be by zero.
        if (mAdapter.data.isNotEmpty() && isAnyFill) {
            mBinding.infoLayout.setTotalScore(totalScore.toString())
            mSkillInfo?.totalScore = totalScore
            val num = mAdapter.data.count { it.totalScore != null }
            // Example: scores 85, null, 90, 88 give total 263 and num 3; 263/3 = 87.666…, which
            // rounds HALF_UP to 87.67.
            val result = BigDecimal.valueOf(totalScore.toDouble() / num)
                .setScale(2, RoundingMode.HALF_UP) // 结果四舍五入。
            mSkillInfo?.averageScore = result.toDouble()
            mBinding.infoLayout.setAverageScore(result.toDouble().toString())
            setEvaluateNum()
        } else {
            // The displayed totals are cleared, while mSkillInfo keeps the values from the last
            // call that had scores.
            mBinding.infoLayout.setTotalScore(null)
            mBinding.infoLayout.setAverageScore(null)
            setEvaluateNum()
        }
    }

    /**
     * 已评数量
     */
    private fun setEvaluateNum() {
        // The evaluated count is shown only for the two offline modes; online scoring does not
        // display it.
        if (mType == CHECK_OFFLINE_NO_ITEM || mType == CHECK_OFFLINE) {
            val count = mAdapter.data.count { it.totalScore != null }
            mBinding.infoLayout.setEvaluateNum(count, mAdapter.data.size)
        }
    }

    private fun imageFragmentContainer() {
        val imgList = SmartImgUtils.stringToLocalMedia(mSkillInfo?.photoUrl, mPhotoNum, mEnableStatus)

        val photoRemark = if (mEnableStatus) {
            "影像资料" + " (纸质材料拍照上传最多9张)"
        } else {
            "影像资料"
        }
        // Online scoring never shows the image section. The other modes show it when the form is
        // editable or there are stored photos to view.
        if (mType == 1) {
            mBinding.imageFragment.visibility = View.GONE
        } else {
            mBinding.imageFragment.visibility = if (mEnableStatus || imgList.isNotEmpty()) View.VISIBLE else View.GONE
        }
        mImageFragment.setParams(
            photoRemark, mPhotoNum, mEnableStatus,
            list = imgList
        )
    }

    override fun onResponseResult() {
        super.onResponseResult()
        // 图片上传
        mSmartUploadVM.mFormatImgMLD.observe(this) { list ->
            if (list!!.isEmpty()) {
                AlertDialogUtil.dismissLoading()
                ToastUtils.showToast(this, "上传失败")
                return@observe
            }
            val sb = StringBuilder()
            // URLs are joined with commas, and a null URL leaves an empty slot. For example, [a,
            // null, b] becomes "a,,b" once the trailing comma is removed.
            list.forEach { sb.append(it?.url ?: "").append(",") }
            if (sb.isNotEmpty()) {
                sb.deleteCharAt(sb.lastIndex) // 删除最后一个逗号
            }
            mSkillInfo?.photoUrl = sb.toString()
            // A successful upload continues into the submit, which finishes the flow started by
            // the confirm button.
            requestSubmit()
        }

        // 考核任务详情
        mViewModel.mSkillEvaluateTypeByStuMLD.observe(this) {
            mSkillInfo = it
            mBinding.infoLayout.data = mSkillInfo
            // onlineType 2 means online scoring. Otherwise, whetherCorrelation 0 selects the
            // offline mode without a linked table, and any other value selects the offline mode
            // with a table.
            if (mSkillInfo?.onlineType == 2) { // 在线评分
                mType = CHECK_ONLINE
            } else {
                mType = if (it.whetherCorrelation == 0) CHECK_OFFLINE_NO_ITEM else CHECK_OFFLINE
            }
            if (it.finishEvaluate == 0) {
                mEnableStatus = false
            }
            // Order matters here: the list is configured with the final mType and mEnableStatus
            // before setList fills it.
            listContainer()
            reviewLayout()
            imageFragmentContainer()
            mAdapter.setList(mSkillInfo?.userEvaluateList)
        }

        // 监听保存
        mViewModel.submitStatus.observe(this) {
            if (it) {
                ToastUtils.showToast(this, "提交成功")
                // Other screens listening for this string can refresh before this one closes.
                EventBus.getDefault().post("refreshSkillExamAction")
                finish()
            }
        }
    }

    /**
     * 顶部布局信息
     */
    private fun reviewLayout() {
        mBinding.infoLayout.data = mSkillInfo
        // The elvis binds before the comparison, so a missing list counts as 0 participants. The
        // hint appears only for online scoring with more than one participant.
        mBinding.submitDesTv.visibility = if (mSkillInfo?.participatorList?.size ?: 0 > 1// 有多评分人
            && mSkillInfo?.onlineType == 2 // 且为在线评分
        ) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // A read-only form hides the submit button and the hint, whatever the check above decided.
        if (mEnableStatus) {
            mBinding.submitBtn.visibility = View.VISIBLE
        } else {
            mBinding.submitDesTv.visibility = View.GONE
            mBinding.submitBtn.visibility = View.GONE
        }
    }

    private fun clickListener() {

        mBinding.submitBtn.setOnClickListener {
            if (mSkillInfo == null) {
                mSkillInfo = StuSkillExamBean()
            }
            // Any exception thrown by the checks below lands in the catch, which only prints it;
            // showConfirmDialog is reached only when no check throws.
            try {
                // 线下无关联评分表, 新增考核类型按钮
                if (mType == CHECK_OFFLINE_NO_ITEM) {
                    ValidData.validData(mAdapter.data, "请新增考核类型")
                }

                // 在线评分、线下有关联评分表
                if (mType == CHECK_ONLINE || mType == CHECK_OFFLINE) {
                    // 至少需要评价一项
                    val isCountAny = mAdapter.data.any { it.totalScore != null }
                    if (!isCountAny) {
                        ValidData.validData("", "至少需要评价一项")
                    }
                } else {
                    // Without a linked table, every row needs a name, a score and an examiner.
                    mAdapter.data.forEachIndexed { index, item ->
                        ValidData.validData(item.teachSkillOperateName, "请输入第${index + 1}项考核类型")
                        ValidData.validData(item.totalScore, "请评分${item.teachSkillOperateName}")
                        ValidData.validData(
                            item.evaluateUserName,
                            "请选择${item.teachSkillOperateName}类型的技能考官"
                        )
                    }
                }
                // Offline scoring (onlineType 1) also requires at least one image in the fragment.
                if (mSkillInfo?.onlineType == 1 && mImageFragment.imgList.isEmpty()) { // 线下评分
                    ValidData.validData("", "请选择影像资料图片")
                }
                // 提交
                showConfirmDialog()
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }
    }

    /**
     * 确认提交
     */
    private fun showConfirmDialog() {
        val binding = SkillStuScoreConfirmDialogBinding.inflate(layoutInflater)
        val dialog = AlertDialog.Builder(this)
            .setView(binding.root)
            .create()

        // 被评价人、已评：1/1、总分、成绩（平均分），取消、确认
        binding.evaluatedPersonTv.text = String.format("被评价人：%s", mSkillInfo?.userName)

        // For the table-based modes, the dialog shows how many rows are scored. The free-row mode
        // shows size/size, because validation already required a score on each row.
        if (mType == CHECK_ONLINE || mType == CHECK_OFFLINE) {
            // 计算有多少有分数
            val scoreNum = mAdapter.data.count { it.totalScore != null }
            binding.evaluatedNumTv.text = String.format("已评：%s/%s", scoreNum, mAdapter.data.size)
        } else {
            binding.evaluatedNumTv.text = String.format("已评：%s/%s", mAdapter.data.size, mAdapter.data.size)
        }
        // Total and average come from mSkillInfo as last written by computeScore, and show 0 when
        // it was never set.
        binding.scoreTotalTv.text = String.format("总分：%s", mSkillInfo?.totalScore ?: 0)
        binding.scoreAverageTv.text = String.format("成绩（平均分）：%s", mSkillInfo?.averageScore ?: 0)

        binding.cancelTv.setOnClickListener { dialog.dismiss() }
        binding.confirmTv.setOnClickListener {
            // 数据上传
            AlertDialogUtil.showLoading(this)
            val list = mImageFragment.imgList
            // With images present, the submit waits for the upload observer; otherwise it goes
            // straight to requestSubmit.
            if (list.isNotEmpty()) {
                mSmartUploadVM.uploadFormatImg(list)
            } else {
                requestSubmit()
            }
            dialog.dismiss()
        }

        AlertDialogUtil.showCorner8Dialog(this, dialog)
    }

    private fun requestSubmit() {
        mSkillInfo?.skillId = mTaskId
        // The request carries the adapter's current rows and the task id as skillId.
        mSkillInfo?.userEvaluateList = mAdapter.data as ArrayList<SkillExamTypeBean>
        mViewModel.requestSkillEvaluateSubmit(mSkillInfo!!)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshData(action: String) {
        // Only this action reloads; the detail observer then rebuilds the list, header and images
        // from the new data.
        if (action == "refreshSkillExamTable") {
            requestData()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
