/*
 * Shows a scored evaluation as an expandable node list together with its total. The evaluation id
 * from the intent drives a reload in onStart each time the screen becomes visible. The nodes that
 * evaluateTypeLD delivers are expanded, shown in EvaluateNodeAdapter and passed to initSumScore,
 * which turns the view model's sumScore into the displayed total kept in mSubScore. The activity
 * registers itself with ActivityFinishUtil on creation, and in onCustomerStop it clears the view
 * model's table and unregisters.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.entity.node.BaseNode
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.EvaluateNodeAdapter
import com.ek.clinicalteachinghos.databinding.ReviewEvaluateResultActivityBinding
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

private const val TAG = "ReviewEvaluateResultAct"
class ReviewEvaluateResultActivity : BaseActivity() {
    
    private lateinit var mBinding: ReviewEvaluateResultActivityBinding
    private lateinit var mViewModel: ChaFangEvaluateViewModel
    private var evaluateId: String ?= null
    private val nodeAdapter = EvaluateNodeAdapter()
    /**
     * Text of the last computed total; it stays "0" until a non-empty node list arrives, and it is
     * the score that submitSumScore sends.
     */
    private var mSubScore = "0"

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "评分评价"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.review_evaluate_result_activity)
        mViewModel = ViewModelProvider(this).get(ChaFangEvaluateViewModel::class.java)
        // Without an evaluateId the method returns before the list and its observer are set up,
        // and onStart then makes no request because evaluateId stays null.
        evaluateId = intent.getStringExtra("evaluateId") ?: return

        val itemBean: TeachingTaskBean? = intent.getParcelableExtra("itemBean")
        mBinding.recyclerReviewEvaluate.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerReviewEvaluate.adapter = nodeAdapter
        mViewModel.evaluateTypeLD.observe(this) {
            // Every element must be a FirstNode or the cast throws; each is marked expanded before
            // setList so its children appear at once.
            it!!.map {
                val node = it as FirstNode
                node.isExpanded = true
            }
            nodeAdapter.setList(it)
            initSumScore(it)
        }
    }


    override fun onStart() {
        super.onStart()
        evaluateId?.let { mViewModel.requestReviewEvaluateList(it) }
    }

    private fun adminUpdate(itemBean: TeachingTaskBean) {
        if (PermissionUtils.getRoleByRoleStr() != "管理员") return
        mBinding.submitEvaluate.visibility = View.GONE
        mBinding.submitEvaluate.setOnClickListener {
            submitSumScore(itemBean, evaluateId!!)
        }
    }

    private fun submitSumScore(itemBean: TeachingTaskBean, evaluateId: String) {
        mViewModel.submitEvaluateSumScore(itemBean.id!!, itemBean.taskType!!, evaluateId, mSubScore)
        mViewModel.submitSuccess.observe(this) {
            finish()
        }
    }

    private fun initSumScore(it: List<BaseNode> ) {
        if (it.isNullOrEmpty()) return
        // Only the first node's regime and totalScore decide the total; the other nodes are
        // displayed but not counted here.
        val node = it[0] as FirstNode
        mSubScore = calcSumScore(node, mViewModel.sumScore)
        mBinding.sumScoreReviewEvaluateTv.text = "$mSubScore 分"
    }

    // -10000 and -10001 are special sum values; regime 2 adds the node's total score
    fun calcSumScore(firstNode: FirstNode, sumScore: Int): String {
        // Example: with regime 2 and totalScore 80, a sumScore of 5 gives 85, -10000 gives 80 and
        // -10001 gives 0; under any other regime, 5 stays 5 and both special values give 0. Under
        // regime 2, totalScore must be non-null unless sumScore is -10001.
        var score = sumScore
        if (firstNode.regime == 2) {
            score = when(sumScore) {
                -10000 -> {
                    firstNode.totalScore!!.toInt()
                }
                -10001 -> { 0 }
                else  -> {
                    firstNode.totalScore!!.toInt() + sumScore
                }
            }
        } else {
            score = when(sumScore) {
                -10000, -10001 -> { 0 }
                else -> {
                    score
                }
            }
        }
        return score.toString()
    }

    override fun onCustomerStop() {
        super.onCustomerStop()
        mViewModel.clearEvaluateTable()
        // Undoes the addActivity call made in onCustomerCreate.
        ActivityFinishUtil.removeActivity(this)
    }
}
