/*
 * Shows the skill evaluation tree for the option id from the intent, on top of
 * BaseEvaluationActivity. On create it clears the evaluation table through
 * ChaFangEvaluateViewModel, and each onStart requests the tree for mOptionId. The evaluateTypeLD
 * observer fills the node adapter, takes evaluateId from the first node and displays the total
 * from calcSumScore. The button returns sumScore and a completion flag with setResult and
 * finishes. The table is cleared again on stop.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.view.KeyEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.BaseEvaluationActivity
import com.ek.commenlib.BaseApp
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

class SkillOptionEvaluateActivity : BaseEvaluationActivity() {
    private var mOptionId: Int? = null
    private var evaluateId: String? = null
    private lateinit var mViewModel: ChaFangEvaluateViewModel
    private var isOnlyShow = false
    private var mSumScore : String? = null

    override fun customBackKey() {
        finish()
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun customerCreate() {
        mViewModel = ViewModelProvider(this)[ChaFangEvaluateViewModel::class.java]
        // -1 when the intent carries no optionId.
        mOptionId = intent.getIntExtra("optionId", -1)
        // In view-only mode the button is hidden, so the screen is left only through back, which
        // sets no result.
        isOnlyShow = intent.getBooleanExtra("isOnlyShow",false)
        mViewModel.clearEvaluateTable()
        submitBtn()
    }

    private fun submitBtn() {
        mBinding.bottomInfo.submitEvaluate.visibility = if(isOnlyShow) View.GONE else View.VISIBLE
        mBinding.bottomInfo.submitEvaluate.text = "确定"
        mBinding.bottomInfo.submitEvaluate.setOnClickListener {
            // isCompleted is true only when every row from selectAllSecond has status 1, e.g. 4
            // rows with three at status 1 give false; an empty table gives true since 0 == 0.
            val totalSecond = BaseApp.mDB.secondDao().selectAllSecond()
            val hasUnFinishedItem =
                totalSecond.filter { it.status == 1 }
            val isCompleted = hasUnFinishedItem.size == totalSecond.size
            val intent = Intent().apply {
                putExtra("sumScore", mSumScore)
                putExtra("isEvaluateCompleted", isCompleted)
            }
            setResult(RESULT_OK, intent)
            finish()
        }
    }

    override fun confirmSubmit() {

    }

    override fun onStart() {
        super.onStart()
        // Because onCustomerStop clears the evaluation table, the tree is requested again on each
        // start.
        mViewModel.requestSkillEvaluateTree(mOptionId)

    }

    override fun onResponseResult() {
        mViewModel.evaluateTypeLD.observe(this){
            getNodeAdapter().setList(it)
            // Expects a non-empty list whose first element is a FirstNode; its evaluateId and the
            // view model's sumScore feed the total.
            val firstNode = it[0] as FirstNode
            evaluateId = firstNode.evaluateId
            val sumScoreArray = mViewModel.sumScore
            mSumScore = calcSumScore(firstNode,sumScoreArray)
            mBinding.bottomInfo.scoreNumEvaluateTv.text = mSumScore
        }
    }

    override fun onCustomerStop() {
        super.onCustomerStop()
        mViewModel.clearEvaluateTable()
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back finishes without calling setResult, unlike the submit button.
        if (keyCode== KeyEvent.KEYCODE_BACK){
            finish()
            return true
        }
        return false
    }

}
