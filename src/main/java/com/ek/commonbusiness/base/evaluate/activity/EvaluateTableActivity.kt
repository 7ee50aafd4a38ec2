/*
 * Shows an evaluation score table for one course and one evaluated user, and lets an editor submit
 * a total score. onCustomerCreate reads the intent extras, attaches the list and pull-to-refresh,
 * and starts the first load through EvaluateTableVM. The observer in onResponseResult stores the
 * returned bean as mResultBean, feeds the adapter and shows calcSumScore, which also sets
 * mTotalScore. Tapping a row either expands it or opens EvaluateOptionActivity with the shared
 * tree list, and a posted "refreshEvaluateTable" string reloads the table. Back keys and the
 * submit button go through confirmSubmitEvaluateDialog, whose positive button submits mTotalScore;
 * a returned status of 1 broadcasts refresh events and closes the screen.
 */
package com.ek.commonbusiness.base.evaluate.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarCommenLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.R
import com.ek.commonbusiness.base.evaluate.adapter.FirstLevelEvaluateTableAdapter
import com.ek.commonbusiness.base.evaluate.model.EvaluateSkipParams
import com.ek.commonbusiness.base.evaluate.model.EvaluateTableVM
import com.ek.commonbusiness.databinding.EvaluateTableActivityBinding
import com.ek.lcsxs.modellib.model.evaluate.BaseEvaluateBean
import com.ek.lcsxs.modellib.model.evaluate.EvaluateData
import com.ek.lcsxs.modellib.model.evaluate.EvaluateOptionBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class EvaluateTableActivity : BaseActivity(), OnItemClickListener {
    private lateinit var mBinding: EvaluateTableActivityBinding
    private lateinit var mViewModel: EvaluateTableVM
    private var mResultBean: BaseEvaluateBean? = null
    /**
     * Built on first access, which is evaluateList during onCustomerCreate.
     */
    private val mAdapter by lazy {
        FirstLevelEvaluateTableAdapter()
    }

    /**
     * Int extras fall back to -1 when absent.
     */
    private var mCourseId: Int? = null
    private var mEvaluateId: String? = null
    private var mEvaluateUserId: Int? = null

    /**
     * Replaced in onCustomerCreate by the "enableEdit" extra, which defaults to false; it drives
     * submit-button visibility, back-key behaviour and content-score conversion.
     */
    private var enableEdit = true
    /**
     * True only while the dialog was opened from the submit button; it stops the neutral button
     * from closing the screen, and the dismiss listener resets it.
     */
    private var isSubmit = false

    /**
     * The title-bar back arrow follows the same rule as the hardware back key in onKeyDown.
     */
    override fun setTitleBackKey(binding: TitlebarCommenLayoutBinding, title: String) {
        binding.titleBaseTitleBar.text = title
        binding.backKeyBaseTitleBar.setOnClickListener {
            if (enableEdit) {
                confirmSubmitEvaluateDialog()
            } else {
                finish()
            }
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.evaluate_table_activity)
        mViewModel = ViewModelProvider(this)[EvaluateTableVM::class.java]
        setTitleBackKey(mBinding.titleEvaluate, "评分与评价")
        // Registered before the first request, so a refresh posted while loading is not lost;
        // onDestroy unregisters.
        EventBus.getDefault().register(this)

        mBinding.swipeEvaluateTable.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.RED)
        mBinding.swipeEvaluateTable.setOnRefreshListener {
            requestNetData()
        }
        mCourseId = intent.getIntExtra("courseId", -1)
        mEvaluateUserId = intent.getIntExtra("evaluateUserId", -1)
        enableEdit = intent.getBooleanExtra("enableEdit", false)
        mEvaluateId = intent.getStringExtra("evaluateId")
        // The adapter is attached before the request, so the first observed result has a list to
        // fill.
        evaluateList()
        mBinding.swipeEvaluateTable.isRefreshing = true
        requestNetData()
        submitSumScore()
    }

    private fun submitSumScore() {
        if (!enableEdit) {
            mBinding.bottomBtnEvaluate.submitEvaluate.visibility = View.GONE
        }
        mBinding.bottomBtnEvaluate.submitEvaluate.setOnClickListener {
            isSubmit = true
            confirmSubmitEvaluateDialog()
        }
    }

    private fun requestNetData() {
        mViewModel.requestEvaluateTable(
            mCourseId,
            mEvaluateUserId, mEvaluateId, mBinding.swipeEvaluateTable
        )
    }

    /**
     * Receives every String posted on the default bus, so the action value filters out the other
     * events.
     */
    @Subscribe
    fun refreshData(action: String) {
        if (action == "refreshEvaluateTable") {
            requestNetData()
        }
    }

    override fun onResponseResult() {
        mViewModel.mEvaluateTableResultMLD.observe(this) { bean ->
            //列表中没有任何选中项且不可编辑时，总分置0，regime置2
            if (bean?.templateResult?.treeSelectList?.none { it.status == 1 } == true &&
                !enableEdit) {
                bean?.templateResult?.apply {
                    totalScore = 0
                    regime = 2
                }
            }
            mResultBean = bean
            if (enableEdit) {
                // In edit mode the server id replaces the intent's evaluateId, so later refreshes
                // send the id of the record being edited.
                mEvaluateId = mResultBean?.id
            }
            mAdapter.also {
                it.setId(mResultBean?.id)
                // A missing template type is treated as 3.
                it.setTemplateType(mResultBean?.templeType ?: 3)
                it.setMEnableEdit(enableEdit)
                it.setList(bean.templateResult?.treeSelectList)
            }
            mBinding.bottomBtnEvaluate.scoreNumEvaluateTv.text =
                calcSumScore().toString()
        }
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Only status 1 counts as success; any other value leaves the screen open.
            if (it?.equals(1) == true) {
                EventBus.getDefault().post("refreshEvaluateProcess")
                EventBus.getDefault().post("refreshEvaluateTeacherList")
                ToastUtils.showToast(this, "提交成功")
                finish()
            }
        }
    }

    private fun evaluateList() {
        mBinding.recyclerEvaluateTable.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerEvaluateTable.adapter = mAdapter
        mAdapter.setOnItemClickListener(this)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Assumes every row of this adapter is an EvaluateOptionBean.
        val item = adapter.data[position] as EvaluateOptionBean
        //看是否有二级菜单，有直接点击展开二级菜单的数据
        if (mResultBean?.templeType == 3 && item.firstLevelType == EvaluateData.SELECT_OPTION) {
            item.isExpanded = !item.isExpanded
            adapter.notifyItemChanged(position)
        } else {
            val title = when (item.firstLevelType) {
                EvaluateData.SELECT_OPTION -> {
                    "评价"
                }
                EvaluateData.KEYINDICATORS -> {
                    "关键性指标"
                }
                EvaluateData.COMMENTS -> {
                    "评语评价"
                }
                else -> {
                    "评价"
                }
            }
            val intent = Intent(this, EvaluateOptionActivity::class.java)
            val params = EvaluateSkipParams().apply {
                this.id = mResultBean?.id
                this.title = title
                // -1 here, while the tapped row index travels in firstLevelPosition.
                this.position = -1
                // A missing regime is passed on as 1.
                this.regime = mResultBean?.templateResult?.regime ?: 1
                this.enableEdit = this@EvaluateTableActivity.enableEdit
                //一级列表下标
                this.firstLevelPosition = position
                //数据源
                this.treeSelectList = mResultBean?.templateResult?.treeSelectList!!
                this.evaluateType = item.firstLevelType
            }
            intent.putExtra("params", params)
            startActivity(intent)
        }
    }

    /**
     * 计算总分
     */
    private fun calcSumScore(): Int {
        // Regime 1 adds up from 0; any other regime deducts from totalScore. Example: regime 2,
        // totalScore 100, one selected option whose children score 5 and -3 gives 100 - 5 - 3 =
        // 92; regime 1 with children 5 and 3 gives 8.
        var sumScore =
            if (mResultBean?.templateResult?.regime == 1) {
                0
            } else {
               mResultBean?.templateResult?.totalScore ?: 0
            }
        // 算总分，遍历，先遍历二级，再遍历三极

        mResultBean?.templateResult?.treeSelectList?.let {
            if (it.isNotEmpty()) {
                for (bean in it) {
                    // Points already summed for earlier rows are discarded when this branch
                    // returns.
                    if (bean.firstLevelType == EvaluateData.KEYINDICATORS && !TextUtils.isEmpty(bean.content)) {
                        // A key-indicator item with written content makes the whole score 0, and
                        // mTotalScore is set to 0 as well.
                        mTotalScore = 0
                        return 0
                    } else if (mResultBean?.templeType == 2) {
                        sumScore = getSum(sumScore, bean)
                    } else if (mResultBean?.templeType == 3) {
                        bean.children.forEach { children ->
                           sumScore = getSum(sumScore, children)
                        }
                    }
                }
                // mTotalScore is what the confirm dialog submits, so it changes only in this
                // block, on a non-empty list.
                mTotalScore = sumScore
            }
        }
        return sumScore
    }

    /**
     * Only a selected SELECT_OPTION row contributes; its children are marked with the row's status
     * and their scores counted, and a null child score throws.
     */
    private fun getSum(sumScore: Int, model: EvaluateOptionBean): Int {
        var sum = sumScore
        if (model.status == 1 && model.firstLevelType == EvaluateData.SELECT_OPTION) {
            model.children.forEach { item ->
                item.status = model.status
                if (mResultBean?.templateResult?.regime == 1) {
                    sum += item.score!!
                } else {
                    // abs makes every deduction lower the score whatever the stored sign.
                    sum -= abs(item.score!!)
                }
            }
        } else {
            //如果是编辑状态 将内容分转换成分数显示
            if (enableEdit) {
                contentScoreToScore(model)
            }
        }
        return sum
    }

    /**
     * Only regime 1 copies contentScore into score; other regimes leave children unchanged.
     */
    private fun contentScoreToScore(model: EvaluateOptionBean) {
        if (mResultBean?.templateResult?.regime == 1) {
            model.children.forEach { value->
                value.score = value.contentScore
            }
        }
    }

    /**
     * Stays 0 until calcSumScore processes a non-empty list.
     */
    private var mTotalScore:Int = 0

    private fun confirmSubmitEvaluateDialog() {
        // Template 2 is complete when every non-key-indicator first-level row is selected;
        // otherwise every child of those rows must be selected. Example: rows with 3 and 2
        // children and 4 selected give total 5, current 4, so the "not finished" message is shown.
        // A null or empty list counts as complete.
        val result = if (mResultBean?.templeType == 2) {
            val model = mResultBean?.templateResult?.treeSelectList?.filter { it.firstLevelType != EvaluateData.KEYINDICATORS }?.size
            val selectModel = mResultBean?.templateResult?.treeSelectList?.filter {
                it.firstLevelType != EvaluateData.KEYINDICATORS
            }?.count {
                it.status == 1
            }
            model == selectModel
        } else {
            val list = mResultBean?.templateResult?.treeSelectList?.filter {
                it.firstLevelType != EvaluateData.KEYINDICATORS
            }
            var total = 0
            var current = 0
            list?.forEach {
                total += it.children.size
                current += it.children.filter {value-> value.status == 1 }.size
            }
            total == current
        }
        val message = if (result == true) {
            "是否要提交评价结果？"
        } else "当前评价任务没有完结，是否要提交评价结果？"
        // The neutral button closes the screen only on the back-key path; the positive button
        // submits, and closing then waits for a status of 1 in onResponseResult.
        val dialog = AlertDialog.Builder(this)
            .setMessage(message)
            .setNeutralButton("暂不提交") { _, _ ->
                if (!isSubmit) {
                    this.finish()
                }
            }
            .setPositiveButton("确定") { _, _ ->
                mViewModel.submitSumScore(mResultBean?.id, mTotalScore)
            }.create()
        // Dismiss also fires after a button press, so isSubmit is always cleared once the dialog
        // goes away.
        dialog.setOnDismissListener {
            isSubmit = false
        }
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

    /**
     * Back is consumed and handled here; every other key returns false without reaching the
     * superclass.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (enableEdit) {
                confirmSubmitEvaluateDialog()
            } else {
                finish()
            }
            return true
        }
        return false
    }
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
