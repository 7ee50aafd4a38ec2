/*
 * Shows a paged, filterable list of students with a pull-to-refresh and load-more list, plus
 * buttons that open AddInternshipActivity. Every trigger (onStart, pull-to-refresh, search, school
 * or status filter, load-more) goes through requestStuList, which updates the shared mCondition
 * and asks StudentViewModel to load. The LiveData observer in responseResult then reads
 * mCondition.index to decide whether to replace or append the adapter's rows. The view model must
 * exist before the observer is registered, and the filter views must exist before their listeners
 * are attached.
 */
package com.ek.personmanager.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseConditionActivity
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.ConditionBean
import com.ek.personmanager.R
import com.ek.personmanager.adapter.InternshipingAdapter
import com.ek.personmanager.databinding.InternshipingActivityBinding
import com.ek.personmanager.model.DataPersonManager
import com.ek.personmanager.model.StudentViewModel

/**
 * @Describe 在院实习生 页面
 */
class InternshipingActivity : BaseConditionActivity() {

    private lateinit var mBinding: InternshipingActivityBinding

    private lateinit var mViewModel: StudentViewModel

    override fun getTitleBarText(): String = "在院实习生"

    override fun getAppCompatActivity(): AppCompatActivity = this

    override fun initConditionBean(): ConditionBean = DataPersonManager.initConditionBean()

    override fun getLayoutView(): View {
        mBinding = DataBindingUtil.inflate(layoutInflater, R.layout.internshiping_activity, null, false)
        return mBinding.root
    }

    override fun customerCreate(savedInstanceState: Bundle?) {
        // This must run before internshipList, because responseResult observes mViewModel and
        // would hit an uninitialized lateinit otherwise.
        mViewModel = ViewModelProvider(this)[StudentViewModel::class.java]

        selectSchool()
        searchInputListener()
        mBinding.swipeInternShip.setColorSchemeColors(Color.BLUE, Color.GREEN, Color.YELLOW)
        // A pull-to-refresh always restarts at page 1 with the current filters.
        mBinding.swipeInternShip.setOnRefreshListener {
            requestStuList()
        }

        statusContainer()
        addInternshipContainer()
        internshipList()
        statisticalContainer()
    }

    private fun statisticalContainer() {
        mBaseBinding.titleBar.deleteCommenIv.setOnClickListener {
            ToastUtils.showToast(this, "功能正在开发中，请稍等...")
        }
    }

    override fun onStart() {
        super.onStart()
        // This reloads page 1 whenever the screen becomes visible again, such as after returning
        // from AddInternshipActivity, so saved changes show up.
        requestStuList()
    }

    /**
     * @describe 传入页码，请求列表
     * @param isFirstPage 是否是首页，否则就是分页加载
     */
    private fun requestStuList(isFirstPage: Boolean = true) {
        // A first-page request resets index to 1, and a load-more request increments it: 1, then
        // 2, then 3. Any filter change starts again from 1. The increment uses !!, so paging
        // assumes mCondition is non-null.
        if (isFirstPage) mCondition?.index = 1 else mCondition!!.index += 1
        mCondition?.size = 10
        // Page size and stuStatus are overwritten on every request, so the filters never change
        // them.
        mCondition?.stuStatus = 2
        mViewModel.requestInternshipList(mCondition, mBinding.swipeInternShip)
    }

    override fun searchListener(content: String?) {
        requestStuList()
    }

    override fun dateResultListener(year: String?) {

    }

    override fun schoolResultListener(schoolId: Int, schoolName: String?) {
        requestStuList()
    }

    override fun statusResultListener(text: String) {
        requestStuList()
    }

    /**
     * @Describe 轮转状态container
     */
    private fun statusContainer() {
        mBaseBinding.baseCondition.run {
            deptConditionTv.text = "轮转状态"
            deptConditionTv.setOnClickListener {
                val list = arrayListOf("全部", "未轮转", "已轮转")

                selectStatus(list, true, deptConditionTv)
            }

            statusConditionTv.text = "分组"
            statusConditionTv.setOnClickListener {
                val list = arrayListOf("全部", "未分组", "已分组")

                selectStatus(list, false, statusConditionTv)
            }
        }
    }

    private fun addInternshipContainer() {
        mBinding.addInternshipTv.setOnClickListener {
            startActivity(Intent(this, AddInternshipActivity::class.java))
        }
    }

    private fun internshipList() {
        mBinding.recyclerIntern.layoutManager = LinearLayoutManager(this)
        val adapter = InternshipingAdapter()
        val emptyView: View = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        adapter.setEmptyView(emptyView)
        mBinding.recyclerIntern.adapter = adapter

        adapter.setOnItemClickListener { _, _, position ->
            val itemBean = adapter.data[position]
            // Tapping a row opens the same editor as the add button, passing the row object as the
            // "itemBean" extra; this requires the item type to be serializable or parcelable for
            // putExtra.
            startActivity(Intent(this, AddInternshipActivity::class.java).apply {
                putExtra("itemBean", itemBean)
            })
        }

        // 加载更多
        loadMoreListener(adapter)
        // 处理请求的结果
        responseResult(adapter)
    }

    private fun loadMoreListener(adapter: InternshipingAdapter) {
        // Load-more requests the next page; the result is handled in responseResult, not here.
        adapter.loadMoreModule.setOnLoadMoreListener {
            requestStuList(false)
        }
    }

    private fun responseResult(adapter: InternshipingAdapter) {
        mViewModel.getStudentListMLD().observe(this) {
            // The observer branches on the index at the time the result arrives. With index 1, the
            // whole list is replaced. With a later page, non-empty data is appended and loading is
            // marked complete, while null or empty data ends load-more so no further pages are
            // requested.
            if (mCondition!!.index == 1) {
                adapter.setList(it)
            } else {
                if (!it.isNullOrEmpty()) {
                    adapter.addData(it)
                    adapter.loadMoreModule.loadMoreComplete()
                } else {
                    adapter.loadMoreModule.loadMoreEnd(true)
                }
            }
        }
    }
}
