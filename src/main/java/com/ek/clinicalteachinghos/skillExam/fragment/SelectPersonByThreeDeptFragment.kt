/*
 * Lists one department's second-level groups and their students, loaded through
 * SkillExamViewModel, and keeps each student's checked state in step with the shared
 * SkillExamParams.mSelectedStuList. onCustomerViewCreated reads the page type and department id
 * from the arguments, wires the list, the date picker and the reset control, then sends the first
 * request. onResponseResult restores the checks from the shared list before handing the groups to
 * the adapter. notifyItem works the other way, pushing adapter checks into the shared list. Each
 * request combines the department id, the page type, the host activity's mSearchKey and an
 * optional date range.
 */
package com.ek.clinicalteachinghos.skillExam.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SelectPersonBySecondLevelAdapter
import com.ek.clinicalteachinghos.databinding.SelectPersonByThreeDeptBinding
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.skillExam.activity.SelectPersonThreeDeptActivity
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.StudentIdentifyBean
import com.ek.commenlib.utils.SkillExamParams
import com.ek.commenlib.widget.SelectRangeDateDialog

private const val TAG = "SelectPersonByThreeDept"
private const val TYPE_PARAMS = "pageType"
private const val DEPT_PARAM = "deptId"

class SelectPersonByThreeDeptFragment : BaseFragment<SelectPersonThreeDeptActivity>() {
    /**
     * This is overwritten from the arguments and becomes null only when the fragment has no
     * arguments.
     */
    private var mPageType: Int? = 0
    private var mDeptId: Int? = null
    private lateinit var mViewModel: SkillExamViewModel
    lateinit var mBinding: SelectPersonByThreeDeptBinding
    private var mStartDate: String? = null
    private var mEndDate: String? = null
    private val mAdapter: SelectPersonBySecondLevelAdapter by lazy {
        SelectPersonBySecondLevelAdapter(this)
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = SelectPersonByThreeDeptBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this)[SkillExamViewModel::class.java]
        // A missing key gives 1, and page type 1 hides the date row in showSelectTime.
        mPageType = arguments?.getInt(TYPE_PARAMS, 1)
        // A missing key gives 0 here, not null, because getInt has no default argument.
        mDeptId = arguments?.getInt(DEPT_PARAM)
        personList()
        showSelectTime() // 显示选择时间
        requestNetData()
        clearDate()
    }

    /**
     * Resets the label to its placeholder and drops both dates, so the next request carries no
     * date filter.
     */
    private fun clearDate() {
        mBinding.refreshByThreeDept.setOnClickListener {
            mBinding.selectTimeThreeDeptTv.text = "开始日期 ~ 结束日期"
            mStartDate = null
            mEndDate = null
            requestNetData()
        }
    }

    /**
     * Null dates are passed through unchanged, and the search key is read from the activity at
     * call time.
     */
    fun requestNetData() {
        mViewModel.requestStuByThreeDept(
            mDeptId, mPageType, mActivity.mSearchKey, mStartDate, mEndDate
        )
    }

    // 搜索框改变回调
    fun setSearchKey(searchKey: String?) {
        requestNetData()
    }

    // 显示选择时间
    private fun showSelectTime() {
        // Only page type 1 hides the row; any other value, including null, shows it.
        mBinding.dateTimeSkillExamLL.visibility = if (mPageType == 1) {
            View.GONE
        } else {
            View.VISIBLE
        }
        // A single dialog instance serves every click, and the isAdded check stops a second show
        // while it is visible.
        val dialog = SelectRangeDateDialog()
        mBinding.selectTimeThreeDeptTv.setOnClickListener {
            if (dialog.isAdded) return@setOnClickListener
            // The current range is read back from the label. The placeholder splits into its two
            // words, which match the checks below, so both dates become null. Text without "~"
            // gives one part, so both dates get the same value.
            val parts = mBinding.selectTimeThreeDeptTv.text.toString().split("~")
            mStartDate = parts.first().trim()
            mEndDate = parts.last().trim()
            if (TextUtils.isEmpty(mStartDate) || mStartDate == "开始日期") {
                mStartDate = null
            }
            if (TextUtils.isEmpty(mEndDate) || mEndDate == "结束日期") {
                mEndDate = null
            }
            dialog.getRangeDate(mStartDate, mEndDate) { startDate, endDate ->
                mStartDate = startDate.trim()
                mEndDate = endDate.trim()
                mBinding.selectTimeThreeDeptTv.text = String.format("%s ~ %s", startDate, endDate)
                requestNetData()
            }
            // Running the pending transaction at once makes isAdded true before another click can
            // arrive.
            dialog.show(requireActivity().supportFragmentManager, "SelectRangeDateDialog")
            requireActivity().supportFragmentManager.executePendingTransactions()
        }
    }

    private fun personList() {
        mBinding.recyclerByThreeDept.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerByThreeDept.adapter = mAdapter
    }

    /**
     * Only top-level nodes with levelByApp 1 are visited. Checked students missing from the shared
     * list are added and unchecked ones are removed, with contains and remove relying on the
     * student type's equality.
     */
    fun notifyItem() {
        val newList = mAdapter.data
        newList.forEach { node ->
            node as StudentIdentifyBean
            when (node.levelByApp) {
                1 -> {
                    if (node.children != null) {
                        // 同步二级节点下学生的选中状态到已选列表
                        node.children?.forEach { student ->
                            if (student.isChecked && !SkillExamParams.mSelectedStuList.contains(student)) {
                                SkillExamParams.mSelectedStuList.add(student)
                            }
                            if (SkillExamParams.mSelectedStuList.contains(student) && !student.isChecked) {
                                SkillExamParams.mSelectedStuList.remove(student)
                            }
                        }

                        val numberChecked = node.children!!.count { it.isChecked }
                        // A group is checked only when all children are checked. For example, 3 of
                        // 3 gives true, 2 of 3 gives false, and an empty list (0 of 0) gives
                        // false.
                        node.setChecked(numberChecked != 0 && numberChecked == node.children!!.size)
                    }
                }
                else -> {}
            }
        }
        mActivity.setSelectedPersonNum(SkillExamParams.mSelectedStuList.size)
        mAdapter.notifyDataSetChanged()
    }

    override fun onResponseResult() {
        mViewModel.mStuIdentityMLD.observe(this) { response ->
            if (response.children == null || response.children!!.isEmpty()) {
                val view =
                    layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(view)
            }
            if (response.children != null && response.children!!.isNotEmpty()) {
                response.children?.forEach { secondData ->
                    secondData?.children?.forEach { thirdData ->
                        thirdData.isChecked = SkillExamParams.mSelectedStuList.any { it.userId == thirdData.userId }
                    }
                    val numberChecked = secondData.children?.count { it.isChecked }
                    val isCheck = secondData.children?.count { it.isChecked }
                    // This uses the same all-checked rule as notifyItem, and null children leave
                    // the group unchecked.
                    secondData.isChecked = isCheck != null && isCheck != 0 && isCheck == secondData.children?.size
                    // This runs once per group and reports the same count each time, since the
                    // loop never changes the shared list.
                    mActivity.setSelectedPersonNum(SkillExamParams.mSelectedStuList.size)
                }
            }

            mAdapter.setList(response.children)
        }
    }

    companion object {
        /**
         * Builds the arguments that onCustomerViewCreated reads back.
         */
        fun getInstance(type: Int, deptId: Int): SelectPersonByThreeDeptFragment {
            val bundle = Bundle()
            bundle.putInt(TYPE_PARAMS, type)
            bundle.putInt(DEPT_PARAM, deptId)
            val fragment = SelectPersonByThreeDeptFragment()
            fragment.arguments = bundle
            return fragment
        }
    }
}
