/*
 * Shows a checklist of key-indicator options passed in through the intent and lets the user toggle
 * them, unless the screen is in review mode. Submitting sends the checked indexes through the view
 * model. When submitSuccess reports true, every option gets status 1 and the second-level record
 * -1 is updated. The screen then either finishes or opens EvaluateTextActivity. The flag hasNext
 * is set by showNextBtn and decides which of those two happens; the submit button clears it, while
 * the next button keeps it.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SelectOptionsLayoutBinding
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.utils.BeanConvertSqlEntity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.MultiSelectTopicAdapter
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.lcsxs.modellib.model.evaluate.ThreeNode
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

/**
 * description:选项评价
 */
class SelectOptionActivity : BaseActivity() {

    private lateinit var mDataBinding: SelectOptionsLayoutBinding
    private lateinit var mViewModel: ChaFangEvaluateViewModel
    private lateinit var adapter: MultiSelectTopicAdapter
    /**
     * Stays null when the extra is missing; submitKeyIndicator then returns without sending
     * anything.
     */
    private var optionList: ArrayList<ThreeNode>? = null
    private var hasNext = false
    private var mSourceType = 0

    override fun initBaseTitleBar() {
        mDataBinding.titleBar.titleBaseTitleBar.text="关键性指标"
        mDataBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registered here and removed again in onDestroy, so the two calls must stay paired.
        ActivityFinishUtil.addActivity(this)
        mViewModel = ViewModelProvider(this)[ChaFangEvaluateViewModel::class.java]
        mDataBinding = DataBindingUtil.setContentView(this, R.layout.select_options_layout)
        optionList = intent.getParcelableArrayListExtra("optionList")
        val isReview = intent.getBooleanExtra("isReview", false)
        mSourceType=intent.getIntExtra("sourceType",0)
        mDataBinding.recyclerTopic.layoutManager = LinearLayoutManager(this)
        adapter = MultiSelectTopicAdapter()
        mDataBinding.recyclerTopic.adapter = adapter
        // In review mode taps are ignored, so the checked states arrive and leave unchanged.
        adapter.setOnItemClickListener { _, _, position ->
            if (!isReview) {
                optionList!!.let {
                    it[position].isChecked = !it[position].isChecked
                    adapter.notifyItemChanged(position)
                }
            }
        }
        adapter.setList(optionList)
        mDataBinding.submitTopicBtn.setOnClickListener {
            // Clearing the flag makes a successful submit only finish, even when a text-evaluation
            // step exists.
            hasNext = false
            submitKeyIndicator()
        }
        showNextBtn(isReview)
        // Unlike the submit button, this keeps hasNext from showNextBtn, so a successful submit
        // moves on to evaluateText.
        mDataBinding.nextOptionsEva.setOnClickListener {
            submitKeyIndicator()
        }
    }

     private fun showNextBtn(isReview: Boolean) {
        if (isReview) {
            mDataBinding.nextOptionsEva.visibility = View.GONE
            mDataBinding.submitTopicBtn.visibility=View.GONE
        } else {
            mDataBinding.submitTopicBtn.visibility=View.VISIBLE
            val allSecondExcelId = BaseApp.MDB.secondDao().allSecondExcelId as ArrayList<Int>
            // The next step is offered only when the stored second-level ids include -2.
            hasNext = allSecondExcelId.contains(-2)
            if (hasNext) {   //有评语优势 修改意见等
                mDataBinding.nextOptionsEva.visibility = View.VISIBLE
            } else {
                mDataBinding.nextOptionsEva.visibility = View.GONE
            }
        }
    }

    /**
     * Copies the contents of the third-level rows -21, -22 and -23 into the matching fields of the
     * first-level record, leaving a field untouched when its row is absent. It then converts the
     * record to a FirstNode, opens EvaluateTextActivity for editing and closes this screen.
     */
    private fun evaluateText() {
        val firstDataBean = BaseApp.MDB.firstDao().evaluateTextData
        val threeList = BaseApp.MDB.threeDao().selectThreeByParentId(firstDataBean.excelId)
        val advantageCon = threeList.find { it.excelId == -21 }
        advantageCon?.let { firstDataBean.advantageContent = it.content }
        val proposalCon = threeList.find { it.excelId == -22 }
        proposalCon?.let { firstDataBean.proposalContent = it.content }
        val commentCon = threeList.find { it.excelId == -23 }
        commentCon?.let { firstDataBean.commentContent = it.content }
        val firstBean = FirstNode()
        BeanConvertSqlEntity.firstEntityToBean(firstDataBean, firstBean)
        val intent = Intent(this@SelectOptionActivity, EvaluateTextActivity::class.java)
        intent.putExtra("itemBean", firstBean)
        intent.putExtra("isReview", false)
        startActivity(intent)
        finish()
    }
    /**
     * 提交关键性指标选择的答案
     */
    private fun submitKeyIndicator() {
        if (optionList.isNullOrEmpty()) return
        // Builds a comma-separated list of checked positions; for example, with items 0 and 2
        // checked out of three it yields "0,2", and with none checked it yields an empty string.
        val stringBuilder = StringBuilder()
        optionList?.forEachIndexed { index, node ->
            if (node.isChecked) {
                stringBuilder.append(index).append(",")
            }
        }
        // Drops the trailing comma left by the loop.
        if (stringBuilder.isNotEmpty()) stringBuilder.deleteCharAt(stringBuilder.length - 1)
        mViewModel.submitKeyIndicatorComments(
            optionList!![0].evaluateId.toString(), stringBuilder.toString(), sourceType = mSourceType)
        // Removing earlier observers first keeps repeated taps from stacking observers that would
        // each run the success path.
        mViewModel.submitSuccess.removeObservers(this)
        mViewModel.submitSuccess.observe(this) {
            if (it) {
                // All options are marked with status 1, checked or not, before they are saved.
                optionList?.forEach { node ->
                    node.status = 1
                }
                mViewModel.updateOptions(optionList!!)
                //标记选项评价项
                mViewModel.updateSecondData(-1)
                if (hasNext) {
                    evaluateText()       //如果有评语优势 下一环节
                } else {
                    finish()
                }
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
