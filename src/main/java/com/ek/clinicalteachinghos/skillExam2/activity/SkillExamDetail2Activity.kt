/*
 * Shows the details of one skill exam task, with a list of examinees for staff and a personal
 * score entry for examinees. Creation reads the task id and menu entity from the intent, asks
 * TeachTaskViewModel for the exam detail and the first page of examinees, and wires the adapter,
 * header views and listeners. onResponseResult observes both LiveData results: the detail fills
 * the header views and is stored in itemBean, and each examinee page updates the counts and is
 * appended through PageUtils. The paging fields mCurrentPage, mSize and mSearchKey are shared by
 * search, load-more and the EventBus refresh, which all go through requestPersonByExam.
 */
package com.ek.clinicalteachinghos.skillExam2.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SkillExamStudentAdapter
import com.ek.clinicalteachinghos.databinding.SkillExamDetail2Binding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam2.widget.SkillDetailExamNumLayout
import com.ek.clinicalteachinghos.skillExam2.widget.SkillDetailExamTypeLayout
import com.ek.clinicalteachinghos.skillExam2.widget.SkillDetailInfoLayout
import com.ek.clinicalteachinghos.skillExam2.widget.SkillDetailStuScoreLayout
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.PageUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.SkillExamPersonBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * 院内技能考核详情activity
 */
class SkillExamDetail2Activity : BaseActivity() {

    private var mTaskId: Int? = null
    private lateinit var mBinding: SkillExamDetail2Binding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private var mMenuBean: WorkbenchEntity? = null
    private var hasEdit: Boolean = false


    /**
     * Page to request next; reset to 1 on a fresh query and replaced by the value
     * PageUtils.loadMoreData returns after each page arrives.
     */
    private var mCurrentPage = 1
    private val mSize = 10
    private var mSearchKey = ""

    private val mAdapter by lazy {
        SkillExamStudentAdapter()
    }

    private val mExamNumView by lazy {
        SkillDetailExamNumLayout(this)
    }

    private val mInfoView by lazy {
        SkillDetailInfoLayout(this)
    }

    private val mExamTypeView by lazy {
        SkillDetailExamTypeLayout(this)
    }

    private val mMyScoreView by lazy {
        SkillDetailStuScoreLayout(this)
    }

