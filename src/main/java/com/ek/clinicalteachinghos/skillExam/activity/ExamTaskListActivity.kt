/*
 * Shows a pull-to-refresh list of exam tasks, filtered by the department, subject ids and type
 * title from the launching intent, and hands the tapped task back to the caller. On create it
 * binds the layout, builds the adapter, starts observing TheoryTestVM's task list and then asks
 * the view model for tasks. Tapping a row returns that task with RESULT_OK and closes the screen.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.graphics.Color
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TestTaskListAdapter
import com.ek.clinicalteachinghos.model.TheoryTestVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.TitlebarSwipeRecyclerLayoutBinding
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.lcsxs.modellib.model.teachActivity.ExamTaskBean

/**
 * 选择考试任务，选中结果通过 setResult 返回
 */
class ExamTaskListActivity : BaseActivity() {

    private lateinit var mViewModel: TheoryTestVM

    private lateinit var mBinding: TitlebarSwipeRecyclerLayoutBinding

    private lateinit var adapter: TestTaskListAdapter

    private  var deptId :Int? = null

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "考试任务"

        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding=DataBindingUtil.setContentView(this, R.layout.titlebar_swipe_recycler_layout)
        mViewModel=ViewModelProvider(this).get(TheoryTestVM::class.java)
        // A missing deptId becomes -1, so deptId is never null after this line.
        deptId = intent.getIntExtra("deptId", -1)
        // subjectIds and typeTitle are passed to the view model unchanged, even when they are
        // null.
        val classifyChooseIds = intent.getIntegerArrayListExtra("subjectIds")
        val typeTitle = intent.getStringExtra("typeTitle")
        mBinding.swipeRefreshBase.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        mBinding.swipeRefreshBase.setOnRefreshListener {
            mViewModel.selectExamTask(deptId,typeTitle,classifyChooseIds, mBinding.swipeRefreshBase)
        }
        // This must run before the first request, because the observer it registers uses the
        // adapter created here.
        testTaskList()
        mViewModel.selectExamTask(deptId,typeTitle,classifyChooseIds,mBinding.swipeRefreshBase)

    }


    private fun testTaskList(){
        mBinding.recyclerViewBase.layoutManager=LinearLayoutManager(this)
        adapter = TestTaskListAdapter()
        val emptyV=layoutInflater.inflate(R.layout.empty_data_layout,null,false)
        adapter.setEmptyView(emptyV)
        mBinding.recyclerViewBase.adapter=adapter
       adapter.setOnItemClickListener { _, _, position ->
           val data=adapter.data[position] as ExamTaskBean
           // The launching intent is reused as the result, so its extras such as deptId are
           // returned too.
           intent.putExtra("examId",data.id.toString())
           intent.putExtra("examName",data.taskName)
           setResult(RESULT_OK,intent)
           finish()
       }
        responseResult()
    }

    private fun responseResult(){
        mViewModel.examTaskMLD.observe(this) {
            // Each emission replaces the whole list, and an empty list shows the empty view.
            adapter.setList(it)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }




}
