/*
 * Shows the scoring options of one evaluation item read from the local database, lets the user set
 * each option's score and description, and submits them through ChaFangEvaluateViewModel. The
 * parent ids from secondDao are reordered and indexed by mPosition, which decides the next item
 * and whether the next button shows. Each submitSuccess emission saves the options, marks the
 * current parent item, picks the id at mPosition and reloads. Ids -1 and -2 hand off to other
 * activities, and -101 closes this one. The submit button saves and closes through isOnlySave,
 * while the next button advances mPosition before submitting.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.OptionsAdapter
import com.ek.clinicalteachinghos.adapter.SelectLevelAdapter
import com.ek.clinicalteachinghos.databinding.OptionsEvaluateActivityBinding
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.utils.BeanConvertSqlEntity
import com.ek.clinicalteachinghos.utils.SingleRecyclerDialog
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DialogUtils
import com.ek.databaselib.model.FirstEvaluateBean
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

/**
 * 科室评价功能页面
 *
 */
class EvaluateOptionsActivity : BaseActivity() {
    private lateinit var mViewModel: ChaFangEvaluateViewModel
    private lateinit var mOptionAdapter: OptionsAdapter
    private lateinit var mBinding: OptionsEvaluateActivityBinding
    private var optionList = arrayListOf<ThreeNode>() //options选项数据
    private lateinit var mActivity: EvaluateOptionsActivity
    private var isReview = false //是否时end进入数据回显
    private var excelId: Int? = null //点击进入的oid 标识
    private var mPosition = 0 //记录请求options后的位置
    /**
     * Read once when the activity object is built; sortExcelIdList reorders this list in place and
     * mPosition indexes into it.
     */
    private val mParentExcelIdList =
        BaseApp.MDB.secondDao().allSecondExcelId as ArrayList<Int>
    private var hasNext = false
    private var mSourceType = 0
    /**
     * When true, getOptionListData finishes the activity after reloading, so the submit button
     * saves and closes instead of moving on.
     */
    private var isOnlySave = false


    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "评分评价"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.options_evaluate_activity)
        mViewModel = ViewModelProvider(this)[ChaFangEvaluateViewModel::class.java]
        mActivity = this
        isReview = intent.getBooleanExtra("isReview", false)
        // A missing extra yields -1, which getOptionListData routes to the indicator page in
        // zhiBiao.
        excelId = intent.getIntExtra("excelId", -1)
        mSourceType = intent.getIntExtra("sourceType", 0)
        optionListContainer() //初始化列表容器
        sortExcelIdList() //sort的顺序
        // Needs the adapter from optionListContainer for ordinary ids, and the mPosition set by
        // sortExcelIdList for the next-button check.
        getOptionListData(excelId!!)
        if (optionList.isEmpty()) mBinding.submitOptionsEva.visibility = View.GONE
        if (isReview) {
            mBinding.submitOptionsEva.visibility = View.GONE
            mBinding.nextOptionsEva.visibility = View.GONE
        }

        mBinding.submitOptionsEva.setOnClickListener {
            hasNext = false
            isOnlySave = true
            submitContainer()
        }
        // Registered once; every later save, whether from submit or next, comes back through this
        // observer.
        submitResponseResult()
        submitAndNext() //下一项
    }

    private fun submitAndNext(){
        mBinding.nextOptionsEva.setOnClickListener {
            isOnlySave = false
            // With four ids and mPosition 2, the position becomes 3 and the page submits; at 3 the
            // button only hides and nothing is submitted.
            if (mPosition < mParentExcelIdList.size - 1) {
                mPosition += 1
                hasNext = true
                hiddenNextBtn(hasNext.not())
                submitContainer()
            } else {
                hasNext = false
                hiddenNextBtn(hasNext.not())
            }
        }

    }

    //从数据库得到当前页的数据
    private fun getOptionListData(excelId: Int) {
        optionList.clear()
        optionList.addAll(
            mViewModel.getOptionList(excelId)
        )
        if (mPosition < mParentExcelIdList.size - 1) {
            hasNext = true
            hiddenNextBtn(false)
        } else {
            hasNext = false
            hiddenNextBtn(true)
        }

        // -1 and -2 are the ids that sortExcelIdList moves to the end, and -101 is set by the
        // submit observer once mPosition is past the end.
        when (excelId) {
            -1 -> {
                zhiBiao()
            }
            -2 -> {
                evaluateText() //评价页
            }
            -101 -> {
                finish()
            }
            else -> {
                mOptionAdapter.setList(optionList)
            }
        }
        // For a save-only submit, mPosition did not move, so the same id is reloaded and then the
        // page closes.
        if (isOnlySave) finish()
    }

    private fun optionListContainer() {
        mBinding.recyclerOptionsItem.layoutManager = LinearLayoutManager(this)
        mOptionAdapter = OptionsAdapter(EventHandler())
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mOptionAdapter.setEmptyView(emptyView)
        mBinding.recyclerOptionsItem.adapter = mOptionAdapter

    }

    /**
     * Loads the first-level text bean and copies the advantage, proposal and comment texts from
     * its third-level rows with ids -21, -22 and -23; a field is left as it is when its row is
     * absent.
     */
    private fun evaluateText() {
        val bean: FirstEvaluateBean = BaseApp.MDB.firstDao().evaluateTextData
        val list = BaseApp.MDB.threeDao().selectThreeByParentId(bean.excelId)
        if (list.any { it.excelId == -21 })
            bean.advantageContent =
                list.first { it.excelId == -21 }.content
        if (list.any { it.excelId == -22 })
            bean.proposalContent = list.first { it.excelId == -22 }.content
        if (list.any { it.excelId == -23 })
            bean.commentContent = list.first { it.excelId == -23 }.content

        val firstNode = FirstNode()
        bean.apply {
            BeanConvertSqlEntity.firstEntityToBean(this, firstNode)
        }

        val intent = Intent(this, EvaluateTextActivity::class.java)
        intent.putExtra("itemBean", firstNode)
        intent.putExtra("isReview", false)
        startActivity(intent)
        finish()
    }



    /**
     * Hands the current option list to SelectOptionActivity and closes this page.
     */
    private fun zhiBiao() {
        val intent = Intent(this, SelectOptionActivity::class.java)
        intent.putExtra("optionList", optionList)
        intent.putExtra("isReview", false)
        startActivity(intent)
        finish()
    }

    /**
     * This runs before the first getOptionListData call, so the first button check uses the
     * current position. Here it is set to the current id's index in the reordered list.
     */
    private fun sortExcelIdList() { //将指标项和评价文本项移到末尾，并定位当前项
        // Moving -1 and then -2 leaves -2 last: [5,-1,7,-2] becomes [5,7,-2,-1] and then
        // [5,7,-1,-2].
        if (mParentExcelIdList.contains(-1)) {
            mParentExcelIdList.remove(-1)
            mParentExcelIdList.add(-1)
        }

        if (mParentExcelIdList.contains(-2)) {
            mParentExcelIdList.remove(-2)
            mParentExcelIdList.add(-2)
        }
        // If the current id is not in the list, mPosition stays 0.
        for ((index, value) in mParentExcelIdList.withIndex()) {
            if (excelId != null && excelId == value) {
                mPosition = index
                break
            }
        }
    }

    private fun submitContainer(){
        mViewModel.submitEvaluateOptionScore(optionList,mSourceType)
    }
    /**
     * The emitted value is ignored; any emission persists the options, updates the parent entry of
     * the id just shown, and loads the id at mPosition.
     */
    private fun submitResponseResult() {
        val submitSuccess = mViewModel.submitSuccess
        submitSuccess.observe(this) {
            mViewModel.updateOptions(optionList)
            mViewModel.updateSecondData(excelId!!) //自己（通过oid标识）
            excelId = if (mPosition > mParentExcelIdList.size - 1)
                -101
            else mParentExcelIdList[mPosition]
            getOptionListData(excelId!!)

        }
    }


    inner class EventHandler {

        fun showDescDialog(parentPosition: Int) { //描述点击
            val bean = optionList[parentPosition]
            val inflate =
                layoutInflater.inflate(R.layout.single_inputbox_dialog, null, false)
            val editText = inflate.findViewById<EditText>(R.id.singleInputBoxEt)
            editText.isEnabled = !isReview
            // A blank description is replaced by one space on the bean itself before it is shown.
            if (TextUtils.isEmpty(bean.content)) bean.content = " "
            editText.setText(bean.content)

            val dialog = AlertDialog.Builder(mActivity)
                .setView(inflate)
                .setNeutralButton("取消", null)
                .setPositiveButton("确定") { _, _ ->
                    if (isReview) return@setPositiveButton

                    bean.content = editText.text.toString()
                    mViewModel.updateOptionSelectScore(bean)
                    mOptionAdapter.notifyItemChanged(parentPosition)
                }
                .create()
            AlertDialogUtil.setColorAndGravity(mActivity, dialog)
        }

        /**
         * The chosen score is only set on the bean in memory and redrawn; it is written out on the
         * next submit.
         */
        fun showScoreDialog(parentPosition: Int) { //评分点击
            if (isReview) return
            val bean = optionList[parentPosition]
            val data = getScoreListData(bean)
            val selectLevelAdapter = initDialogWidthHeight(data)
            selectLevelAdapter.setList(data)
            selectLevelAdapter.setOnItemClickListener { _, _, position ->
                bean.score = data[position].toInt()
                mOptionAdapter.notifyItemChanged(parentPosition)
                DialogUtils.dismissCustomDialog()
            }
        }
    }


    /**
     * Builds the score choices shown in the dialog from contentScore and regime.
     */
    private fun getScoreListData(item: ThreeNode): ArrayList<String> {
        val data = arrayListOf<String>()
        // contentScore must not be null here, or this throws.
        val size = item.contentScore!!
        // With contentScore 3, regime 1 gives 3, 2, 1, 0, and any other regime gives 0, -1, -2,
        // -3; with contentScore 0, both give only 0.
        when ( item.regime //加分or减分
        ) {
            1 -> for (i in size downTo 0) {
                data.add(i.toString())
            }
            else -> {
                for (i in 1..size) {
                    data.add("-$i")
                }
                data.add(0,"0")
            }
        }
        return data
    }

    private fun hiddenNextBtn(isHidden: Boolean) {
        mBinding.nextOptionsEva.visibility =
            if (isHidden) View.GONE else View.VISIBLE
    }

    /**
     * The dialog is 80dp wide; lists longer than six entries get a fixed 270dp height so they
     * scroll, and shorter ones wrap their content.
     */
    private fun initDialogWidthHeight(scoreList: ArrayList<String>): SelectLevelAdapter {
        val width = CommUtil.dp2px(80, mActivity)
        val height = when {
            scoreList.size > 6 -> CommUtil.dp2px(270, mActivity)
            else -> ViewGroup.LayoutParams.WRAP_CONTENT
        }
        return SingleRecyclerDialog.showRecyclerDialog(
            mActivity,
            width,
            height
        )
    }

    /**
     * Closes any open score dialog and takes this activity out of the ActivityFinishUtil registry
     * it joined in onCustomerCreate.
     */
    override fun onCustomerStop() {
        super.onCustomerStop()
        DialogUtils.dismissCustomDialog()
        ActivityFinishUtil.removeActivity(this)

    }
}
