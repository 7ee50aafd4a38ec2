/*
 * Shows the students' evaluations of one course on the teacher side and lets the teacher reply to
 * an evaluation. getInstance packs the course and its id into the arguments, and
 * onCustomerViewCreated reads them back, sets up the list and input listeners, and requests the
 * evaluations. Tapping reply on a list item opens the input bar and remembers that evaluation's
 * id. Send posts the reply under that id, and the reply result re-enables sending; on success it
 * clears the input and reloads the list.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.ValidData
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.adapter.EvaluateFromTeacherAdapter
import com.ek.other.classschedule.model.CourseManagerVM
import com.ek.other.databinding.CourseEvaluateTeacherFragmentBinding

/**
 * @description 教师端课程详情-学员评价
 */
class EvaluateFromTeacherFragment : BaseFragment<CourseDetailTeacherActivity>() {
    private lateinit var mViewModel: CourseManagerVM
    private lateinit var mBinding: CourseEvaluateTeacherFragmentBinding
    private val mAdapter: EvaluateFromTeacherAdapter by lazy {
        EvaluateFromTeacherAdapter()
    }
    private var mCourseItem: ClassScheduleBean? = null
    private var mCourseId: Int? = null
    //学员评价Id
    private var mEvaluateDetailId: Int? = null

    companion object {
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int): EvaluateFromTeacherFragment {
            val fragment = EvaluateFromTeacherFragment()
            val args = Bundle()
            args.putParcelable("courseItem", courseItem)
            args.putInt("courseId", courseId)
            fragment.arguments = args
            return fragment
        }
    }

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.course_evaluate_teacher_fragment, container, false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mViewModel = ViewModelProvider(this).get(CourseManagerVM::class.java)
        mCourseItem = arguments?.getParcelable("courseItem")
        // This is null only when arguments is null; Bundle.getInt returns 0 if the key is missing.
        mCourseId = arguments?.getInt("courseId")
        listEvaluateContainer()
        editListener()
        mViewModel.requestEvaluateFromTeacher(mCourseId)
    }

    /**
     * @description 学员评价列表
     */
    private fun listEvaluateContainer() {
        mBinding.recyclerEvaluateList.layoutManager = LinearLayoutManager(requireContext())
        mBinding.recyclerEvaluateList.adapter = mAdapter
        // The callback receives the evaluation id, which the send button later uses as the reply
        // target.
        mAdapter.replayMessageListener {
            mBinding.inputEvaluateLL.isVisible = true
            KeyboardUtils.showSoftInput(mBinding.inputEvaluateEt)
            mEvaluateDetailId = it
        }
    }

    /**
     * @description 编辑框监听事件
     */
    private fun editListener() {
        // Losing focus hides the keyboard and the input bar, so the bar is shown only while a
        // reply is being typed.
        mBinding.inputEvaluateEt.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus.not()) {
                KeyboardUtils.hideSoftInput(v)
                mBinding.inputEvaluateLL.isVisible = false
            }
        }
        //发送回复
        mBinding.sendEvaluateBtn.setOnClickListener {
            // If validation throws, the rest of the block is skipped: no request is sent and the
            // button stays enabled.
            try {
                ValidData.validData(
                    mBinding.inputEvaluateEt.text.toString().trim(), "请输入回复内容"
                )
                // If no item's reply was tapped, the id sent is -1.
                mViewModel.requestEvaluateReplay(
                    mEvaluateDetailId ?: -1, mBinding.inputEvaluateEt.text.toString().trim()
                )
                // Disabling the button blocks duplicate sends until mEvaluateReplayMLD delivers a
                // result.
                mBinding.sendEvaluateBtn.isEnabled = false
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

    /**
     * @description viewModel监听回复
     */
    override fun onResponseResult() {
        mViewModel.mEvaluateFromTeacherMLD.observe(this) {
            // For a null or empty result, the empty view is set before setList, so the list shows
            // the placeholder.
            if (it.isNullOrEmpty()) {
                mAdapter.setEmptyView(R.layout.empty_data_layout)
            }
            mAdapter.setList(it)
        }
        mViewModel.mEvaluateReplayMLD.observe(this) {
            // The button comes back on failure as well as success; only success clears the text
            // and reloads.
            mBinding.sendEvaluateBtn.isEnabled = true
            if (it) {
                ToastUtils.showToast(requireContext(), "回复成功")
                mBinding.inputEvaluateEt.setText("")
                // The list is fetched again so that the new reply appears.
                mViewModel.requestEvaluateFromTeacher(mCourseId)
            }
        }
    }
}