    private var itemBean: SkillExamBean? = null

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.skill_exam_detail_2)
        mViewModel = ViewModelProvider(this)[SkillExamViewModel::class.java]
        mTeachTaskVM = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        EventBus.getDefault().register(this)
        mMenuBean = intent.getParcelableExtra("menuModel")
        hasEdit = intent.getBooleanExtra("hasEdit", false)

        // Falls back to -1 when the intent carries no taskId, and that value is still sent to the
        // view model.
        mTaskId = intent.getIntExtra("taskId", -1)
        setTitleBackKey(mBinding.titleBar, "考核详情")

        mTeachTaskVM.requestSkillExamDetail(mTaskId, mMenuBean)
        examPersonList()
        requestPersonByExam()
        clickListener()
        searchPersonListener()
    }

    /**
     * With isFirst true (search, refresh, first load) paging restarts at page 1; load-more passes
     * false so the stored page is kept. Examinees (userType 4) never request the list.
     */
    private fun requestPersonByExam(isFirst: Boolean = true) {
        //仅对考生隐藏（userType 4 为考生）
        if (BaseApp.getUserBean()?.userType == 4)
            return
        //教师进来，分页请求 考生
        if (isFirst) this.mCurrentPage = 1
        mTeachTaskVM.requestPersonBySkillExam(mTaskId, mSearchKey, mMenuBean, mCurrentPage, mSize)
    }

    /**
     * 修改了考生数据 刷新本页加载数据
     */
    @Subscribe
    fun refreshSkillPersonList(action: String) {
        // Any other posted String is ignored; a match reloads from page 1, keeping the current
        // search key.
        if (action == "refreshSkillExamAction") {
            requestPersonByExam()
        }
    }

    private fun examPersonList() {
        mBinding.recyclerSkillExam.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSkillExam.adapter = mAdapter
        mAdapter.setMType(2) /*评分列表 对上为2*/
        mAdapter.headerWithEmptyEnable = true
        mAdapter.isUseEmpty = false

        // Headers stack in order: exam info, exam type, then either the examinee's score view or
        // the staff count-and-search view, chosen by role.
        mAdapter.addHeaderView(mInfoView)
        mAdapter.addHeaderView(mExamTypeView)
        //登录不同的角色，header显示不同的item
        if (BaseApp.getUserBean()?.userType == 4) {
            //学生 我的成绩
            mAdapter.addHeaderView(mMyScoreView)
        } else {
            //教师
            mAdapter.addHeaderView(mExamNumView)
        }

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            requestPersonByExam(false)
        } //加载更多

        mAdapter.setOnItemClickListener { _, _, i ->
            val studentInfoBean = mAdapter.data[i] //考官列表的考生信息
            // Editable unless the student is already scored: isScore of 1 with a non-null average
            // gives false (view only), while a null or 0 isScore or a null average gives true.
            val enableStatus =
                if (studentInfoBean.isScore() != null && studentInfoBean.isScore() != 0 && studentInfoBean.getScoreAverageSkill() != null)
                    false
                else
                    true
            //非本考核考官且尚无评分时不能进入评分页
            val teacherResults = itemBean?.getTeacherResults()
            // Blocks only when the detail has loaded, the current user is not among the teacher
            // results and the student is still unscored; before the detail arrives teacherResults
            // is null and the click goes through.
            if (teacherResults != null && !teacherResults.any { it.getUserId() == BaseApp.getUserBean()?.userId } &&
                enableStatus
            ) {
                ToastUtils.showToast(this, "暂无评分")
                return@setOnItemClickListener
            }

            Intent(this, SkillStuScoreActivity::class.java).apply {
                putExtra("stuInfo", studentInfoBean) //给到单个考生信息，例如fragment中的考生id，姓名等
                putExtra("menuModel", mMenuBean)
                putExtra("userId", studentInfoBean.userId)
                putExtra("taskId", mTaskId)
                putExtra("enableStatus", enableStatus)//可以编辑评分
                startActivity(this)
            }
        }
    }

    private fun clickListener() {
        mMyScoreView.setOnClickListener {
            //前置条件判断：已评分且有平均成绩才可查看本人成绩
            val bean = itemBean
            // Same scored test as the list click, applied to the examinee's own exam detail; a
            // null itemBean means the detail has not arrived yet.
            if (bean == null || bean.isScore() == null || bean.isScore() == 0 || bean.getScoreAverageSkill() == null) {
                ToastUtils.showToast(this, "未录入成绩")
                return@setOnClickListener
            }
            // Unlike the list click, only userId and taskId are passed, with no student bean or
            // edit flag.
            Intent(this, SkillStuScoreActivity::class.java).apply {
                putExtra("userId", BaseApp.getUserBean()?.userId) //用户id
                putExtra("taskId", mTaskId)
                startActivity(this)
            }
        }

    }

    override fun onResponseResult() {
        //考核信息
        mTeachTaskVM.skillExamBeanMLD.observe(this) {
            itemBean = it
            reviewUpPageData()
        }
        //分页请求的 已评考生和全部考生人数
        mTeachTaskVM.mSkillExamPersonMlD.observe(this) {
            // Missing counts show as 0.
            mExamNumView.setData(it.getAlready() ?: 0, it.getTotal() ?: 0)
            // While a search is active, the first page result gives focus back to the search box,
            // posted so it runs after the header has been laid out; otherwise the keyboard is
            // hidden.
            if (mSearchKey.isNotEmpty() && mCurrentPage == 1) {
                mExamNumView.post {
                    mExamNumView.setEditTextFocusable()
                }
            } else KeyboardUtils.hideSoftInput(mBinding.root)

            mCurrentPage = PageUtils.loadMoreData(
                mAdapter,
                it.getRows() ?: arrayListOf(),
                mCurrentPage, //mCurrentPage 首次为1
                mSize
            )
        }
    }


    /**
     * 关联考生搜索
     */
    private fun searchPersonListener() {
        mExamNumView.setSearchListener {
            // An empty string is passed through too, which reloads the unfiltered list from page
            // 1.
            mSearchKey = it
            requestPersonByExam()
        }
    }

    /**
     * 回显界面数据
     */
    private fun reviewUpPageData() {
        //详情
        mInfoView.setData(itemBean)
        mExamTypeView.setData(itemBean)
        // The type header is dropped when the template has no skill types (null or empty).
        if (itemBean?.getTemplateSkillTypes().isNullOrEmpty()) {
            mAdapter.removeHeaderView(mExamTypeView)
        }
        //我的成绩 只在考生登录时视图可见
        if (BaseApp.getUserBean()?.userType == 4) {
            mMyScoreView.setData(itemBean)
        }
    }

    override fun onDestroy() {
        // Matches the register call in onCustomerCreate so the bus stops delivering refresh events
        // to this finished activity.
        super.onDestroy()
        (EventBus.getDefault().unregister(this))
    }


}
