/*
 * Shows the evaluation items for one teaching activity or course, lets the user submit a total
 * score, and can open read-only for review. customerCreate reads the intent extras, clears
 * ChaFangEvaluateViewModel's table and attaches the evaluateTypeLD observer before onStart
 * requests data, so the first result is never missed. Each list result refills nodeAdapter and
 * takes its evaluateId and score text from the first node. Submitting reads that score text back,
 * and a true submitSuccess posts "refreshEvaluateProcess" on EventBus and finishes.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode
import org.greenrobot.eventbus.EventBus

@Deprecated ("弃用",ReplaceWith("EvaluateTableActivity"))
class TeachTaskEvaluateListActivity : BaseEvaluationActivity() {

    // Both ids are replaced in customerCreate by getIntExtra, which also falls back to -1, so they
    // are never null there.
    private var mCourseId: Int? = -1

    private var mUserId: Int? = -1

    private var isReview = false
    private var evaluateId: String? = null
    private var mSourceType = 0
    /** The teaching activity its callers pass ("itemBean" or "item"); it is evaluated by its id and type. */
    private var item: TeachingTaskBean? = null
    private lateinit var mChaFangViewModel: ChaFangEvaluateViewModel

    override fun customerCreate() {
        ActivityFinishUtil.addActivity(this)
        mChaFangViewModel = ViewModelProvider(this)[ChaFangEvaluateViewModel::class.java]
        mCourseId = intent.getIntExtra("courseId", -1)
        mUserId = intent.getIntExtra("userId", -1)
        isReview = intent.getBooleanExtra("isReview", false)
        mSourceType = intent.getIntExtra("sourceType", 0)
        evaluateId = intent.getStringExtra("evaluateId")
        // If both extras are present, "itemBean" is used.
        item = intent.getParcelableExtra("itemBean") ?: intent.getParcelableExtra("item")
        hiddenSubmitBtn()
        // The table is emptied before any observer or request exists, and onCustomerStop empties
        // it again.
        mChaFangViewModel.clearEvaluateTable()
        setEvaluateListData()
        mBinding.bottomInfo.submitEvaluate.setOnClickListener {
            confirmSubmitEvaluateDialog()
        }
    }

    override fun confirmSubmit() {
        submitSumScore()
    }


    private fun submitSumScore() {
        // The score is read back from the text that calcSumScore last wrote and is not computed
        // again here.
        val sumScore = mBinding.bottomInfo.scoreNumEvaluateTv.text.toString()
        // With an item, the score is submitted by its id and taskType; otherwise only evaluateId
        // identifies the course evaluation, after the first node may have replaced it.
        item?.let { mChaFangViewModel.submitEvaluateSumScore(it.id!!, it.taskType!!, evaluateId, sumScore) }
            ?: mChaFangViewModel.submitCourseEvaluateSumScore(evaluateId, sumScore)
        // Old observers are removed first so that repeated submits do not stack them, each of
        // which would post the event and call finish again.
        mChaFangViewModel.submitSuccess.removeObservers(this)
        mChaFangViewModel.submitSuccess.observe(this, Observer {
            if (it == true) {
                EventBus.getDefault().post("refreshEvaluateProcess")
                finish()
            }
        })
    }

    override fun onStart() {
        super.onStart()

        // Because this runs in onStart, the list reloads each time the screen becomes visible
        // again, for example after a dialog activity closes.
        requestData()
    }

    private fun requestData() {
        // With an evaluateId the saved evaluation is loaded; otherwise the list is built from
        // courseId and userId, which default to -1 if missing. An activity passed by the caller is
        // loaded by its id and type.
        if (item != null) {
            mChaFangViewModel.requestEvaluateList(item!!.id!!, item!!.taskType!!)
        } else if (!TextUtils.isEmpty(evaluateId)) {
            mChaFangViewModel.requestCourseReviewEvaluateList(evaluateId, isReview)
        } else {
            mChaFangViewModel.requestCourseEvaluateList(mCourseId
                    , mUserId
            )
        }
    }

    private fun hiddenSubmitBtn() {
        // Outside review mode the button keeps the visibility set by the layout.
        if (isReview) {
            mBinding.bottomInfo.submitEvaluate.visibility = View.GONE
        }
    }

    /**
     * 获取出科评价的列表
     */
    private fun setEvaluateListData() {
        // A non-empty list must have a FirstNode first; an empty list only clears the adapter.
        mChaFangViewModel.evaluateTypeLD.observe(this, Observer {
            // The list is set before the empty check so that an empty or null result also clears
            // the adapter.
            nodeAdapter.setList(it)
            if (it.isNullOrEmpty()) return@Observer
            // 构建总分信息
            val firstNode = it[0] as FirstNode
            // This replaces any evaluateId taken from the intent, and submitSumScore later sends
            // this value.
            evaluateId = firstNode.evaluateId
            mChaFangViewModel.sumScore.let { sumScore ->
                mBinding.bottomInfo.scoreNumEvaluateTv.text =    calcSumScore(firstNode,sumScore)
            }
        })
    }

    override fun onCustomerStop() {
        super.onCustomerStop()
        mChaFangViewModel.clearEvaluateTable()
        ActivityFinishUtil.removeActivity(this)
    }

    override fun customBackKey() {
        EventBus.getDefault().post("refreshEvaluateProcess")
        // Back always asks listeners to refresh; in review mode the screen closes without the base
        // class's back handling.
        if (isReview) {
            finish()
        } else {
            super.customBackKey()
        }
    }
}
