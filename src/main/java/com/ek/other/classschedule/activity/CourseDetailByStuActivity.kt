/*
 * Shows a student's detail page for one course, taking the course id and a menu model from the
 * launching intent. Creation requests the course detail, attaches the info fragment and sets up
 * the bottom button list; the button list is requested again on every start. Observers registered
 * in onResponseResult react to three view model results: course detail, buttons and practice
 * record. Each detail result feeds the info fragment, the sign-in and sign-out rows and a fresh
 * teaching-data fragment. Submitting a make-up request fetches the detail again, which runs the
 * same rebinding path.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseBtnAdapter
import com.ek.other.classschedule.fragment.CourseApplySignInDetailFragment
import com.ek.other.classschedule.fragment.CourseApplySignInFragment
import com.ek.other.classschedule.fragment.CourseDetailInfoFragment
import com.ek.other.classschedule.fragment.TeachingDataFragment
import com.ek.other.databinding.CourseDetailStuActivityBinding
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther

/**
 * Tips: 学生课程详情
 */
class CourseDetailByStuActivity : BaseActivity() {

    private lateinit var mBinding: CourseDetailStuActivityBinding
    private lateinit var mViewModel: CourseViewModel
    private var mInfoFragment: CourseDetailInfoFragment? = null
    /**
     * Holds -1 when the intent carries no "courseId", because getIntExtra falls back to that
     * default.
     */
    private var mCourseId: Int? = null
    private var mMenuModel: WorkbenchEntity? = null
    /**
     * Created lazily on first access, which happens in bottomBtn during creation.
     */
    private val mAdapter by lazy { CourseBtnAdapter() }

