/*
 * Shows a homework detail list in a bottom sheet that shares a HomeworkVM with its host activity.
 * setCourseId must be called before the view is built, because onCustomView reads mCourseId once
 * to request the data. The request goes through the student path or the teacher path depending on
 * the user type. An observer on the view model's live data then marks every part as read-only and
 * loads the parts into the list adapter.
 */
package com.ek.other.classschedule.fragment

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.fragment.MyBottomSheetDialogFragment
import com.ek.commenlib.utils.PhotoSelectUtil
import com.ek.other.classschedule.adapter.StuViewHomeworkAdapter
import com.ek.other.classschedule.model.HomeworkVM
import com.ek.other.databinding.HomeworkDetailDialogBinding

/**
 * 作业详情
 */
class HomeworkDetailFragment : MyBottomSheetDialogFragment() {

    private lateinit var mViewModel: HomeworkVM
    /**
     * Lazy creation keeps one adapter for the dialog's lifetime; homeworkList attaches it to the
     * RecyclerView.
     */
    private val mAdapter by lazy { StuViewHomeworkAdapter() }
    private lateinit var mBinding: HomeworkDetailDialogBinding
    private var mCourseId: Int? = null

    override fun getLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        //与activity共享ViewModel
        mViewModel = ViewModelProvider(requireActivity()).get(HomeworkVM::class.java)
        mBinding = HomeworkDetailDialogBinding.inflate(inflater)
        return mBinding.root
    }

    override fun onCustomView() {
        // 设置非全屏
        setFullScreen(false)
        mBinding.closeHomeworkDetailDialogTv.setOnClickListener { dismiss() }
        homeworkList()
        // Any other user type, including a null userBean, takes the teacher request.
        if (BaseApp.userBean?.userType == 4) { //学生端
            mViewModel.requestHomeworkDetail(mCourseId)
        } else { //老师端
            mViewModel.requestHomeworkDetailByTeacher(mCourseId)
        }
        onResponseResult()
    }

    private fun onResponseResult() {
        // The observer's owner is this dialog's view, so it is removed when the dialog is dismissed.
        mViewModel.mHomeworkTaskLVD.observe(viewLifecycleOwner) {
            // map is used only for its side effects: commit and score display are turned off so
            // each part is shown read-only.
            it.assignmentWorkPartList.map { item ->
                item.enableCommit = false
                item.showScore = false
                item.videoList.map { video ->
                    val ft = video.fileFormat
                    // Each attachment's video flag is set from its file format.
                    video.video = PhotoSelectUtil.isVideo(ft!!)
                }
            }
            // Each new emission replaces the whole adapter list.
            mAdapter.setList(it.assignmentWorkPartList)
        }
    }

    /**
     * The id is kept only in this field, so it must be set before onCustomView runs the request.
     */
    fun setCourseId(courseId: Int?) {
        mCourseId = courseId
    }

    /**
     * 显示列表
     */
    private fun homeworkList() {
        val layoutManager = LinearLayoutManager(activity)
        mBinding.recyclerHomeworkDetail.layoutManager = layoutManager
        mBinding.recyclerHomeworkDetail.adapter = mAdapter
    }
}
