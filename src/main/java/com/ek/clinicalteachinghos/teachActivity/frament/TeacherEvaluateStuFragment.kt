/*
 * Shows the evaluation records returned for one task as a tappable list. The task id and evaluate
 * type come in through the fragment arguments. The host activity supplies the menu model. Each
 * request goes through EvaluateViewModel, and the swipe layout goes with it. The reply arrives on
 * mStuEvaluateResultMLD, where each entry is copied into a Person row for TeaEvaluateStuAdapter.
 * Tapping a row reopens that evaluation in CourseEvaluateActivity in review mode.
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
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TeaEvaluateStuAdapter
import com.ek.clinicalteachinghos.model.EvaluateViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateActivity2
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.databinding.SwipeRecyclerBaseLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.databaselib.model.Person

/**
 * Bundle keys written by getInstance and read back in onCustomerViewCreated; a key that is missing
 * reads back as 0, because Bundle.getInt defaults to 0.
 */
private const val EVALUATE_TYPE_PARAMS = "evaluateType"
private const val TASKID_PARAMS = "taskId"

/**
 * 老师已评价列表
 */
class TeacherEvaluateStuFragment : BaseFragment<ReviewEvaluateActivity2>() {
    companion object {
        /**
         * Passes the values through the arguments Bundle so that a re-created fragment still has
         * them; nothing reads them before onCustomerViewCreated.
         */
        fun getInstance(evaluateType: Int, taskId: Int): TeacherEvaluateStuFragment {
            val fragment = TeacherEvaluateStuFragment()
            val bundle = Bundle()
            bundle.putInt(EVALUATE_TYPE_PARAMS, evaluateType)
            bundle.putInt(TASKID_PARAMS, taskId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: SwipeRecyclerBaseLayoutBinding
    private val mAdapter: TeaEvaluateStuAdapter by lazy {
        TeaEvaluateStuAdapter()
    }

    private lateinit var mViewModel: EvaluateViewModel

    /**
     * These stay null until the arguments are read, and after that only if the fragment has no
     * arguments.
     */
    private var mEvaluateType: Int? = null
    private var mTaskId: Int? = null

    override fun initLayout(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): View {
        mBinding = SwipeRecyclerBaseLayoutBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(EvaluateViewModel::class.java)
        mBinding.swipeGraduation.setColorSchemeColors(
            Color.BLUE, Color.GREEN, Color.YELLOW
        )
        // Pull-to-refresh repeats the same request; the swipe layout is handed to the view model
        // along with the request.
        mBinding.swipeGraduation.setOnRefreshListener {
            requestFirstDetail()
        }
        // Must run before requestFirstDetail, which sends mTaskId and mEvaluateType with the
        // request.
        mEvaluateType = arguments?.getInt(EVALUATE_TYPE_PARAMS)
        mTaskId = arguments?.getInt(TASKID_PARAMS)

        // The adapter is attached before the first request, so the observer has a list to fill
        // when the reply arrives.
        studentList()
        requestFirstDetail()
    }

    private fun requestFirstDetail() {
        // The menu model is read from the host activity on every request rather than cached here.
        val mMenuModel = mActivity
            .mMenuModel
        mViewModel.reviewEvaluateList(
            mTaskId,
            mMenuModel,
            mEvaluateType,
            mBinding.swipeGraduation
        )

    }

    override fun onResponseResult() {
        mViewModel.mStuEvaluateResultMLD
            .observe(this) { evaluateResult ->

                if (evaluateResult.evaluateResult.isNullOrEmpty()) {
                    mAdapter.setList(ArrayList<Person>())
                    mAdapter.setEmptyView(
                        layoutInflater.inflate(
                            R.layout.empty_data_layout,
                            null,
                            false
                        )
                    )
                } else {

                    // Each result becomes a new Person with evaluate fixed at 1. The evaluateId is
                    // turned into a String, and the click handler forwards it as an extra.
                    val list = ArrayList<Person>()
                    evaluateResult.evaluateResult?.forEach {
                        val person = Person()
                        person.icon = it.icon
                        person.evaluate = 1
                        person.userName = it.userName
                        person.mobile = it.mobile
                        person.schoolName = it.schoolName
                        person.stuMajor = it.stuMajor
                        person.totalSource = it.totalSource
                        person.remark = it.remark
                        person.evaluateId = it.evaluateId.toString()
                        list.add(person)
                    }
                    mAdapter.setList(list)
                }

            }
    }

    private fun studentList() {
        mBinding.recyclerGraduation.layoutManager =
            LinearLayoutManager(mActivity)
        mBinding.recyclerGraduation.adapter = mAdapter
        // Looks up the row by position in the adapter's current data and opens
        // CourseEvaluateActivity with isReview true, the host's menu model and that row's
        // evaluateId.
        mAdapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(
                mActivity,
                CourseEvaluateActivity::class.java
            ).putExtra("isReview", true)
                .putExtra(
                    "menuModel",
                    mActivity
                        .mMenuModel
                )
                .putExtra("evaluateId", mAdapter.data[position].evaluateId)
            startActivity(intent)
        }
    }

}
