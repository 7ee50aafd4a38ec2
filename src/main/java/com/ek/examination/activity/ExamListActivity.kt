/*
 * Shows a paged, searchable list of exams and routes each tapped exam according to its status.
 * Every full reload (on creation, on swipe refresh, on a new search key, or on an EventBus
 * "refreshExamList" string) resets mCurrentPage to 1 and asks ExamViewModel for that page with the
 * current search key. Load-more requests reuse the stored page instead. Results arrive through the
 * view model's LiveData observed in onResponseResult, where PageUtils.loadMoreData receives the
 * adapter and the data and yields the next value of mCurrentPage. The activity registers with
 * EventBus on create and unregisters on destroy.
 */
package com.ek.examination.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.examination.R
import com.ek.examination.adapter.ExamListAdapter
import com.ek.examination.databinding.ExamListActivityBinding
import com.ek.examination.model.ExamViewModel
import com.luck.lib.camerax.utils.DoubleUtils
import androidx.lifecycle.ViewModelProvider
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class ExamListActivity : BaseActivity() {

    private lateinit var mBinding: ExamListActivityBinding
    private lateinit var mViewModel: ExamViewModel
    private var mCurrentPage = 1
    private var mSearchKey: String? = null
    private lateinit var adapter: ExamListAdapter
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(baseActivity, R.layout.exam_list_activity)
        mViewModel = ViewModelProvider(baseActivity).get(ExamViewModel::class.java)
        // Falls back to a fixed default title when the launching intent carries no "title" extra.
        val titleName = intent.getStringExtra("title") ?: "我的考试"
        setTitleBackKey(mBinding.titleBarExamList, titleName)
        EventBus.getDefault().register(this)

        setSwipeRefresh(mBinding.swipeExamList) {
            requestFirstData()
        }
        // The adapter must exist before the first request, because the result observers write into
        // the lateinit adapter.
        examList()
        searchContainer()
        requestFirstData()
    }

    private fun searchContainer() {
        searchListener(mBinding.searchExamList) {
            // A new search key always restarts from page 1, so pages from an older search are not
            // appended.
            mSearchKey = it
            requestFirstData()
        }
    }

    /**
     * With isFirst false, mCurrentPage keeps the value set by the last result and no refresh
     * spinner is shown.
     */
    private fun requestFirstData(isFirst: Boolean = true) {
        if (isFirst) {
            mCurrentPage = 1
            mBinding.swipeExamList.isRefreshing = true
        }
        mViewModel.requestExamListData(mCurrentPage, mSearchKey, mBinding.swipeExamList)
    }


    @Subscribe
    public fun refreshExamList(action: String) {
        // EventBus delivers every posted String here, so only this exact action triggers a reload.
        if (action == "refreshExamList") {
            requestFirstData()
        }

    }

    override fun onResponseResult() {
        mViewModel.examListMLD.observe(baseActivity) {
            // 10 is passed as the page size, and the returned page number is what the next
            // load-more request uses.
            mCurrentPage = PageUtils.loadMoreData(adapter, it, mCurrentPage, 10)
        }
        mViewModel.mErrorMLD.observe(baseActivity) {
            // On error, the list is emptied and a fresh empty-data view is shown in its place.
            val emptyDataView = layoutInflater.inflate(R.layout.empty_data_layout, null, true)
            adapter.setEmptyView(emptyDataView)
            adapter.setList(arrayListOf())
        }

    }

    private fun examList() {
        mBinding.recyclerExamList.layoutManager = LinearLayoutManager(baseActivity)
        adapter = ExamListAdapter()
        mBinding.recyclerExamList.adapter = adapter
        // Load-more fires only through the listener below, not automatically, and not when the
        // first page does not fill the screen.
        adapter.loadMoreModule.isAutoLoadMore = false
        adapter.loadMoreModule.isEnableLoadMoreIfNotFullPage = false
        adapter.loadMoreModule.setOnLoadMoreListener { requestFirstData(false) }
        adapter.setOnItemClickListener { _, _, position ->
            if (!DoubleUtils.isFastDoubleClick()) {
                val examListBean = adapter.data[position]
                // 1: not started, 2: open for taking, 3: finished; anything else is closed
                when (examListBean.status) {
                    1 -> ToastUtils.showToast(this, "考试还没有开始，请稍后。")
                    2 -> {
                        val intent = Intent(baseActivity, ExamWarningActivity::class.java)
                        intent.putExtra("taskId", examListBean.taskId)
                        startActivity(intent)
                    }
                    3 -> {
                        val isPublic = examListBean.isPubic
                        // Results open only when isPubic equals 1; any other value just shows a
                        // toast.
                        if (isPublic == 1) {
                            val intent = Intent(baseActivity, ExamResultActivity::class.java)
                            intent.putExtra("taskId", examListBean.taskId)
                            intent.putExtra("isPass", examListBean.isPass)
                            intent.putExtra("isPubic", examListBean.isPubic)
                            startActivity(intent)
                        } else {
                            ToastUtils.showToast(this, "考试已结束，暂未发布成绩")
                        }
                    }
                    else -> ToastUtils.showToast(this, "考试已关闭")
                }
            }
        }

    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // baseActivity returns this, so this unregisters the same object registered in
        // onCustomerCreate.
        EventBus.getDefault().unregister(baseActivity)
    }
}
