/*
 * Lists a department's teachers on one of two tabs, either already selected or not yet selected.
 * Selection lives in the host activity's mTeachIdList, which this fragment reads and edits. Each
 * loaded page is marked checked against that list and then filtered for the current tab before it
 * reaches the adapter. Tapping a row toggles its id in the list, notifies the activity and updates
 * the selected-count label. A button in each row opens the teaching-students screen for that
 * teacher.
 */
package com.ek.clinicalteachinghos.multiTeacher.fragment

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.adapter.TeacherDistributeListAdapter
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.clinicalteachinghos.multiTeacher.activity.SelectTeachingTeacherActivity
import com.ek.clinicalteachinghos.multiTeacher.activity.TeachingStuActivity2
import com.ek.commenlib.fragment.BaseListFragment
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.utils.PageUtils

/**
 * 选择带教老师
 */
class SelectTeachingTeacherFragment : BaseListFragment<SelectTeachingTeacherActivity>() {

    companion object {
        private const val SEARCH_PARAMS = "searchParams"
        /**
         * Tab status value meaning the already-selected tab; any other value shows only unselected
         * teachers.
         */
        private const val mAlreadySelect = 0
        fun getInstance(status: Int) = SelectTeachingTeacherFragment().apply {
            val bundle = Bundle()
            bundle.putInt("tabParam", status)
            arguments = bundle
        }
    }

    private lateinit var mViewModel: OutInDeptVM
    private val mAdapter: TeacherDistributeListAdapter by lazy { TeacherDistributeListAdapter() }
    override fun onViewCreated() {
        mViewModel = ViewModelProvider(this)[OutInDeptVM::class.java]
        mBinding.topBlank.visibility = View.VISIBLE
        mSearchKey = arguments?.getString(SEARCH_PARAMS) ?: ""
        listContainer(mAdapter)
        alreadyTeachStu()
    }

    private fun alreadyTeachStu() {
        mAdapter.listener = object : OnBtnClickListener {
            override fun onClick(position: Int) {
                startActivity(Intent(requireActivity(), TeachingStuActivity2::class.java)
                    .apply {
                        // The row's userId becomes teachId for the students screen, alongside the
                        // activity's menu model.
                        putExtra("teachId", mAdapter.data[position].userId)
                        putExtra("menuModel", mActivity.mMenuModel)
                        putExtra("titleText", "带教学生")
                    })
            }
        }
    }

    override fun requestFirstData(isFirst: Boolean) {
        if (isFirst) mCurrentPage = 1
        // The page size 20 must match the full-page size checked in onResponseResult below.
        mViewModel.requestDeptTeacherList(
            mCurrentPage,
            mBinding.swipeGraduation,
            mActivity.mDeptId,
            mActivity.mSearchKey,
            mActivity.mMenuModel,
            20
        )

    }

    override fun onResponseResult() {
        mViewModel.deptTeacherListMLD.observe(this) {
            // Every item is marked checked only if its userId is in the shared list; a null userId
            // is looked up as -1, and a null list leaves the item unchecked.
            it.forEach { data ->
                data.isChecked = mActivity.mTeachIdList?.contains(data.userId ?: -1) ?: false
            }
            val dataValue = if (mTabStatus == mAlreadySelect) {
                it.filter { lis -> lis.isChecked }
            } else {
                it.filter { lis -> !lis.isChecked }
            }
            // The size given to PageUtils depends on the unfiltered count. For example, 12
            // returned with 4 kept gives 20, so 4 items are measured against 20. With 20 returned
            // and 5 kept it gives 5, matching the kept count.
            val pageSize = if (it.size < 20) 20 else dataValue.size
            mCurrentPage = PageUtils.loadMoreData(mAdapter, dataValue, mCurrentPage, pageSize)
            showSelectNum()
        }
    }

    override fun onItemClickListener(position: Int) {
        val data = mAdapter.data[position]
        data.apply {
            isChecked = !this.isChecked
            if (this.isChecked) {
                // The id is added only if absent, so the shared list never gets duplicates from
                // here.
                if (mActivity.mTeachIdList?.contains(this.userId) == false) {
                    mActivity.mTeachIdList?.add(this.userId)
                }
            }
            if (!this.isChecked) {
                // Removal happens only when the id is present; a null list skips both branches.
                if (mActivity.mTeachIdList?.contains(this.userId) == true) {
                    mActivity.mTeachIdList?.remove(this.userId)
                }
            }
            mAdapter.notifyItemChanged(position)
            // The activity is told after the shared id list changes, and only then is the label
            // refreshed.
            mActivity.refreshFragmentData()
            showSelectNum()
        }
    }

    private fun showSelectNum() {
        // Counts checked items among those loaded into this adapter, not the whole shared id list.
        val alreadySelectNum = mAdapter.data.filter { it.isChecked }.size
        // The label is written only on the already-selected tab.
        if (mTabStatus == mAlreadySelect) {
            mActivity.mBinding.bottomBtn.allCheckBtnTV.text = "已选：$alreadySelectNum 人"
        }
    }
}
