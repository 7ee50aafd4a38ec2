/*
 * Shows one course's detail screen for a teacher: a fixed info fragment on top, a three-tab pager
 * below, a horizontal row of action buttons and an approval bar. It reads the course id, an
 * optional type and a menu model from the launching intent, then requests the detail and the
 * button list from CourseViewModel. The detail observer stores mCourseItem, hands it to the info
 * fragment, rebuilds the pager and refreshes the exchange-record and approval controls. Approval
 * takes two steps: a check request whose result picks a confirm, tip or error dialog, and only the
 * confirm dialog sends the submit request, whose success reloads the detail. The activity
 * registers with EventBus on create and unregisters on destroy, so a "refreshCourseList" event
 * reloads the detail.
 */
package com.ek.other.classschedule.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.databinding.ActivityExplainBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.model.course.ClassScheduleBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.other.R
import com.ek.other.classschedule.adapter.CourseBtnAdapter
import com.ek.other.classschedule.fragment.CourseDetailInfoFragment
import com.ek.other.classschedule.fragment.CourseSignInFragment
import com.ek.other.classschedule.fragment.EvaluateTeachLearnFragment
import com.ek.other.classschedule.fragment.TeachingDataFragment
import com.ek.other.classschedule.utils.CourseUtils
import com.ek.other.databinding.CourseDetailTeacherActivityBinding
import com.ek.other.model.CourseViewModel
import com.ek.other.utils.DataOther
import com.google.android.material.tabs.TabLayoutMediator
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import kotlin.math.abs

class CourseDetailTeacherActivity: BaseActivity() {

    private lateinit var mBinding: CourseDetailTeacherActivityBinding
    private lateinit var mViewModel: CourseViewModel
    private var mCourseId: Int ?= null
    /**
     * Stays -1 when the intent carries no type, and onStart turns -1 into null for the button
     * request.
     */
    private var mType: Int ?= -1
    private val mTabList = arrayListOf("授课资料", "评教评学", "签到统计")
    /**
     * createFragment looks each tab title up here, so a title keeps its fragment kind even if
     * mTabList is reordered; a title missing from the map falls back to TeachingDataFragment.
     */
    private val mStatusMap = hashMapOf("授课资料" to 0, "评教评学" to 1, "签到统计" to 2)
    private var mCourseItem: ClassScheduleBean? = null
    private val mBtnAdapter by lazy { CourseBtnAdapter() }
    private var mInfoFragment: CourseDetailInfoFragment ?= null
    private var mMenuModel: WorkbenchEntity ?= null
    /**
     * The mediator and page callback are kept so tabLayoutContainer can detach and unregister the
     * old ones before rebuilding; without this, each detail response would stack another mediator
     * and another callback on the same pager.
     */
    private var mTabMediator: TabLayoutMediator? = null
    private var mPageCallback: ViewPager2.OnPageChangeCallback? = null

