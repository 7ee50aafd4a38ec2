/*
 * Shows an evaluation form for the teaching task passed in the intent, loads its evaluation items
 * through ChaFangEvaluateViewModel, and submits the total score. The task from the intent must be
 * read before onStart and submit run, because both dereference it with !!. The view model's
 * evaluation table is cleared when the page is created and again when it stops. List emissions
 * supply evaluateId and the displayed total, which submit then sends. A successful submit posts a
 * refresh event and closes the page.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.BaseEvaluationActivity
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode
import org.greenrobot.eventbus.EventBus

class LectureEvaluateTypeActivity : BaseEvaluationActivity() {

    private lateinit var mChaFangViewModel: ChaFangEvaluateViewModel
    private lateinit var mHeaderBinding: LectureTitleLayoutBinding
    private var item: TeachingTaskBean? = null
    /**
     * Stays null until the first list emission, and submitSumScore passes it along as is.
     */
    private var evaluateId: String? = null

    override fun customerCreate() {
        ActivityFinishUtil.addActivity(this)
        mChaFangViewModel = ViewModelProvider(this).get(ChaFangEvaluateViewModel::class.java)
        mBinding.lectureInfoHeader.root.visibility = View.VISIBLE
        mHeaderBinding = mBinding.lectureInfoHeader
        mHeaderBinding.bottomLineMedicalTitleInfo.visibility = View.GONE
        mHeaderBinding.taskStatusLectureTitleTv.visibility = View.GONE
        reviewUpPageData()
        // Clears leftover evaluation state before the list observer is attached.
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
        // The score sent is the text in the total view, which the evaluateTypeLD observer sets.
        val scoreNum = mBinding.bottomInfo.scoreNumEvaluateTv.text.toString()
        mChaFangViewModel.submitEvaluateSumScore(item!!.id!!, item!!.taskType!!, evaluateId, scoreNum)
        // The refresh event and finish() happen only after submitSuccess emits. Any earlier observer
        // is removed before a new one is added on each submit.
        mChaFangViewModel.submitSuccess.removeObservers(this)
        mChaFangViewModel.submitSuccess.observe(this) {
            // Ask the task list to reload before closing this page
            EventBus.getDefault().post("refreshTeachTaskList")
            finish()
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning to the page requests the list again; throws if the
        // itemBean extra was missing.
        mChaFangViewModel.requestEvaluateList(item!!.id!!, item!!.taskType!!)

    }

    private fun reviewUpPageData() {
        // In review mode the submit button is hidden, so its confirm dialog cannot be opened.
        if(intent.getBooleanExtra("isReview",false)){
            mBinding.bottomInfo.submitEvaluate.visibility = View.GONE
        }
        item = intent.getParcelableExtra("itemBean")
        mBinding.teachTask = item
        mBinding.dataUtil = DataUtils2xml.getInstance()
        callPhone()
    }

    private fun callPhone() {
        mHeaderBinding.completePerMedicalHisDetailTv.setOnClickListener {
            // A null phone number is passed to CommUtil unchanged.
            CommUtil.callPhone(this, item?.completedUserPhone)
        }
        mHeaderBinding.qrCodePerLectureDetailTv.setOnClickListener {
            CommUtil.callPhone(this, item?.qrCodeUserMobile)
        }
    }

    private fun setEvaluateListData() {
        mChaFangViewModel.evaluateTypeLD.observe(this) {
            nodeAdapter.setList(it)
            // Assumes the list is non-empty and starts with a FirstNode, which carries evaluateId
            // and is scored with the view model's sumScore.
            val firstNode = it[0] as FirstNode
            evaluateId = firstNode.evaluateId
            val sumScore = mChaFangViewModel.sumScore
            mBinding.bottomInfo.scoreNumEvaluateTv.text = calcSumScore(firstNode, sumScore)
        }
    }

    override fun onCustomerStop() {
        super.onCustomerStop()
        // This also clears the table when the page is only backgrounded; onStart then requests the
        // list again.
        mChaFangViewModel.clearEvaluateTable()
        ActivityFinishUtil.removeActivity(this)
    }

}
