/*
 * Shows the outcome after an evaluation table is submitted and offers the next step.
 * onCustomerCreate binds the layout first, then reads the SkillExamTypeBean list from the "list"
 * extra, and only after that do container and clickListener use the binding and mList. The right
 * button sends three things to SkillEvaluateTableActivity: the first item with evaluateStatus 2,
 * the whole list and enableStatus true. The left button opens SkillStuScoreActivity, and either
 * button finishes this screen.
 */
package com.ek.clinicalteachinghos.skillExam2.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillTableSuccessActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.skillExam.SkillExamTypeBean

class SkillTableSuccessActivity : BaseActivity() {
    private lateinit var mBinding: SkillTableSuccessActivityBinding
    private var mList = ArrayList<SkillExamTypeBean>()

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_table_success_activity)
        setTitleBackKey(mBinding.titleBar, "提交结果")
        // A missing extra becomes an empty list, so any() finds no match and the right button is
        // hidden.
        mList = intent.getParcelableArrayListExtra("list") ?: arrayListOf()
        container()
        clickListener()
    }

    private fun container() {
        // Hide the right button when no item is still waiting for evaluation
        val b = mList.any{it.evaluateStatus == 2}
        if (!b)
        {
            mBinding.submitBtnView.mRightBtn.visibility = View.GONE
        }
    }

    private fun clickListener() {
        mBinding.submitBtnView.mRightBtn.setOnClickListener {
            val bean = mList.filter { it.evaluateStatus == 2 }.firstOrNull()
            Intent(this@SkillTableSuccessActivity, SkillEvaluateTableActivity::class.java).run {
                putExtra("item", bean)
                putExtra("enableStatus", true)
                putParcelableArrayListExtra("list", mList)
                startActivity(this)
            }
            // Finishing here means Back from the next screen does not return to this result page.
            finish()
        }
        mBinding.submitBtnView.mLeftBtn.setOnClickListener {
            Intent(this@SkillTableSuccessActivity,SkillStuScoreActivity::class.java).run {
                startActivity(this)
            }
            finish()
        }
    }
}
