/*
 * Shows one task's out-of-department grades. It reads the task item from the "optionItem" extra,
 * titles the page with its taskName or a fixed fallback, attaches the list adapter, then asks
 * AppraiseVM for grades by taskId. The mOutDeptGradeMLD observer registered in onResponseResult
 * fills the list from task_list and sets the total-score text.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.OutDeptGradeAdapter
import com.ek.clinicalteachinghos.databinding.OutDeptGradeActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

class OutDeptGradeActivity : BaseActivity() {
    private lateinit var mViewModel: AppraiseVM
    private val mAdapter: OutDeptGradeAdapter by lazy {
        OutDeptGradeAdapter()
    }
    private lateinit var mBinding: OutDeptGradeActivityBinding
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.out_dept_grade_activity)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)

        // A missing extra leaves optionTaskItem null. The title then falls back to the fixed text,
        // and the request is sent with a null taskId.
        val optionTaskItem = intent.getParcelableExtra<AppraiseOptionBean>("optionItem")
        val  title:String = optionTaskItem?.taskName ?: "出科成绩"
        setTitleBackKey(mBinding.titleOutDeptGrade,title)
        outDeptGradeList()
        mViewModel.requestOutDeptGrade(optionTaskItem?.taskId)
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onResponseResult() {
        mViewModel.mOutDeptGradeMLD.observe(this) {
            mAdapter.setList(it.task_list)
            // The score is shown with a unit suffix, so a tatol_Score of 85 is shown as "85分".
            mBinding.totalScoreOutDeptGradeTv.text = String.format("%s分", it.tatol_Score)
        }
    }

    private fun outDeptGradeList() {
        mBinding.recyclerOutDeptGrade.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerOutDeptGrade.adapter = mAdapter
    }
}
