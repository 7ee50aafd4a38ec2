/*
 * Base screen for scoring and evaluation. onCustomerCreate binds the layout, reads the source
 * type, attaches the node adapter, runs the subclass's customerCreate and shows the current user
 * as evaluator. Both back paths go through customBackKey, whose default dialog either finishes or
 * calls confirmSubmit and then finishes.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.os.Bundle
import android.view.KeyEvent
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.EvaluateNodeAdapter
import com.ek.clinicalteachinghos.databinding.EvaluateActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.lcsxs.modellib.model.teachActivity.FirstNode

abstract class BaseEvaluationActivity : BaseActivity() {
    lateinit var mBinding: EvaluateActivityBinding
    private var mSourceType: Int = 0
    /**
     * The renamed getter avoids a JVM clash with the explicit getNodeAdapter(). The lazy adapter
     * takes mSourceType as it is on first access, and onCustomerCreate reads sourceType first, so
     * an earlier access would build it with 0.
     */
    @get:JvmName("nodeAdapter")
    val nodeAdapter by lazy { EvaluateNodeAdapter(mSourceType) }
    fun getNodeAdapter() = nodeAdapter

    override fun initBaseTitleBar() {//标题栏
        mBinding.titleBar.titleBaseTitleBar.text = ("评分与评价")
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            customBackKey()
        }
    }

    open fun customBackKey() {
        confirmSubmitEvaluateDialog()
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.evaluate_activity)
        mSourceType = intent.getIntExtra("sourceType", 0)

        mBinding.recyclerEvaluate.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerEvaluate.adapter = nodeAdapter
        customerCreate()
        setEvaluationPerson()
    }

    private fun setEvaluationPerson() {
        // Looks up the user by the stored "phoneNum". A missing user or name leaves the evaluator
        // empty.
        val currentUser =
            BaseApp.MDB.userDao().getUserByPhoneNum(CommUtil.getString("phoneNum"))
        mBinding.evaluatePer = currentUser?.userName?.toString() ?: ""
    }

    //子类提交成绩
    abstract fun confirmSubmit()

    abstract fun customerCreate()

    private fun evaluateOptionsList(isReview: Boolean) {
        setEvaluTypeAdapterData(isReview, nodeAdapter)
    }

    open fun setEvaluTypeAdapterData(isReview: Boolean, adapter: EvaluateNodeAdapter) {

    }


    fun confirmSubmitEvaluateDialog() {
        var dialogStr = ""
        val secondList = BaseApp.MDB.secondDao().selectAllSecond()
        // When every second-level record has status 1, including when there are none, the plain
        // prompt is used. Otherwise the prompt warns that the task is unfinished.
        val count = secondList.filter { it.status == 1 }.size

        dialogStr = if (count == secondList.size) {
            "是否要提交评价结果？"
        } else {
            "当前评价任务没有完结，是否要提交评价结果？"
        }

        val builder = AlertDialog.Builder(this)
            .setMessage(dialogStr)
            .setNeutralButton("暂不提交") { dialog, which ->
                finish()

            }
            .setPositiveButton("确定") { dialog, which ->
                confirmSubmit()

                finish()

            }
            .create()
        AlertDialogUtil.setColorAndGravity(this, builder)

    }

    fun calcSumScore(firstNode: FirstNode, sumScore: Int): String {
        // -10001、-10000 为特殊标记值；regime 为 2 时按总分计算
        var sumScoreTmp = sumScore
        // With regime 2, totalScore must be non-null. -10001 gives 0, -10000 gives totalScore, and
        // any other value is added to it; for example, 100 and -5 give "95". Other regimes turn
        // both markers into 0 and return anything else as it is, such as "87".
        if (firstNode.regime == 2) {
            sumScoreTmp = if (sumScoreTmp == -10001) {
                0
            } else if (sumScoreTmp != -10000) {
                firstNode.totalScore!!.toInt() + sumScoreTmp
            } else {
                firstNode.totalScore!!.toInt()
            }
        } else {
            if (sumScoreTmp == -10001 || sumScoreTmp == -10000) {
                sumScoreTmp = 0
            }
        }
        return sumScoreTmp.toString()
    }

    //keyCode⇒按钮
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is consumed so customBackKey decides what happens; every other key returns
        // false.
        return when (keyCode) {
            KeyEvent.KEYCODE_BACK -> {
                customBackKey()
                true
            }
            else -> false
        }
    }
}
