/*
 * Shows one ClassScheduleBean in a data-bound course detail header: course type, warning, approval
 * status, content, parent course, teacher rows, date, time, section, place and a class list that
 * can expand. initLayout must inflate mBinding before setData is called, because setData writes to
 * the views straight away. The only state kept is the current bean and, for the class list, an
 * expand flag held in the arrow view's tag.
 */
package com.ek.other.classschedule.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import com.ek.commenlib.databinding.CourseHeaderInfoTeacherLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.AnimUtils
import com.ek.other.R
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.databinding.CourseDetailInfoFragmentBinding

/**
 * 课程详情中，课程信息
 *
 */
class CourseDetailInfoFragment : BaseFragment<AppCompatActivity>() {

    companion object {
        @JvmStatic
        fun getInstance(): CourseDetailInfoFragment {
            // An empty Bundle is attached, so arguments is never null, though it carries no
            // values.
            val fragment = CourseDetailInfoFragment()
            val bundle = Bundle()
            fragment.arguments = bundle
            return fragment
        }
    }

    private lateinit var mBinding: CourseDetailInfoFragmentBinding
    private var mCourseItem: ClassScheduleBean? = null


    /**
     * attachToRoot is false; the base fragment gets the root and adds it itself.
     */
    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = DataBindingUtil.inflate(
            inflater, R.layout.course_detail_info_fragment,
            container, false
        )
        return mBinding.root
    }

    override fun onCustomerViewCreated() {

    }


    /**
     * Calling this before initLayout throws, because mBinding is lateinit. A null bean still fills
     * the header with defaults, then fails at the !! before the class list.
     */
    fun setData(courseItem: ClassScheduleBean?) {
        mCourseItem = courseItem
        detailInfoContainer()

    }

    /**
     * 属性部分
     */
    private fun detailInfoContainer() {

        //课程类型：1 理论课程   其他 见习课程
        if (mCourseItem?.courseType == 1) {
            // Only courseType 1 selects the badge; a null bean or any other value takes the else
            // branch.
            mBinding.detailHeader.typeCourseTv.isSelected = true
            mBinding.detailHeader.typeCourseTv.text = "理论课程"
        } else {
            mBinding.detailHeader.typeCourseTv.isSelected = false
            mBinding.detailHeader.typeCourseTv.text = "见习课程"
        }
        //设置警告说明
        mBinding.detailHeader.warningTipTv.visibility =
            if (TextUtils.isEmpty(mCourseItem?.message)) View.GONE else View.VISIBLE
        mBinding.detailHeader.warningTipTv.text = mCourseItem?.message ?: ""

        //设置审核状态
        val status = mCourseItem?.courseApprovalStatus ?: 0
        // A missing approval status is passed on as 0.
        CourseUtils.setCourseTextStatus(status, mBinding.detailHeader.statusListenCourseTv)

        //课程内容
        mBinding.detailHeader.titleCourseTv.text = mCourseItem?.getCourseContent()

        //所属课程
        val courseName = mCourseItem?.getCourseName() ?: ""
        // The label prefix is shown even when the name is empty.
        mBinding.detailHeader.parentCourseTv.text = String.format("所属课程：%s", courseName)


        //教师的工号 --设置教师列表
        mBinding.detailHeader.teacherListLayout.removeAllViews()
        // The old rows were just removed, so calling setData again does not duplicate teachers.
        // Each teacher gets its own inflated row.
        mCourseItem?.getResultTeacherList()?.forEach { item ->
            var teacherBinding = CourseHeaderInfoTeacherLayoutBinding.inflate(layoutInflater)
            // With name "A" and jobNo "7", the row reads "A (7)". With an empty jobNo it reads "A
            // " with a trailing space.
            val jobNoText = if (TextUtils.isEmpty(item.jobNo)) "" else "(" + item.jobNo + ")"
            val teachName = item.teachName ?: ""
            val teacherText = String.format("%s %s", teachName, jobNoText)
            teacherBinding.teacherCourseTv.text = teacherText
            teacherBinding.teacherTitleCourseTv.text = item.jobTitleName ?: ""
            mBinding.detailHeader.teacherListLayout.addView(teacherBinding.root)
        }

        //上课日期
        mBinding.dateAddressHeader.timeCourseTv.text = mCourseItem?.upTime ?: ""
        //上课时间
        mBinding.dateAddressHeader.dateCourseTv.text = mCourseItem?.courseStartTime ?: ""
        //节次
        var section = mCourseItem?.section
        mBinding.dateAddressHeader.sectionCourseTv.text = String.format("%s节", section)
        //上课地点
        mBinding.dateAddressHeader.addressCourseTv.text = mCourseItem?.place ?: ""

        //班级列表
        classNameListContainer(mCourseItem!!)
    }

    /**
     * 班级列表（动画和显示改变）
     * @param item
     */
    private fun classNameListContainer(item: ClassScheduleBean) {
        // Passing false gives the collapsed text; the click handler passes true to expand it.
        var strContent = CourseUtils.getClassNameList(item.getClassNameList(), false)
        mBinding.dateAddressHeader.stuInfoCourseTv.text = strContent
        // The arrow is shown only for more than two classes. With two or fewer, the collapsed text
        // is all the user sees.
        mBinding.dateAddressHeader.classMoreIv.visibility =
            if (item.classNameList.size > 2) View.VISIBLE else View.GONE
        //默认不展开
        mBinding.dateAddressHeader.classMoreIv.tag = false
        AnimUtils.setArrowSpin(
            mBinding.dateAddressHeader.classMoreIv, mBinding.dateAddressHeader.classMoreIv.tag as
                    Boolean
        )
        //点击事件
        mBinding.dateAddressHeader.classMoreIv.setOnClickListener {
            // The cast works because the tag was set to a Boolean just above, before this listener
            // could run.
            val tag: Boolean = !(mBinding.dateAddressHeader.classMoreIv.tag as Boolean)
            mBinding.dateAddressHeader.classMoreIv.tag = tag
            AnimUtils.setArrowSpin(mBinding.dateAddressHeader.classMoreIv, tag)
            // Each click rebuilds the text from the same bean.
            val strTemp = if (tag) {
                CourseUtils.getClassNameList(item.getClassNameList(), true)
            } else {
                CourseUtils.getClassNameList(item.getClassNameList(), false)
            }
            mBinding.dateAddressHeader.stuInfoCourseTv.text = strTemp
        }
    }


}