    override fun initBaseTitleBar() {
        mBinding.courseDetail2Title.titleBaseTitleBar.text = "课程详情"
        mBinding.courseDetail2Title.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    /**
     * The binding must be set before fragmentDetailInfoContainer and bottomBtn touch its views.
     * The detail is requested once here, and later reloads come only from a successful approval or
     * the refresh event.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =  DataBindingUtil.setContentView(this, R.layout.course_detail_teacher_activity)
        mViewModel = ViewModelProvider(this)[CourseViewModel::class.java]
        EventBus.getDefault().register(this)
        mCourseId = intent.getIntExtra("courseId", -1)
        mType = intent.getIntExtra("type", -1)
        mMenuModel = intent.getParcelableExtra("menuModel")
        fragmentDetailInfoContainer()
        bottomBtn()
        mViewModel.requestCourseDetail(mCourseId)
    }

    /**
     * Builds a new adapter on every detail response because each tab fragment gets the course item
     * only when it is created. Replacing the adapter loses the position, so the current page is
     * read first and restored without animation at the end.
     */
    private fun tabLayoutContainer(){
        val currentItem = mBinding.viewPagerCourseDetail.currentItem
        mTabMediator?.detach()
        mPageCallback?.let { mBinding.viewPagerCourseDetail.unregisterOnPageChangeCallback(it) }
        val adapter = MyPagerAdapter()
        mBinding.viewPagerCourseDetail.adapter = adapter
        mTabMediator = TabLayoutMediator(mBinding.tabCourseDetail, mBinding.viewPagerCourseDetail, true, true) { tab, position ->
            tab.text = mTabList[position]
        }.also { it.attach() }
        mPageCallback = object : ViewPager2.OnPageChangeCallback() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // The approval bar shows only on the first tab and only when
                // isShowBottomButtonContainer allows it.
                mBinding.courseApproveGroup.visibility = if (position == 0 && isShowBottomButtonContainer()) View.VISIBLE else View.GONE
            }
        }
        mBinding.viewPagerCourseDetail.registerOnPageChangeCallback(mPageCallback!!)
        mBinding.viewPagerCourseDetail.setCurrentItem(currentItem, false)
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the buttons are fetched again after returning from a screen one
        // of them opened.
        mViewModel.requestCourseBtn(mCourseId, if (mType == -1) null else mType)
    }

    private fun bottomBtn(){
        // reverseLayout is true, so the buttons are laid out starting from the right edge.
        mBinding.recyclerCourseDetail2Btn.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, true)
        mBinding.recyclerCourseDetail2Btn.adapter = mBtnAdapter
        mBtnAdapter.setOnItemClickListener { adapter, view, i ->
            val intent = Intent()
            // Button ids may be negative: abs picks the action and the sign carries extra meaning.
            // For the evaluation button, id -X matches X and sends isReview true, while +X sends
            // false. A null id throws here.
            mBtnAdapter.data[i].id!!.let {
                when(abs(it)) {
                    DataOther.APPLY_FOR_COURSE_ID -> {
                        // Adjusting the course is refused with the same toast when isExchange is 2
                        // or swapStatus is 1. With no course item loaded, both checks are false
                        // and the screen opens with a null item.
                        if (mCourseItem?.isExchange == 2) {
                            ToastUtils.showToast(this, "当前课程不可以申请调课！")
                            return@setOnItemClickListener
                        }
                        if (mCourseItem?.swapStatus == 1) {
                            ToastUtils.showToast(this, "当前课程不可以申请调课！")
                            return@setOnItemClickListener
                        }
                        intent.setClass(this, TiaoKeDetailActivity::class.java)
                        intent.putExtra("courseItem", mCourseItem)
                    }
                    DataOther.TING_KE_PINGJIA_ID -> {
                        intent.setClass(this, CourseEvaluateEditActivity::class.java)
                        intent.putExtra("courseId", mCourseId)
                        intent.putExtra("taskType", -2)
                        intent.putExtra("isReview", if (mBtnAdapter.data[i].id!! >= 0) false else true)
                    }
                    DataOther.COURSE_SUPERVISE_ID -> {//课堂监督
                        intent.setClass(this, CourseSupervisionListActivity::class.java)
                        intent.putExtra("courseId", mCourseId)
                    }
                    DataOther.PUBLISH_HOMEWORK_ID -> {//发布作业
                        intent.setClass(this, PublishWorkActivity::class.java)
                        intent.putExtra("courseId", mCourseId)
                        // Appends seconds to the end time, so an end time of 10:30 is sent as
                        // 10:30:00.
                        intent.putExtra("courseAfterTime", "${mCourseItem?.endTime}:00")
                    }
                    DataOther.VIEW_HOMEWORK_ID -> {//查看作业
                        intent.setClass(this, ViewHomeworkActivity::class.java)
                        intent.putExtra("courseId", mCourseId)
                    }
                    DataOther.PROCESS_EVALUATE_ID -> {//过程性评价
                        intent.setClass(this, ProcessEvaluateActivity::class.java)
                        intent.putExtra("courseId", mCourseId)
                    }
                    DataOther.COURSE_DESC_ID -> {//课前备注
                        intent.setClass(this, CourseRemarkActivity::class.java)
                        intent.putExtra("courseId", mCourseId)
                        intent.putExtra("enableEdit", true)
                    }
                    DataOther.COURSE_INFO_ID -> {//课程教案
                        intent.setClass(this, TeachingBookActivity::class.java)
                        intent.putExtra("title", mBtnAdapter.data[i].btnText)
                        intent.putExtra("courseId", mCourseId)
                        intent.putExtra("courseType", mCourseItem?.courseType)
                        intent.putExtra("enableEdit", true)
                    }
                    else -> return@setOnItemClickListener
                }
            }
            startActivity(intent)
        }
    }

    override fun onResponseResult() {
        mViewModel.run {
            this.courseDetailMLD.observe(this@CourseDetailTeacherActivity) {
                // mCourseItem must be set before the calls below, because createFragment,
                // isShowBottomButtonContainer and changeCourseRecord all read it.
                mCourseItem = it
                mInfoFragment?.setData(it)
                tabLayoutContainer()
                changeCourseRecord()
                bottomButtonContainer()
            }
            this.mCourseBtnLVD.observe(this@CourseDetailTeacherActivity) {
                // A null or empty list hides the whole button row.
                mBinding.recyclerCourseDetail2Btn.visibility = if (it.isNullOrEmpty()) View.GONE else View.VISIBLE
                mBtnAdapter.setList(it)
            }
            this.mCourseApproveCheckMLD.observe(this@CourseDetailTeacherActivity) {
                // Type 0 opens the confirm dialog with submitType 1, which is the only path to
                // requestSubmitApprove. Type 2 lists the unfinished items, and any other type
                // shows the message, or a failure text when there is none, in a dialog whose OK
                // does nothing.
                when(it.type) {
                    0 -> showDialog("提交后将不可修改，确定提交吗?", 1)
                    2 -> showApproveTipDialog(it.msg ?: "")
                    else -> showDialog(it.msg ?: "提交失败")
                }
            }
            this.mCourseApproveMLD.observe(this@CourseDetailTeacherActivity) {
                if (it) {
                    ToastUtils.showToast(this@CourseDetailTeacherActivity, "提交成功")
                    // Reloading the detail refreshes the approval status, which can hide the
                    // approval bar or change its label.
                    mViewModel.requestCourseDetail(mCourseId)
                } else {
                    ToastUtils.showToast(this@CourseDetailTeacherActivity, "提交失败")
                }
            }
        }
    }

    inner class MyPagerAdapter: FragmentStateAdapter(this@CourseDetailTeacherActivity) {
        override fun getItemCount(): Int = mTabList.size

        override fun createFragment(position: Int): Fragment {
            return when(mStatusMap[mTabList[position]]) {
                // A null course id is passed to the fragments as 0.
                1 -> EvaluateTeachLearnFragment.getInstance(mCourseItem, mCourseId?:0)
                2 -> CourseSignInFragment.getInstance(mCourseItem, mCourseId?:0)
                else -> TeachingDataFragment.getInstance(mCourseItem, mCourseId?:0)
            }
        }

    }

    private fun fragmentDetailInfoContainer(){
        // After the activity is recreated, the FragmentManager has already restored the fragment
        // in the container, so it is reused instead of adding a second instance on top.
        mInfoFragment = supportFragmentManager.findFragmentById(R.id.detailFragmentContainer) as? CourseDetailInfoFragment
        if (mInfoFragment != null) return
        val fragmentTransaction = supportFragmentManager.beginTransaction()
        mInfoFragment = CourseDetailInfoFragment.getInstance()

        fragmentTransaction.add(R.id.detailFragmentContainer, mInfoFragment!!)
        fragmentTransaction.commit()
    }

    private fun bottomButtonContainer(){
        if (isShowBottomButtonContainer()){
            // The bar follows the same first-tab-only rule as the page callback. The listeners set
            // here replace the ones from the previous response.
            mBinding.courseApproveGroup.visibility = if (mBinding.viewPagerCourseDetail.currentItem == 0) View.VISIBLE else View.GONE
            mBinding.courseApproveTipTv.setOnClickListener {
                showExplain()
            }
            // Status 6 gets the resubmit label and status 4 gets the submit label; these are the
            // only two statuses that reach this branch.
            mBinding.submitCourseApproveBtn.text = if (mCourseItem?.courseApprovalStatus== 6) "重新提交" else "提交审批"
            mBinding.submitCourseApproveBtn.setOnClickListener {
                mViewModel.requestSubmitApproveCheck(mCourseId)
            }
        } else {
            mBinding.courseApproveGroup.visibility = View.GONE
        }
    }

    private fun isShowBottomButtonContainer(): Boolean {
        val isTeacher = CourseUtils.isCourseTeacher(mCourseItem?.resultTeacherList)
        val courseState = mCourseItem?.courseApprovalStatus
        // With no course item loaded, courseState is null and the result is false.
        return isTeacher && (courseState == 4 || courseState == 6)
    }

    @Subscribe
    fun refreshData(action: String) {
        // Any other string event is ignored.
        if (action != "refreshCourseList") return
        mViewModel.requestCourseDetail(mCourseId)
    }

    private fun changeCourseRecord(){
        // The button stays visible unless isExchangeRecord is exactly 1, including when no course
        // item is loaded.
        mBinding.progressCourseDetailBtn.visibility = if (mCourseItem?.isExchangeRecord == 1) View.GONE else View.VISIBLE
        mBinding.progressCourseDetailBtn.setOnClickListener {
            val intent = Intent(this, ChangeCourseActivity::class.java)
            intent.putExtra("courseItem", mCourseItem)
            startActivity(intent)
        }
    }

    /**
     * Only submitType 1 makes the positive button send the approval; with the default 0 it just
     * closes the dialog.
     */
    private fun showDialog(message: String, submitType: Int = 0){
        val builder = AlertDialog.Builder(this)
            .setMessage(message)
            .setNeutralButton("取消", null)
            .setPositiveButton("确定", { _, _ ->
                if (submitType == 1) {
                    mViewModel.requestSubmitApprove(mCourseId)
                }
            })
        AlertDialogUtil.setColorAndGravity(this, builder.create())
    }

    /**
     * Shows a fixed text dialog explaining the approval rules, opened from the tip link in the
     * approval bar.
     */
    private fun showExplain(){
        val explainBinding = ActivityExplainBinding.inflate(layoutInflater)
        explainBinding.explainTitleTv.text = "审批规则说明"
        explainBinding.explain1Tv.text = "审批规则："
        explainBinding.explain1Tv.setTextColor(getColor(R.color.main_color))
        explainBinding.explain2Tv.text = "审批通过后，此课程才算已完成，为了不影响您的个人绩效等，请及时上传准确的内容。"
        explainBinding.explain3Tv.text = "审批内容："
        explainBinding.explain3Tv.setTextColor(getColor(R.color.main_color))
        explainBinding.explain4Tv.text = getString(R.string.course_approve_explain)
        val builder = AlertDialog.Builder(this).setView(explainBinding.root).create()
        explainBinding.submitExplain.setOnClickListener {
            builder.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this, builder)
    }

    private fun showApproveTipDialog(message: String){
        // Items are split on the enumeration comma. Numbering uses each item's original index, so
        // empty pieces are skipped but leave gaps: "a、、b" becomes "1、a", then "3、b". A trailing
        // separator only adds an empty piece, which is skipped.
        val list = message.split("、")
        val explainBinding = ActivityExplainBinding.inflate(layoutInflater)
        explainBinding.explainTitleTv.text = "温馨提示"
        explainBinding.explain1Tv.text = "请完成全部审批内容后才可提交!"
        explainBinding.explain2Tv.text = "本课程需审批!"
        explainBinding.explain2Tv.setTextColor(getColor(R.color.main_color))
        // Hidden because the numbered list goes into explain3Tv instead.
        explainBinding.explain4Tv.visibility = View.GONE
        val messageTv = StringBuilder()
        for (i in list.indices ) {
            val item = list[i]
            if (TextUtils.isEmpty(item)) continue
            messageTv.append("${(i+1)}、")
            messageTv.append(item)
            messageTv.append("\n")
        }
        explainBinding.explain3Tv.text = messageTv
        val builder = AlertDialog.Builder(this).setView(explainBinding.root).create()
        explainBinding.submitExplain.setOnClickListener {
            builder.dismiss()
        }
        AlertDialogUtil.showCorner8Dialog(this, builder)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches the registration in onCustomerCreate, so EventBus no longer holds a reference to
        // the destroyed activity.
        EventBus.getDefault().unregister(this)
    }

}
