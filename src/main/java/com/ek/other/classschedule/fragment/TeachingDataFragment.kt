/*
 * Shows the list of teaching-material entries for one course and opens the matching screen when an
 * entry is tapped. getInstance packs the course item and id into arguments. onCustomerViewCreated
 * reads them back, registers with EventBus, sets up the list and asks CourseViewModel for the
 * entries. onResponseResult pushes each list the view model publishes into the adapter. A
 * "courseFile" event string fetches the list again. Where a tap leads depends on the entry's
 * nameKey, its edit and data flags, the signed-in user's type and the course approval status.
 */
package com.ek.other.classschedule.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.OnlyRecyclerviewNobgBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.activity.CourseDetailTeacherActivity
import com.ek.other.classschedule.activity.CourseRemarkActivity
import com.ek.other.classschedule.activity.NovitiateRecordListActivity
import com.ek.other.classschedule.activity.PublishWorkActivity
import com.ek.other.classschedule.activity.StuViewHomeworkActivity
import com.ek.other.classschedule.activity.TeachingBookActivity
import com.ek.other.classschedule.activity.ViewHomeworkActivity
import com.ek.other.classschedule.adapter.CourseDataAdapter
import com.ek.other.classschedule.model.CourseDetailDataBean
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.model.CourseViewModel
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 描述: 教学资料列表
 */
class TeachingDataFragment : BaseFragment<CourseDetailTeacherActivity>() {

    private lateinit var mBinding: OnlyRecyclerviewNobgBinding
    /**
     * Filled from arguments with getInt, so it is null only when the fragment has no arguments; a
     * missing key gives 0.
     */
    private var mCourseId: Int? = null
    private var mCourseItem: ClassScheduleBean? = null
    private lateinit var mViewModel: CourseViewModel

    private val mDataAdapter by lazy {
        CourseDataAdapter()
    }

    override fun initLayout(
        inflater: LayoutInflater, container: ViewGroup?
    ): View {
        mBinding = DataBindingUtil.inflate(inflater, R.layout.only_recyclerview_nobg, container, false)
        return mBinding.root

    }

    override fun onCustomerViewCreated() {

        // EventBus rejects a second register call on the same subscriber, so the check guards
        // against this method running again for the same fragment.
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        mCourseItem = arguments?.getParcelable("courseItem")
        mCourseId = arguments?.getInt("courseId")

        listTeachingDataContainer()
        requestData()
    }

    private fun requestData() {
        mViewModel.requestTeachDataList(mCourseId)
    }

