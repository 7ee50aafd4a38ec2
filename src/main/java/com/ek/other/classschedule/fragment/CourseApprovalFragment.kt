/*
 * Shows a paged, pull-to-refresh list of course approval requests for one tab and lets the user
 * approve or reject each request. Refresh and load-more both go through requestNetData, which asks
 * CourseViewModel for the page held in mCurrentPage. Results arrive through courseListMLD, where
 * page 1 replaces the list and later pages are appended, and the page counter advances after each
 * response. The approve and reject dialogs call approvalCourse, and a true value on
 * submitStatusMLD reloads the list from page 1.
 */
package com.ek.other.classschedule.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.databinding.NoAttendDialogBinding
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.activity.ChangeCourseActivity
import com.ek.other.classschedule.activity.CourseApprovalActivity
import com.ek.other.classschedule.adapter.CourseListAdapter
import com.ek.other.model.CourseViewModel

private const val TAB_ID_PARAM = "tabId"

/**
 * 课程审批页面
 */
class CourseApprovalFragment : BaseFragment<CourseApprovalActivity>(), OnLoadMoreListener,
    CourseListAdapter.OnClickItemEvaluateBtnListener {

    companion object {
        /**
         * Stores tabId in the arguments bundle so it survives fragment recreation;
         * onCustomerViewCreated reads it back into mTabId.
         */
        fun getInstance(tabId: Int): CourseApprovalFragment {
            val fragment = CourseApprovalFragment()
            val bundle = Bundle()
            bundle.putInt(TAB_ID_PARAM, tabId)
            fragment.arguments = bundle
            return fragment
        }
    }


    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private lateinit var mViewModel: CourseViewModel
    /**
     * Page number for the next request. A refresh resets it to 1, and the list observer increments
     * it after each response, so it holds 2 once page 1 has arrived.
     */
    private var mCurrentPage = 1
    private val mAdapter: CourseListAdapter by lazy { CourseListAdapter() }
    private var mTabId: Int? = 1


    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        // If arguments is null, the safe call yields null and replaces the default of 1.
        mTabId = arguments?.getInt(TAB_ID_PARAM)
        // 颜色指定
        mBinding.swipeGraduation.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        // Pulling down calls requestNetData with its default isFirst of true, so the list reloads
        // from page 1.
        mBinding.swipeGraduation.setOnRefreshListener { requestNetData() }
        courseList()
        requestNetData()
    }


    /**
     * With isFirst true, this shows the spinner, turns off load-more so paging cannot fire during
     * a refresh, and restarts at page 1. With false, the current page is kept for load-more.
     */
    private fun requestNetData(isFirst: Boolean = true) {
        if (isFirst) {
            mBinding.swipeGraduation.isRefreshing = true
            mAdapter.loadMoreModule.isEnableLoadMore = false
            mCurrentPage = 1
        }
        mViewModel.requestApprovalCourse(mCurrentPage, mBinding.swipeGraduation, mTabId)
    }


    override fun onResponseResult() {
        mViewModel.courseListMLD.observe(this) {
            // Page 1 turns load-more back on and replaces all rows. On a later page, an empty
            // result ends paging and any other result is appended.
            if (mCurrentPage == 1) {
                mAdapter.loadMoreModule.isEnableLoadMore = true
                mAdapter.setList(it)
            } else {
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
            // This runs for every response, so the next load-more requests the following page.
            mCurrentPage++
        }

        // A successful approve or reject reloads the whole list from page 1.
        mViewModel.submitStatusMLD.observe(this) {
            if (it) {
                requestNetData()
            }
        }
    }

    private fun courseList() {
        mBinding.recyclerGraduation.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)
        //空布局
        val view = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
        mAdapter.setEmptyView(view)
        mAdapter.setShowApprovalBtn(true)
        // Tapping a row opens ChangeCourseActivity and passes the tapped bean under "courseItem".
        // The Kotlin cast to Parcelable throws if the bean does not implement it.
        mAdapter.setOnItemClickListener { _, _, position ->
            val courseItem = mAdapter.data[position]
            //点击课程
            startActivity(
                Intent(mActivity, ChangeCourseActivity::class.java).putExtra(
                    "courseItem",
                    courseItem as Parcelable
                )
            )
        }
        // 列表事件监听
        mAdapter.setListener(this)

    }


    // 加载更多
    override fun onLoadMore() {
        requestNetData(false)
    }

    /**
     * After confirmation, approves only the request at position, passing its applyProcessId with
     * status 1.
     */
    override fun approveAgree(position: Int) {
        // 同意
        val alertDialog = AlertDialog.Builder(mActivity)
            .setMessage("您确定要通过该课程审批吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                val applyProcessId = mAdapter.data[position].applyProcessId
                mViewModel.approvalCourse(arrayListOf(applyProcessId), 1)
                mActivity.setEnableRefreshData(true)
                // The list refreshes when submitStatusMLD reports true.
            }.create()
        // 设置对话框的样式和属性
        AlertDialogUtil.setColorAndGravity(mActivity, alertDialog)
    }


    /**
     * Opens the rejection dialog for this one item's applyProcessId.
     */
    override fun onQrCodeClick(item: ClassScheduleBean) {
        showUnPassDialog(arrayListOf(item.applyProcessId))
    }


    /**
     * 驳回申请
     */
    @SuppressLint("SetTextI18n")
    private fun showUnPassDialog(courseId: ArrayList<Int?>) {
        val dialogBinding = NoAttendDialogBinding.inflate(layoutInflater)
        dialogBinding.noAttendTitleTv.text = "驳回原因"
        dialogBinding.reasonNoAttendEt.hint = "请输入驳回原因"
        val alertDialog = AlertDialog.Builder(mActivity).setView(dialogBinding.root).create()
        // 设置对话框的样式和属性
        AlertDialogUtil.setColorAndGravity(mActivity, alertDialog)
        //取消
        dialogBinding.cancelBtn.setOnClickListener { alertDialog.dismiss() }
        //确定
        dialogBinding.confirmBtn.setOnClickListener {
            // A blank or whitespace-only reason shows a toast and leaves the dialog open.
            // Otherwise the trimmed reason is sent with status 2, and the dialog closes.
            val trim = dialogBinding.reasonNoAttendEt.text.toString().trim()
            if (TextUtils.isEmpty(trim)) {
                ToastUtils.showToast(mActivity, "您还没有输入原因！")
                return@setOnClickListener
            }
            /*调用驳回接口*/
            mViewModel.approvalCourse(courseId, 2, trim)
            mActivity.setEnableRefreshData(true)
            alertDialog.dismiss()
        }
    }

    //刷新列表
    fun refreshList() {
        // Public entry point that lets the host reload the list from page 1.
        requestNetData()
    }
}