    /**
     * Latest detail from the view model; the click handlers read it when tapped, so they use the
     * most recent result.
     */
    private var mCourseItem: ClassScheduleBean? = null
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.course_detail_stu_activity)
        mViewModel = ViewModelProvider(this).get(CourseViewModel::class.java)
        setTitleBackKey(mBinding.titleCourseDetailStu, "课程详情")
        mCourseId = intent.getIntExtra("courseId", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")
        mViewModel.requestCourseDetailByStu(mCourseId)
        fragmentDetailInfoContainer()
        bottomBtn()
    }

    override fun onStart() {
        super.onStart()
        // Runs on every return to the foreground, so the button list is refreshed after coming
        // back from a screen opened by a button, such as the evaluation list.
        mViewModel.requestCourseBtn(mCourseId)
    }

    override fun onResponseResult() {
        // Every emission rebinds the whole page, so a repeated detail request after a make-up
        // submission refreshes the sign rows and replaces the teaching fragment.
        mViewModel.courseDetailMLD.observe(this) {
            mCourseItem = it
            mInfoFragment?.setData(mCourseItem)
            signIn()
            fragmentDataContainer()
        }
        mViewModel.mCourseBtnLVD.observe(this) {
            mAdapter.setList(it)
        }
        // A recordType of 1 opens the image record screen and any other value opens the text
        // screen; the record can be edited only when reviewStatus is 1.
        mViewModel.mNovitiateRecordMLD.observe(this){
            val intent = Intent()
            if (it.recordType != 1){
                intent.setClass(this,NovitiateRecordTextActivity::class.java)
            }else{
                intent.setClass(this,NovitiateRecordImgActivity::class.java)
            }
            intent.putExtra("isEdit",it.reviewStatus == 1)
            intent.putExtra("novitiateRecord",it)
            startActivity(intent)
        }

    }

    private fun fragmentDetailInfoContainer() {
        // When the activity is recreated, the fragment manager already holds the restored
        // fragment; reusing it avoids adding a second copy, and setData then reaches that
        // instance.
        mInfoFragment = supportFragmentManager.findFragmentById(R.id.detailFragmentContainer) as? CourseDetailInfoFragment
        if (mInfoFragment != null) return
        val transaction = supportFragmentManager.beginTransaction()
        mInfoFragment = CourseDetailInfoFragment.getInstance()
        transaction.add(R.id.detailFragmentContainer, mInfoFragment!!)
        transaction.commit()
    }


    private fun fragmentDataContainer() {
        val transaction = supportFragmentManager.beginTransaction()
        // Uses replace rather than add so repeated detail results do not stack fragments; a null
        // course id is passed as 0.
        val frag = TeachingDataFragment.getInstance(mCourseItem,mCourseId?:0)
        transaction.replace(R.id.teachFragmentContainer, frag)
        transaction.commit()
    }

    private fun bottomBtn() {
        mBinding.recyclerCourseDetailBtn.visibility = View.VISIBLE
        mBinding.recyclerCourseDetailBtn.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, true)
        mBinding.recyclerCourseDetailBtn.adapter = mAdapter
        mAdapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            // The absolute id selects the button kind, and its sign acts as a flag: a negative
            // evaluate id opens the list in review mode, and a positive homework id allows
            // editing. A null id throws here.
            when (Math.abs(mAdapter.data[position].id!!)) {
                DataOther.COURSE_EVALUATE_ID -> {//评课
                    val isReview = (mAdapter.data[position].id!! < 0)
                    intent.setClass(this, CourseStuToTeachListActivity::class.java)
                    intent.putExtra("courseId", mCourseId)
                    intent.putExtra("isReview", isReview)
                }
                DataOther.COURSE_DESC_ID -> {//课程说明
                    intent.setClass(this, CourseRemarkActivity::class.java)
                    intent.putExtra("enableEdit", false)
                }
                DataOther.COURSE_SUPERVISE_ID -> {//课堂监督
                    intent.setClass(this, CourseSupervisionListActivity::class.java)
                }
                DataOther.HOMEWORK_ID -> {//课后作业
                    intent.setClass(this, StuViewHomeworkActivity::class.java)
                    intent.putExtra("enableEdit", mAdapter.data[position].id!! > 0)
                }
                DataOther.COURSE_Sign_CODE_ID->{//签到二维码
                    intent.setClass(this, QrCodeCourseActivity::class.java)
                    intent.putExtra("courseContent", mCourseItem?.courseName)
                    intent.putExtra("shareUrl", mCourseItem?.shareUrl)
                }
                DataOther.COURSE_PRO_RECORD_ID->{   //实习记录
                    // Opens no screen directly; the result arrives through mNovitiateRecordMLD,
                    // whose observer chooses and starts the record screen.
                    mViewModel.requestNovitiateDetail(mCourseId?:0)
                    return@setOnItemClickListener
                }
                else -> return@setOnItemClickListener
            }
            // Added for every case that reaches this point, so the evaluate case sets "courseId" a
            // second time with the same value.
            intent.putExtra("courseId", mCourseId)
            startActivity(intent)
        }
    }

    private fun signIn() {
        // With no sign-in time, courseApprovalStatus 1 shows "未签到" and hides the make-up button;
        // any other status shows "缺卡" with the button. With a time, the button appears only when
        // signInApply is 1, acting as a link to the existing application.
        if (TextUtils.isEmpty(mCourseItem?.signGoTime)) {
            mBinding.startTimeSignGroup.visibility = View.GONE
            mBinding.startLackCardTv.visibility = View.VISIBLE
            mBinding.startLackCardTv.text =
                if (mCourseItem?.courseApprovalStatus == 1) "未签到" else "缺卡"
            mBinding.startApplySignInTv.visibility =
                if (mCourseItem?.courseApprovalStatus == 1) View.GONE else View.VISIBLE

        } else {
            mBinding.startTimeSignGroup.visibility = View.VISIBLE
            mBinding.startLackCardTv.visibility = View.GONE
            mBinding.startApplySignInTv.visibility =
                if (mCourseItem?.signInApply == 1) View.VISIBLE else View.GONE
            mBinding.signStartCourseDetailStuTv.text = mCourseItem?.signGoTime
        }

        // Label and click both follow signInApply: 1 opens the application detail using
        // signInApplyId, or -1 if it is null; any other value opens a type-1 make-up dialog.
        mBinding.startApplySignInTv.text =
            if (mCourseItem?.signInApply == 1) "详情" else "补卡"
        mBinding.startApplySignInTv.setOnClickListener {
            if (mCourseItem?.signInApply == 1)
                showApplySignInDetailDialog(mCourseItem?.signInApplyId ?: -1) else
                showApplySignInDialog(1)

        }
        // A status of 1 or 2 shows "未签离". Any other status, null included, shows "缺卡", but the
        // make-up button is visible only when the status is 3.
        if (TextUtils.isEmpty(mCourseItem?.signOutTime)) {
            mBinding.endTimeSignGroup.visibility = View.GONE
            mBinding.endLackCardTv.visibility = View.VISIBLE
            mBinding.endLackCardTv.text = if (mCourseItem?.courseApprovalStatus in 1..2) "未签离" else "缺卡"
            mBinding.endApplySignInTv.visibility =
                if (mCourseItem?.courseApprovalStatus == 3) View.VISIBLE else View.GONE

        } else {
            mBinding.endTimeSignGroup.visibility = View.VISIBLE
            mBinding.endLackCardTv.visibility = View.GONE
            mBinding.endApplySignInTv.visibility =
                if (mCourseItem?.signOffApply == 1) View.VISIBLE else View.GONE
            mBinding.signEndCourseDetailStuTv.text = mCourseItem?.signOutTime
        }
        mBinding.endApplySignInTv.text =
            if (mCourseItem?.signOffApply == 1) "详情" else "补卡"
        mBinding.endApplySignInTv.setOnClickListener {
            if (mCourseItem?.signOffApply == 1)
                showApplySignInDetailDialog(mCourseItem?.signOffApplyId ?: -1) else
                showApplySignInDialog(2)
        }
        // For example, "08:00-09:40" shows "上课08:00" and "下课09:40". Without a dash, both labels
        // show the whole string.
        val splitString = mCourseItem?.upTime?.split("-")
        splitString?.let {
            if (it.isNotEmpty()) {
                mBinding.startTimeCourseDetailStuTv.text =
                    String.format("上课%s", splitString.first())
                mBinding.endTimeCourseDetailStuTv.text =
                    String.format("下课%s", splitString.last())

            }

        }

    }

    /**
     * 申请补卡
     * signType: 1:签到补卡,2:签离补卡
     */
    private fun showApplySignInDialog(signType: Int) {
        // A null course id is sent as -1.
        val signInFragment = CourseApplySignInFragment(signType, mCourseId ?: -1)
        signInFragment.show(supportFragmentManager, "CourseApplySignInFragment")
        // After a successful submission the detail is fetched again, so the sign rows pick up the
        // new application state through the detail observer.
        signInFragment.setSubmitSuccessListener {
            mViewModel.requestCourseDetailByStu(mCourseId)
        }
    }

    /**
     * 进入补卡详情
     */
    private fun showApplySignInDetailDialog(applyId: Int) {
        val makeCard = CourseApplySignInDetailFragment(applyId)
        makeCard.show(supportFragmentManager, "CourseMakeCardFragment")
    }


}
