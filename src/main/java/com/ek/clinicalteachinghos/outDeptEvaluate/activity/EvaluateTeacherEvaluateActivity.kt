/*
 * Shows an evaluation form whose header and submit call are chosen by the "sourceType" intent
 * extra. customerCreate reads the extras, fills the header, clears the view model's table, wires
 * the submit button and subscribes to evaluateTypeLD. onStart requests the data, and the observer
 * fills nodeAdapter, keeps evaluateId and shows the total score. Submitting sends that displayed
 * total together with evaluateId, so evaluateId must already be set by the observer.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.commenlib.BaseApp
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.lcsxs.modellib.model.teachActivity.EvaluateTeacherBean
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

/**
 * 评价页面，按 sourceType 区分评价类型
 */
class EvaluateTeacherEvaluateActivity : BaseEvaluationActivity() {
    private lateinit var mEvaluateVM: ChaFangEvaluateViewModel
    private var sourceType: String? = null
    /**
     * Read from the "itemBean" extra; onStart dereferences it with !!, so the extra must be
     * present.
     */
    private var item: EvaluateTeacherBean? = null
    /**
     * Stays null until evaluateTypeLD first emits, and is passed to the submit calls as it stands.
     */
    private var evaluateId: String? = null

    override fun customerCreate() {
        ActivityFinishUtil.addActivity(this)
        mEvaluateVM = ViewModelProvider(this).get(ChaFangEvaluateViewModel::class.java)
        item = intent.getParcelableExtra("itemBean")
        sourceType = intent.getStringExtra("sourceType")
        reviewUpPageData()
        // The table is cleared here and again in onDestroy, so rows from another evaluation do not
        // carry over.
        mEvaluateVM.clearEvaluateTable()
        mBinding.bottomInfo.submitEvaluate.setOnClickListener {
            confirmSubmitEvaluateDialog()
        }

        responseResult()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every onStart, so the form reloads each time the activity becomes visible again.
        mEvaluateVM.requestEvaluateTeacherData(item!!)

    }

    override fun confirmSubmit() {
        submitSumScore()
    }


    private fun submitSumScore() {
        // The score is read back from the text that responseResult wrote, not recomputed.
        val sumScore = mBinding.bottomInfo.scoreNumEvaluateTv.text.toString()
        /*这里根据类型不同有所区别*/
        when {
            sourceType == "老师评价学生" -> {
                mEvaluateVM.submitTeacherEvaluateStuSumScore(item?.taskId!!, evaluateId, sumScore)
            }
            sourceType == "学生评价老师" -> {
                mEvaluateVM.submitEvaluateTeacherSumScore(item?.taskId!!, evaluateId, sumScore)
            }

            sourceType == "学生评价科室" -> {
                mEvaluateVM.submitStuToDeptSumScore(item?.taskId!!, evaluateId, sumScore)

            }
        }
        // Dropping earlier observers first keeps repeated submits from stacking observers on the
        // same LiveData.
        mEvaluateVM.submitSuccess.removeObservers(this)
        mEvaluateVM.submitSuccess.observe(this, Observer {
            if (it == true) {
                finish()
            }
        })
    }


    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
        mEvaluateVM.clearEvaluateTable()
    }

    /*按评价类型设置页头*/
    private fun reviewUpPageData() {
        when {
            sourceType == "学生评价老师" -> {
                mBinding.teacherHeader.root.visibility = View.VISIBLE
                studentEvaluateTeacher()
            }
            sourceType == "老师评价学生" -> {

            }


            sourceType == "学生评价科室" -> {

            }
        }

    }

    /*学生评价老师*/
    private fun studentEvaluateTeacher() {
        mBinding.teacherHeader.nameEvaluateTeacherTv.text = "被评价人：${item?.name}"
        mBinding.teacherHeader.deptEvaluateTeacherTv.text = "科室：${item?.deptName}"
        mBinding.teacherHeader.positionEvaluateTeacherTv.text = item?.title
        val userBean = BaseApp.userBean
        // Only userType 4 gets the evaluator line; for other users the view keeps its layout text.
        if (userBean?.userType == 4) {
            mBinding.teacherHeader.personEvaluateTeacherTv.text =
                "评价人员：${BaseApp.userBean?.userName}"
        }

    }

    private fun teacherEvaluateStudent() {

    }

    private fun responseResult() {
        mEvaluateVM.evaluateTypeLD.observe(this, Observer {
            nodeAdapter.setList(it)
            // The first list element is cast to FirstNode, so the list must be non-empty and start
            // with a FirstNode.
            val firstNode = it[0] as FirstNode
            evaluateId = firstNode.evaluateId
            val minusSumScore = calcSumScore(firstNode, mEvaluateVM.sumScore)
            mBinding.bottomInfo.scoreNumEvaluateTv.text = minusSumScore

        })

    }
}
