/*
 * Shows a paged list of sign-in correction requests for one course and lets the user approve or
 * reject them one at a time or in a batch. Page requests go through CourseViewModel, and its
 * LiveData observers fill the adapter. mCurrentPage is shared by the request path and the list
 * observer: each request reads it, and each response advances it. Batch mode, switched from the
 * title bar, shows the bottom bar where items are checked and the selected count is kept in sync.
 */
package com.ek.other.classschedule.activity

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.listener.OnLoadMoreListener
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseSignInApproveAdapter
import com.ek.other.classschedule.fragment.CourseApplySignInFragment
import com.ek.other.databinding.CourseSignInApproveActivityBinding
import com.ek.other.model.CourseViewModel

class CourseSignInApproveActivity : BaseActivity(), OnLoadMoreListener {

    private lateinit var mBinding: CourseSignInApproveActivityBinding
    private lateinit var mViewModel: CourseViewModel

    private var mCurrentPage = 1
    private var mEnableEdit = false
    /**
     * -1 is used when the intent has no courseId; the value is passed to the list request as it
     * is.
     */
    private var mCourseId = -1

    private val mAdapter: CourseSignInApproveAdapter by lazy {
        CourseSignInApproveAdapter()
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_sign_in_approve_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)

        val title = intent.getStringExtra("title") ?: "补卡审批"
        mCourseId = intent.getIntExtra("courseId", -1)
        setTitleBackKey(mBinding.titleBar, title)
        titleBarRightListener()

        mBinding.swipeRefreshLayout.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        mBinding.swipeRefreshLayout.setOnRefreshListener {
            requestNetData()
        }

        listContainer()
        // The first load runs after listContainer, so the adapter and its load-more listener are
        // already attached when data arrives.
        requestNetData()
        setAllCheck()
        confirmSelect()
    }

    private fun titleBarRightListener() {
        // The same ternary is repeated in the click handler, so the label always matches
        // mEnableEdit.
        mBinding.titleBar.completedBtn.text = if (mEnableEdit) "取消" else "批量审批"
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.completedBtn.setOnClickListener {
            // Each tap flips the mode; the adapter is redrawn completely because every row may
            // change how it looks.
            mEnableEdit = !mEnableEdit
            mBinding.titleBar.completedBtn.text = if (mEnableEdit) "取消" else "批量审批"
            mBinding.selectPersonBottomContainer.visibility = if (mEnableEdit) View.VISIBLE else View.GONE
            mAdapter.setEdit(mEnableEdit)
            mAdapter.notifyDataSetChanged()
        }
    }

    private fun requestNetData(isFirst: Boolean = true) {
        // Refresh, the first load and a successful approval all start again from page 1; load-more
        // passes false and keeps the page the last response advanced to.
        if (isFirst) {
            mCurrentPage = 1
        }
        mViewModel.requestSignInApproveList(mCourseId, mCurrentPage, 1073741823, 1, mBinding.swipeRefreshLayout)
    }

    override fun onResponseResult() {
        mViewModel.mSignInApproveListMLD.observe(this) {
            // Page 1 replaces the whole list, and the empty view is set only when that first page
            // has no rows. A later empty page marks load-more as finished, and a non-empty one is
            // appended.
            if (mCurrentPage == 1) {
                if (it.isEmpty()) {
                    mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
                }
                mAdapter.setList(it)
            } else {
                if (it.isEmpty()) {
                    mAdapter.loadMoreModule.loadMoreEnd(true)
                } else {
                    mAdapter.loadMoreModule.loadMoreComplete()
                    mAdapter.addData(it)
                }
            }
            // The page advances after every response, even an empty one. For example, the first
            // load asks for page 1, and then onLoadMore asks for page 2.
            mCurrentPage++
            calcSelectPerNum()
        }
        mViewModel.mTotalNumMLD.observe(this) {
            // A total of 0 or less hides the label.
            mBinding.totalNumTv.visibility = if (it > 0) View.VISIBLE else View.GONE
            mBinding.totalNumTv.text = String.format("共%s条数据", it)
        }
        mViewModel.mSignInApproveMLD.observe(this) {
            ToastUtils.showToast(this, "操作成功")
            // After any approval result, the list reloads from page 1 so that handled requests
            // drop out.
            requestNetData()
        }
    }

    private fun listContainer() {
        mBinding.recyclerApplySignIn.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerApplySignIn.adapter = mAdapter
        mAdapter.loadMoreModule.setOnLoadMoreListener(this)

        // Tapping a row toggles its check state whether or not batch mode is on.
        mAdapter.setOnItemClickListener { _, _, position ->
            multiSelect(position)
        }

        /** type 为 3（不通过）时需先填写原因 **/
        mAdapter.setClickListener { position, type ->
            val bean = mAdapter.data[position]
            if (type == 3) {
                // A missing id is sent as -1.
                showNoPassSignInDialog(bean.id ?: -1, type)
            } else {
                mViewModel.requestSignInApprove(bean.id ?: -1, type)
            }
        }
    }

    /**
     * 弹出不通过补卡申请dialog
     */
    private fun showNoPassSignInDialog(id: Int, approvalStatus: Int) {
        CourseApplySignInFragment(type = 2).run {
            show(supportFragmentManager, "CourseApplySignInFragment")
            setReasonListener {
                // Inside run the receiver is the fragment, so the activity's ViewModel is reached
                // through the qualified this; the dialog closes only after the request has been
                // sent.
                this@CourseSignInApproveActivity.mViewModel.requestSignInApprove(id, approvalStatus, it)
                dismiss()
            }
        }
    }

    private fun setAllCheck() {
        mBinding.allCheckPersonTv.setOnClickListener {
            // The toggle happens before the empty check, but calcSelectPerNum later recomputes the
            // flag from the data.
            mBinding.allCheckPersonTv.isSelected = !mBinding.allCheckPersonTv.isSelected
            if (mAdapter.data.isEmpty()) {
                return@setOnClickListener
            }
            mAdapter.data.forEach {
                it.isChecked = mBinding.allCheckPersonTv.isSelected
            }

            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
            calcSelectPerNum()
        }
    }

    private fun calcSelectPerNum() {
        val selectList = mAdapter.data.filter {
            it.isChecked!!
        }
        mBinding.sumSelectPersonBottomTv.text = String.format("已选 %s 人", selectList.size)
        // The all-check control is shown as selected only when every loaded row is checked.
        mBinding.allCheckPersonTv.isSelected = selectList.size == mAdapter.data.size
    }

    private fun confirmSelect() {
        mBinding.confirmBtnBottomTv.setOnClickListener {
            val list = mAdapter.data.filter {
                it.isChecked!!
            }.map {
                it.id ?: -1
            }
            // Any exception from validation or from the request is caught and printed. If
            // validData throws, the batch request is not sent.
            try {
                ValidData.validData(list, "请选择学生")
                // Status 2 is used for every id in the batch.
                mViewModel.requestSignInBatchApprove(list, 2)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    private fun multiSelect(position: Int) {
        mAdapter.data[position].run {
            isChecked = !isChecked
        }
        mAdapter.notifyItemChanged(position)
        calcSelectPerNum()
    }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onLoadMore() {
        requestNetData(false)
    }
}
