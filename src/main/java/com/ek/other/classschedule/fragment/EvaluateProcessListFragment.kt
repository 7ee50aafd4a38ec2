/*
 * Lists a course's students for process evaluation and opens one of two evaluation screens when a
 * student is tapped. On view creation it registers with EventBus, reads the course and id from the
 * arguments, sets up the list and asks the view model for the evaluation settings. The settings
 * observer then either requests the student list or shows a disabled empty state, and the list
 * observer fills the adapter. The stored setting bean later decides which screen a tap opens, and
 * a "refreshEvaluateProcess" event restarts the whole chain from the settings request.
 */
package com.ek.other.classschedule.fragment

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.CourseEvaluateActivity
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.model.course.SignInStudentBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.commonbusiness.base.evaluate.activity.EvaluateTableActivity
import com.ek.lcsxs.modellib.model.classchedule.CourseEvaluateSettingBean
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.adapter.CourseSignInStatisticsAdapter
import com.ek.other.databinding.CourseSignInFragmentBinding
import com.ek.other.model.CourseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class EvaluateProcessListFragment : BaseFragment<CourseDetailTeacherActivity>() {

    companion object {
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int): EvaluateProcessListFragment {
            val fragment = EvaluateProcessListFragment()
            val bundle = Bundle()
            bundle.putParcelable("courseItem", courseItem)
            bundle.putInt("courseId", courseId)
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: CourseSignInFragmentBinding
    private val mStuAdapter by lazy { CourseSignInStatisticsAdapter() }
    private var mCourseItem: ClassScheduleBean? = null
    /**
     * Stays null only when the fragment has no arguments; in that case the list request sends -1,
     * while the settings request receives the null as is.
     */
    private var mCourseId: Int? = null
    private lateinit var mViewModel: CourseViewModel
    private var mSettingBean: CourseEvaluateSettingBean? = null

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.course_sign_in_fragment, container, false)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        // The guard avoids a second registration if this runs again on the same instance; the
        // matching unregister happens only in onDestroy.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        mCourseItem = arguments?.getParcelable("courseItem")
        mCourseId = arguments?.getInt("courseId")
        listContainer()
        // Only the settings request is made here, because the student list is requested from the
        // settings observer once evaluation is enabled.
        requestProcessEvaluateSetting()
    }

    private fun requestProcessEvaluateSetting() {
        mViewModel.requestProcessEvaluateSetting(mCourseId)
    }

    private fun requestStuList() {
        mViewModel.requestSignInList(mCourseId ?: -1)
    }

    private fun listContainer() {
        mBinding.recyclerSignStu.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerSignStu.adapter = mStuAdapter
        mStuAdapter.mType = 2

        mStuAdapter.setOnItemClickListener { _, _, position ->
            val item = mStuAdapter.data[position] as SignInStudentBean

            // Non-teachers of this course may not open an evaluation that hasn't been made yet
            var isTeacher = false
            // This gate runs only when resultTeacherList is non-null; with a null list or a null
            // course, every user passes it. The current user id is compared as a string, so a
            // userId of 15 matches a teachId of "15".
            mCourseItem?.resultTeacherList?.let {
                for (person in it) {
                    val userId = BaseApp.getUserBean()?.userId?.toString()
                    if (TextUtils.equals(person.teachId, userId)) {
                        isTeacher = true
                        break
                    }
                }

                if (!isTeacher && item.isEvaluate == 0) {
                    ToastUtils.showToast(requireContext(), "课程暂未评价")
                    return@setOnItemClickListener
                }
            }

            // Unlike the check above, this check blocks teachers too.
            mCourseItem?.let {
                if (it.courseApprovalStatus != null && it.courseApprovalStatus == 1) {
                    ToastUtils.showToast(requireContext(), "课程未开始，暂不可以评价")
                    return@setOnItemClickListener
                }
            }

            // With teachMarkType 1, the table screen opens, editable when the student is not yet
            // evaluated. Otherwise, or before the settings arrive, the flow falls through to
            // CourseEvaluateActivity.
            mSettingBean?.let {
                if (it.teachMarkType == 1) {
                    val intent = Intent(mActivity, EvaluateTableActivity::class.java)
                    intent.putExtra("enableEdit", item.isEvaluate == 0)
                    intent.putExtra("courseId", mCourseId)
                    intent.putExtra("evaluateUserId", item.userId)
                    intent.putExtra("evaluateId", item.evaluateId)
                    startActivity(intent)
                    return@setOnItemClickListener
                }
            }

            val intent = Intent(requireContext(), CourseEvaluateActivity::class.java)
            intent.putExtra("isReview", item.isEvaluate == 1)
            // A missing course id or user id is replaced by -1.
            intent.putExtra("courseId", mCourseId ?: -1)
            intent.putExtra("evaluateUserId", item.userId ?: -1)
            intent.putExtra("sourceType", -3)
            intent.putExtra("evaluateId", item.evaluateId)
            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        // Both observers are bound to the fragment's lifecycle, so they stop delivering once it is
        // destroyed.
        mViewModel.mCourseEvaluateSettingMLD.observe(this) {
            mSettingBean = it
            if (it.teachEvaluateStatus == 1) {
                requestStuList()
            } else {
                ToastUtils.showToast(requireContext(), "未开启评价功能")
                val layout = EmptyDataLayoutBinding.inflate(layoutInflater).apply {
                    descEmptyDataTv.text = "未开启评价功能"
                }
                mStuAdapter.setEmptyView(layout.root)
                // Passing a null list clears the rows so that the custom empty view is shown.
                mStuAdapter.setList(null)
            }
        }
        mViewModel.mCourseSignInStatisticalMLD.observe(this) {
            // This resets the empty view to the default layout, which replaces the "disabled" view
            // if a later refresh finds evaluation enabled.
            mStuAdapter.setEmptyView(R.layout.empty_data_layout)
            mStuAdapter.setList(it.studentSignInfoList)
        }
    }

    /**
     * Any String posted to the default bus reaches this method, but only "refreshEvaluateProcess"
     * triggers an action.
     */
    @Subscribe
    fun refreshData(action: String) {
        when (action) {
            "refreshEvaluateProcess" -> requestProcessEvaluateSetting()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the registration in onCustomerViewCreated.
        EventBus.getDefault().unregister(this)
    }
}
