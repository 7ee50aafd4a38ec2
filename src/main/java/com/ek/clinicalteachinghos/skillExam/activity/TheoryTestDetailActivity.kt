/*
 * Shows the detail of one theory test task, loaded by the task id passed in the intent.
 * onCustomerCreate reads the extras, registers click handlers and then subscribes to
 * TeachTaskViewModel, whose task bean fills the header, the paper image grid and the visibility of
 * the edit and record buttons. Each click handler reads the itemBean field at click time, so the
 * handlers can be set before any data arrives. The role string picks the layout: 实习生 users see
 * their own result panel, filled from TheoryTestVM, while every other role gets the exam record
 * button instead.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.os.Parcelable
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.TheoryDetailActivityBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.model.TheoryTestVM
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.clinicalteachinghos.utils.ImageFormatDataUtil
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.PermissionUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.Person
import java.io.Serializable

class TheoryTestDetailActivity : BaseActivity() {
    private var mTitle: String? = null
    private var mActivityType: String? = null
    private lateinit var mBinding: TheoryDetailActivityBinding
    private lateinit var mViewModel: TheoryTestVM
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    /**
     * Latest task bean from the observer; it stays null until the first load, and the click
     * handlers return early while it is null.
     */
    private var itemBean: TeachingTaskBean? = null
    /**
     * True when the intent's permission list grants edit rights; it is read inside the detail
     * observer to decide whether the edit button shows.
     */
    private var hasEdit = false

    override fun initBaseTitleBar() {
        // The title extra gets a 详情 suffix, and the bar's completed button is relabelled 编辑 so it
        // serves as the edit entry.
        mBinding.titleBar.titleBaseTitleBar.text = "${mTitle}详情"
        mBinding.titleBar.completedBtn.text = "编辑"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.theory_detail_activity)
        mViewModel = ViewModelProvider(this)[TheoryTestVM::class.java]
        mTeachTaskVM = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        // hasEdit is filled here, before requestDetail, because the detail observer reads it.
        hasEdit = PermissionUtils.hasEdit(intent.getParcelableArrayListExtra("permissionList"))
        mTitle = intent.getStringExtra("title")
        mActivityType = intent.getStringExtra("activityType")
        // A missing extra gives -1, which is passed on unchanged to both the detail and the
        // self-score requests.
        val taskId = intent.getIntExtra("taskId",-1)
        requestDetail(taskId)
        // The handlers are set up before any data exists; they rely on the null guard on itemBean.
        skipToTestStatisticalPage()
        bottomBtnContainer()
        mBinding.titleBar.completedBtn.setOnClickListener {
            skipToEditPage(itemBean)
        }
        permissionContainer()
        // The id is sent as a string, so a missing id becomes "-1".
        getStudentSelfScore(taskId.toString())
    }

    private fun requestDetail(taskId: Int) {
        mTeachTaskVM.teachTaskBeanMLD.observe(this) {
            itemBean = it
            reviewUpPageData(it)
            changePageWidget(it?.offline, it?.type)
            // The edit button needs both the edit permission and the task's isEdit flag equal to
            // 1.
            if (hasEdit && it?.isEdit == 1) {
                mBinding.titleBar.completedBtn.visibility = View.VISIBLE
            } else {
                mBinding.titleBar.completedBtn.visibility = View.GONE
            }
            // For this activity type, only 管理员 keeps the edit button, even when the check above
            // showed it.
            if ("Teach_Go_ER_JI_Examination" == mActivityType) {
                if (PermissionUtils.getRoleByRoleStr() != "管理员") {
                    mBinding.titleBar.completedBtn.visibility = View.GONE
                }
            }
            // A recordIsStatus of 2 hides the teaching record button; any other value, including
            // null, shows it.
            mBinding.recordTheoryDetailBtn.visibility =
                if (itemBean?.recordIsStatus == 2) View.GONE else View.VISIBLE
        }
        mTeachTaskVM.requestOutDeptDetail(taskId)
    }

    private fun getStudentSelfScore(taskId: String) {
        val roleStr = PermissionUtils.getRoleByRoleStr()
        // Only the 实习生 role registers the score observer and makes the request; other roles never
        // fetch a self score.
        if (roleStr != "实习生") {
            return
        }
        mViewModel.studentScoreMLD.observe(this) {
            showStudentScoreView(it)
        }
        mViewModel.getStudentSelfScore(taskId)
    }

    private fun permissionContainer() {
        val roleStr = PermissionUtils.getRoleByRoleStr()
        // This uses the same role test as getStudentSelfScore, so the result panel appears only
        // for the role whose score is fetched.
        val flag = roleStr == "实习生"
        if (flag) {
            mBinding.testResult.root.visibility = View.VISIBLE
        } else {
            mBinding.testResult.root.visibility = View.GONE
        }
    }

    private fun skipToEditPage(itemBean: TeachingTaskBean?) {
        // An offline value of 1 maps to the 线上 label and anything else to 线下, the same mapping the
        // header uses in reviewUpPageData.
        val offline = if (itemBean?.offline == 1) "线上" else "线下"
        val intent = Intent(this, AddTheoryTestActivity::class.java)
        intent.putExtra("itemBean", itemBean as Parcelable?)
        intent.putExtra("title", mTitle)
        intent.putExtra("activityType", mActivityType)
        intent.putExtra("onLine", offline)
        intent.putExtra("isEdit", true)
        startActivity(intent)
        // This screen closes after the editor opens, so going back from the editor does not return
        // here.
        finish()
    }

    private fun bottomBtnContainer() {
        val roleStr = PermissionUtils.getRoleByRoleStr()
        val flag = roleStr == "实习生"
        mBinding.examRecordBtn.visibility = if (flag) View.GONE else View.VISIBLE
        mBinding.examRecordBtn.setOnClickListener {
            val itemObj = itemBean ?: return@setOnClickListener
            val status = itemObj.status!!
            // Any status below 3 means the exam is still running. For example, status 2 shows the
            // toast, and status 3 opens the results screen.
            if (status < 3) {
                ToastUtils.showToast(this, "当前考试还没有结束！")
                return@setOnClickListener
            }
            val intent = Intent(this, TheoryTestResultActivity::class.java)
            intent.putExtra("itemBean", itemBean as Parcelable?)
            startActivity(intent)
        }
        skipToTeachRecordPage()
    }

    private fun skipToTeachRecordPage() {
        mBinding.recordTheoryDetailBtn.setOnClickListener {
            val itemObj = itemBean ?: return@setOnClickListener
            // Only status 1 blocks the record page; every other status opens it.
            if (itemObj.status == 1) {
                ToastUtils.showToast(this, "该项任务还没有开始")
                return@setOnClickListener
            }
            val intent = Intent(this, TheoryTestTeachRecordActivity::class.java)
            val completedUserId = itemBean?.completedUserId
            val userBean = BaseApp.getUserBean()
            // Review mode unless the current user is the one who completed the task
            intent.putExtra("isReview", completedUserId != userBean?.userId)
            intent.putExtra("itemBean", itemBean as Parcelable?)
            startActivity(intent)
            // Like the edit path, this finishes the detail screen once the record page starts.
            finish()
        }
    }

    private fun reviewUpPageData(itemBean: TeachingTaskBean?) {
        mBinding.item = itemBean
        mBinding.dataUtil = DataUtils2xml.getInstance()
        mBinding.headerView.typeTheoryHeaderTv.text = mTitle
        // Type 1 labels the row as a department and shows deptName. Any other type, or a null
        // bean, shows the subject label with subjectName, which may be null.
        if (itemBean?.type == 1) {
            mBinding.headerView.deptPreTheoryHeaderTv.text = "科室："
            mBinding.headerView.deptTheoryHeaderTv.text = itemBean.deptName
        } else {
            mBinding.headerView.deptPreTheoryHeaderTv.text = "学科："
            mBinding.headerView.deptTheoryHeaderTv.text = itemBean?.subjectName
        }
        // Only an offline value of 1 shows 线上; null or any other value shows 线下.
        if (itemBean?.offline == 1) {
            mBinding.headerView.onLineTheoryHeaderTv.text = "线上"
        } else {
            mBinding.headerView.onLineTheoryHeaderTv.text = "线下"
        }
    }

    private fun showStudentScoreView(item: Person?) {
        // A null result is ignored, so the panel keeps whatever it showed before.
        if (item == null) {
            return
        }
        val apply = Glide.with(this)
            .load(item.icon)
            .circleCrop()
            .placeholder(R.mipmap.default_avatar_icon)
        apply.into(mBinding.testResult.avatarTheoryResultIv)
        mBinding.testResult.nameTheoryResultTv.text = item.userName
        mBinding.testResult.schoolTheoryResultTv.text = "院校：${item.stuSchoolName}"
        mBinding.testResult.scoreTheoryResultEt.setText(item.score.toString())
        // The photo grid is rebuilt only when imgUrl has content. It reuses recyclerImage, so it
        // replaces any grid that reviewDataContainer set earlier, and that grid can also replace
        // this one, depending on which callback runs last.
        if (!TextUtils.isEmpty(item.imgUrl)) {
            imageContainer(item)
        }
    }

    private fun imageContainer(item: Person) {
        // The grid has three columns, and the adapter is built with false.
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.testResult.recyclerImage.layoutManager = layoutManager
        val adapter = ReviewImageAdapter(false)
        mBinding.testResult.recyclerImage.adapter = adapter
        val list = ImageFormatDataUtil.reviewImageData(item.imgUrl)
        adapter.setList(list)
    }

    private fun changePageWidget(offline: Int?, type: Int?) {
        // The score field is always white and disabled here, so the panel is display only.
        mBinding.testResult.scoreTheoryResultEt.setBackgroundColor(Color.WHITE)
        mBinding.testResult.scoreTheoryResultEt.isEnabled = false
        // Offline 1 hides the image group; other values show it titled 试卷 and fill it from the
        // task bean.
        if (offline != null && 1 == offline) {
            mBinding.testResult.imageGroup.visibility = View.GONE
        } else {
            mBinding.testResult.imageGroup.visibility = View.VISIBLE
            mBinding.testResult.imageTitleTheoryTv.text = "试卷"
            // The field itemBean is passed here. It matches the observer's value because the
            // observer assigns the field before it calls this method.
            reviewDataContainer(itemBean)
        }
    }

    private fun reviewDataContainer(itemBean: TeachingTaskBean? = null) {
        // The image list is derived from the task bean, unlike imageContainer, which derives it
        // from the student's imgUrl.
        val list = ImageFormatDataUtil.reviewImageData(itemBean)
        val layoutManager = GridLayoutManager(this, 3)
        mBinding.testResult.recyclerImage.layoutManager = layoutManager
        val adapter = ReviewImageAdapter(false)
        mBinding.testResult.recyclerImage.adapter = adapter
        adapter.setList(list)

        // A tap opens the full-screen viewer with the whole list and the tapped index, so the
        // viewer can page from that image.
        adapter.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ScaleImageActivity::class.java)
            intent.putExtra("photoList", list as Serializable)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    private fun skipToTestStatisticalPage() {
        mBinding.testStatisticalTheoryRL.setOnClickListener {
            val intent = Intent(this, TestStatisticalActivity::class.java)
            // If the task is not loaded yet or has no report list, null is passed as the extra.
            intent.putExtra("personList", itemBean?.reportUserList as Serializable?)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // This pairs with the addActivity call in onCustomerCreate, so the registry drops this
        // screen once it is destroyed.
        ActivityFinishUtil.removeActivity(this)
    }

}