    private fun listTeachingDataContainer() {
        mBinding.recyclerOnlyNoBg.layoutManager = LinearLayoutManager(requireContext())
        // Forces the list to fill its parent whatever size the shared layout gives it.
        mBinding.recyclerOnlyNoBg.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.recyclerOnlyNoBg.layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        mBinding.recyclerOnlyNoBg.adapter = mDataAdapter
        // Item操作
        mDataAdapter.setOnItemClickListener { _, _, position ->
            val emBean = mDataAdapter.data[position] as CourseDetailDataBean
            // Starts with no target; each branch below sets the activity class. Branches that
            // return early skip startActivity, so nothing opens.
            val intent = Intent()

            when (emBean.nameKey) {
                "coursePlan", "courseWare", "coursePhoto" -> {
                    // 教学资料文件
                    intent.setClass(requireActivity(), TeachingBookActivity::class.java)
                    intent.putExtra("title", emBean.name)
                    intent.putExtra("courseId", mCourseId)
                    intent.putExtra("courseType", mCourseItem?.courseType)
                    // True only when isEdit() is exactly 1; null or any other value gives a
                    // read-only screen.
                    intent.putExtra("enableEdit", emBean.isEdit() == 1)

                    when (emBean.nameKey) {
                        "coursePlan" -> {
                            // The three file entries share one screen; fileType 2, 3 and 4 tell it
                            // whether to show plan, courseware or photo files.
                            intent.putExtra("fileType", 2)
                        }

                        "courseWare" -> {
                            intent.putExtra("fileType", 3)
                        }

                        "coursePhoto" -> {
                            // An approval status of 1 blocks the photo entry with a toast saying
                            // to upload after class starts; any other status, including null,
                            // opens the photo files.
                            if (mCourseItem?.courseApprovalStatus != null
                                && mCourseItem?.courseApprovalStatus == 1
                            ) {
                                ToastUtils.showToast(requireActivity(), "授课过程照片请上课开始后上传")
                                return@setOnItemClickListener
                            } else {
                                intent.putExtra("fileType", 4)
                            }
                        }
                    }
                }

                "classReady" -> {
                    // 课前备课
                    intent.setClass(requireActivity(), CourseRemarkActivity::class.java)
                    intent.putExtra("courseId", mCourseId)
                    intent.putExtra("enableEdit", emBean.isEdit() == 1)
                }

                "probRecord" -> {
                    // 存在问题
                    intent.setClass(requireActivity(), NovitiateRecordListActivity::class.java)
                    intent.putExtra("courseId", mCourseId)
                }

                "work" -> {
                    // 课后作业
                    if (BaseApp.userBean?.userType != null && BaseApp.userBean?.userType == 4) {
                        // 学生：data=0时无作业可看，其余进入作业查看
                        if (emBean.isData() == null || emBean.isData() != 0) {
                            // For students, a null data flag or any value except 0 opens the
                            // student view. Example: data 2 opens it read-only, because enableEdit
                            // is true only for data 1.
                            intent.setClass(requireActivity(), StuViewHomeworkActivity::class.java)
                            intent.putExtra("courseId", mCourseId)
                            intent.putExtra("enableEdit", emBean.isData() == 1)
                        } else {
                            ToastUtils.showToast(requireActivity(), "暂无课后作业")
                            return@setOnItemClickListener
                        }
                    } else {
                        // 非学生角色
                        if (emBean.isData() != null && emBean.isData() == 0) {
                            // 非本课老师无作业可看
                            if (!CourseUtils.isCourseTeacher(mCourseItem?.resultTeacherList)) {
                                // For a non-student, data 0 means nothing has been published yet;
                                // only a teacher of this course may go on, so they can publish.
                                ToastUtils.showToast(requireActivity(), "暂无课后作业")
                                return@setOnItemClickListener
                            }
                        }
                        // Publishing needs data 0 together with edit 1. Example: a teacher with
                        // data 0 and edit 0 falls through to ViewHomeworkActivity instead.
                        if (emBean.isData() != null && emBean.isData() == 0
                            && emBean.isEdit() != null && emBean.isEdit() == 1
                        ) {
                            //发布作业
                            intent.setClass(requireActivity(), PublishWorkActivity::class.java)
                            intent.putExtra("courseId", mCourseId)
                            // Adds seconds to the course end time, so "17:30" becomes "17:30:00".
                            intent.putExtra("courseAfterTime", "${mCourseItem?.endTime}:00")
                        } else {
                            intent.setClass(requireActivity(), ViewHomeworkActivity::class.java)
                            intent.putExtra("courseId", mCourseId)
                        }
                    }
                }

                else -> return@setOnItemClickListener
            }
            // Reached only when a branch has set a target class.
            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        mViewModel.mTeachDataListMLD.observe(this) {

            // The empty view is installed before setList, so the adapter can show the
            // disabled-feature message when it gets an empty list.
            if (it.isEmpty()) {
                val emptyDataBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                emptyDataBinding.descEmptyDataTv.text = "本院未启用授课资料功能"
                mDataAdapter.setEmptyView(emptyDataBinding.root)
            }

            // A null course item or status becomes 0. It is passed before setList so the rows are
            // drawn with the current status.
            mDataAdapter.setCourseApprovalStatus(mCourseItem?.courseApprovalStatus ?: 0)
            mDataAdapter.setList(it)
        }
    }

    @Subscribe
    fun refreshData(action: String) {
        // Every other event string is ignored.
        when (action) {
            "courseFile" -> {
                //刷新资料列表
                requestData()
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Matches the register call at view creation, so events keep arriving until the fragment
        // itself is destroyed.
        EventBus.getDefault().unregister(this)
    }

    companion object {
        @JvmStatic
        fun getInstance(courseItem: ClassScheduleBean?, courseId: Int): TeachingDataFragment {
            val args = Bundle()
            args.putParcelable("courseItem", courseItem)
            args.putInt("courseId", courseId)
            val fragment = TeachingDataFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
