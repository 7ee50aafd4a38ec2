/*
 * Shows the skill exam scoring results for one task in a pull-to-refresh list and opens the review
 * screen for items that have been evaluated. The task id comes from the "taskId" extra. The same
 * view-model request runs on the first load and on every swipe, with the refresh layout passed
 * along. Results reach the adapter only through the personListMLD observer. The activity is
 * registered with ActivityFinishUtil when created and removed when destroyed.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SkillExamEvaluateResultAdapter
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateResultActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.SkillUserBean
import androidx.databinding.DataBindingUtil

class SkillExamEvaluateResultActivity : BaseActivity() {
    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var adapter: SkillExamEvaluateResultAdapter
    private var taskId: String? = null
    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "技能考核评分"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { view: View? -> finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registers this screen so ActivityFinishUtil can track it, and onDestroy removes it
        // again.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.titlebar_swipe_recycler_layout
        ) as TitlebarSwipeRecyclerLayoutBinding
        mViewModel = ViewModelProvider(this).get(
            SkillExamViewModel::class.java
        )
        taskId = intent.getStringExtra("taskId")
        mBinding.swipeRefreshBase.setColorSchemeColors(
            Color.BLUE, Color.GREEN,
            Color.YELLOW
        )
        // Swipe refresh repeats the initial request with the same taskId.
        mBinding.swipeRefreshBase.setOnRefreshListener {
            mViewModel.requestSkillExamResultByStu(
                taskId, mBinding.swipeRefreshBase
            )
        }
        // Must run before the observer is attached, because the observer calls the lateinit
        // adapter.
        evaluateResultList()
        mViewModel.personListMLD.observe(this) { list: List<SkillUserBean>? ->
            adapter.setList(
                list
            )
        }
        mViewModel.requestSkillExamResultByStu(taskId, mBinding.swipeRefreshBase)
    }

    private fun evaluateResultList() {
        mBinding.recyclerViewBase.layoutManager = LinearLayoutManager(this)
        adapter = SkillExamEvaluateResultAdapter()
        mBinding.recyclerViewBase.adapter = adapter
        adapter.setOnItemClickListener { adapter1, view, position ->
            val bean = adapter.data[position] as SkillUserBean
            // Only isEvaluate equal to 1 counts as scored; null or any other value, such as 0,
            // shows a toast instead of opening the review.
            if (bean.isEvaluate == null || bean.isEvaluate != 1) {
                ToastUtils.showLongToast(this, "该项还没有被评价！")
            } else {
                val intent = Intent(this, ReviewEvaluateResultActivity::class.java)
                intent.putExtra("evaluateId", bean.evaluateId)
                startActivity(intent)
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
