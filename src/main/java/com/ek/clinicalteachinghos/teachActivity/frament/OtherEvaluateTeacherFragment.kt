/*
 * Shows one evaluated teacher's profile header above a pull-to-refresh list of evaluations for one
 * task. A new instance comes from getInstance, which stores the evaluation type and task id as
 * arguments. onCustomerViewCreated reads them, wires the list and asks EvaluateViewModel for the
 * first page. onResponseResult observes the view model's LiveData, fills the header from
 * sysUserResult and hands evaluateResult to the adapter. Tapping a row opens
 * CourseEvaluateActivity in review mode for that evaluation id.
 */
package com.ek.clinicalteachinghos.teachActivity.frament

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.OtherEvaluateTeaAdapter
import com.ek.clinicalteachinghos.databinding.OtherEvaluateTeaherBinding
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateActivity2
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.fragment.BaseFragment

/**
 * Argument key for the evaluation type; 1 selects the student-evaluates-teacher layout in the
 * adapter.
 */
private const val EVALUATE_TYPE_PARAMS = "evaluateType"

/**
 * 任务的id
 */
private const val TASKID_PARAMS = "taskId"

/**
 * desc 其他评价
 * 显示被评价老师的信息以及评价列表
 */
class OtherEvaluateTeacherFragment : BaseFragment<ReviewEvaluateActivity2>() {

    /**
     * Assigned in onCustomerViewCreated; requestFirstData and onResponseResult both dereference
     * it, so neither may run before that assignment.
     */
    private lateinit var mViewModel: EvaluateViewModel

    private lateinit var mBinding: OtherEvaluateTeaherBinding

    /**
     * One adapter instance is shared by the list setup and the LiveData observer, so both touch
     * the same data.
     */
    private val mAdapter: OtherEvaluateTeaAdapter by lazy { OtherEvaluateTeaAdapter() }

    /**
     * Null only when the fragment has no arguments bundle; a missing key reads back as 0 from
     * Bundle.getInt.
     */
    private var mEvaluateType: Int? = null
    private var mTaskId: Int? = null

    companion object {
        /**
         * @param evaluateType 评价类型，1 表示学生评老师
         */
        fun getInstance(evaluateType: Int, taskId: Int): OtherEvaluateTeacherFragment {
            val args = Bundle()
            args.putInt(EVALUATE_TYPE_PARAMS, evaluateType)
            args.putInt(TASKID_PARAMS, taskId)

            val fragment = OtherEvaluateTeacherFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = OtherEvaluateTeaherBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // Scoped to this fragment, so a refresh reuses the same view model and LiveData.
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)

        //设置下拉刷新样式
        mBinding.swipeOtherEvaluate.setColorSchemeColors(
            Color.BLUE,
            Color.GREEN,
            Color.YELLOW
        )
        // Pull-to-refresh reloads page one with the same task id, menu model and type read below.
        mBinding.swipeOtherEvaluate.setOnRefreshListener {
            requestFirstData()
        }

        // These reads come after the refresh listener is set, but before the first request that
        // uses them.
        mEvaluateType = arguments?.getInt(EVALUATE_TYPE_PARAMS)
        mTaskId = arguments?.getInt(TASKID_PARAMS)

        //菜单类型为17时隐藏老师信息
        mBinding.teacherOtherEvaluateRL.visibility =
            if (mActivity.mMenuModel?.type == 17) View.GONE else View.VISIBLE

        //显示评价人以及列表
        evaluatePersonList()

        //请求第一页数据
        requestFirstData()
    }

    /**
     * 请求第一页评价列表数据
     */
    private fun requestFirstData() {
        // The swipe layout itself is handed to the view model together with the request
        // parameters.
        mViewModel.reviewEvaluateList(
            mTaskId,
            mActivity.mMenuModel,
            mEvaluateType,
            mBinding.swipeOtherEvaluate
        )
    }

    override fun onResponseResult() {
        mViewModel.mStuEvaluateResultMLD.observe(this) {
            //显示为空的界面
            if (it.evaluateResult.isNullOrEmpty()) {
                // A fresh empty view is inflated on every empty result and replaces the adapter's
                // previous one.
                val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mAdapter.setEmptyView(emptyBinding.root)
            }

            val sysUserResult = it.sysUserResult
            // Filling the fields never sets the header back to VISIBLE, so once hidden (menu type
            // 17 or a null user) it stays hidden.
            if (sysUserResult == null) {
                mBinding.teacherOtherEvaluateRL.visibility = View.GONE
            } else {
                Glide.with(mActivity)
                    .load(sysUserResult.icon)
                    .error(R.mipmap.default_avatar_icon)
                    .circleCrop()
                    .into(mBinding.teaAvatarOtherEvaluateIv)
                mBinding.teacherRoleOtherEvaluateTv.text = sysUserResult.roleName
                mBinding.teaNameOtherEvaluateTv.text = sysUserResult.userName

                // For example, jobTitleName "Attending" and jobNo "1024" give "Attending | 1024";
                // a null value prints as "null".
                mBinding.teaPositionOtherEvaluateTv.text =
                    String.format("%s | %s", sysUserResult.jobTitleName, sysUserResult.jobNo)
                // For example, totalSource 92.5 shows as "92.5 分".
                mBinding.teaScoreOtherEvaluateTv.text =
                    String.format("%s 分", sysUserResult.totalSource)
            }

            //显示评价人列表
            mAdapter.setList(it.evaluateResult)
        }
    }

    /**
     * 评价人列表
     */
    private fun evaluatePersonList() {
        mBinding.recyclerOtherEvaluate.layoutManager = LinearLayoutManager(mActivity)
        mBinding.recyclerOtherEvaluate.adapter = mAdapter
        // Only type 1 turns this mode on; 0, any other number and null all turn it off.
        mAdapter.setStuEvaluateTeacher(mEvaluateType == 1)
        mAdapter.setOnItemClickListener { _, _, position ->
            Intent(mActivity, CourseEvaluateActivity::class.java).also {
                it.putExtra("isReview", true)
                it.putExtra("menuModel", mActivity.mMenuModel)
                it.putExtra(
                    "evaluateId",
                    mAdapter.data[position].evaluateId.toString()
                )
                startActivity(it)
            }
        }
    }
}
