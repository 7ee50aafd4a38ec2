/*
 * Shows one course's teachers as a pull-to-refresh list and opens an evaluation screen for the row
 * tapped. onCustomerCreate binds the layout, registers with EventBus, reads the course id, starts
 * the first load and wires the list. The view model's mCourseStarEvaluateTeachList, observed in
 * onResponseResult, supplies every list the adapter shows. A swipe or a
 * "refreshEvaluateTeacherList" string posted on the bus repeats the same request. Bus registration
 * is paired with unregistration in onDestroy.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.databinding.TitleSwipeRecyclerBinding
import com.ek.commenlib.viewmodel.EvaluateViewModel
import com.ek.commonbusiness.base.evaluate.activity.EvaluateTableActivity
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseTeachEvaluateAdapter
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 描述：课程评价老师列表界面
 */
class CourseStuToTeachListActivity : BaseActivity() {
    private lateinit var mBinding: TitleSwipeRecyclerBinding

    private lateinit var mViewModel: EvaluateViewModel
    private val mAdapter: CourseTeachEvaluateAdapter by lazy { CourseTeachEvaluateAdapter() }
    /**
     * Filled from the "courseId" extra with -1 as the default, so it is non-null once
     * onCustomerCreate has run.
     */
    private var mCourseId: Int? = null

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.title_swipe_recycler)
        mViewModel = ViewModelProvider(this)[EvaluateViewModel::class.java]
        // Must be matched by the unregister in onDestroy, or the bus keeps a reference to the
        // destroyed activity.
        EventBus.getDefault().register(this)
        mBinding.swipeBaseTitleList.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipeBaseTitleList.setOnRefreshListener {
            requestNetData()
        }
        // Read before requestNetData, which sends this id.
        mCourseId = intent.getIntExtra("courseId", -1)
        val viewBinding = mBinding.titleBaseTitleList
        setTitleBackKey(viewBinding,"评价老师")
        requestNetData()
        teacherList()
    }

    private fun requestNetData() {
        // Sets the spinner by hand so the first load shows progress too, not only a user swipe;
        // the swipe layout itself is passed to the view model along with the id and -1.
        mBinding.swipeBaseTitleList.isRefreshing = true
        mViewModel.requestCourseEvaluateDetail(mCourseId,-1,mBinding.swipeBaseTitleList)
    }


    /**
     * Each emission replaces the whole adapter list; on an empty list the empty-data view is set
     * first so the adapter has something to show.
     */
    override fun onResponseResult() {
        mViewModel.mCourseStarEvaluateTeachList.observe(
            this
        ) {
            if (it.isEmpty()) {
                val inflate: View =
                    this@CourseStuToTeachListActivity.layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(inflate)
            }
            mAdapter.setList(it)
        }
    }

    private fun teacherList() {
        mBinding.recyclerBaseTitleList.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerBaseTitleList.adapter = mAdapter
        // markType 为 1 时打开表格评价，其余打开课程评价
        mAdapter.setOnItemClickListener { _, _, position ->
            val bean = mAdapter.data[position]
            // The two branches read isEvaluate in opposite ways: isEvaluate 1 with markType 2
            // opens course evaluation with isReview true, while isEvaluate 0 with markType 1 opens
            // the table with enableEdit true.
            if (bean.markType != 1) {
                val intentActivity = Intent(this, CourseEvaluateActivity::class.java)
                intentActivity.putExtra("isReview", bean.isEvaluate == 1)
                // This branch replaces a null course or user id with -1 and always sends
                // sourceType -1; the table branch below passes the values unchanged.
                intentActivity.putExtra("courseId", mCourseId ?: -1)
                intentActivity.putExtra("evaluateUserId", bean.userId ?: -1)
                intentActivity.putExtra("sourceType", -1)
                intentActivity.putExtra("evaluateId", bean.evaluateId)
                startActivity(intentActivity)
            } else {
                val intentActivity = Intent(this, EvaluateTableActivity::class.java)
                intentActivity.putExtra("enableEdit", bean.isEvaluate == 0)
                intentActivity.putExtra("courseId", mCourseId)
                intentActivity.putExtra("evaluateUserId", bean.userId)
                intentActivity.putExtra("evaluateId", bean.evaluateId)
                startActivity(intentActivity)
            }
        }
    }

    /**
     * Every String posted on the bus reaches this method on the main thread, which requestNetData
     * needs because it touches the swipe view; other strings are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public fun refreshData(action: String) {
        when (action) {
            "refreshEvaluateTeacherList" -> {
                requestNetData()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }
}
