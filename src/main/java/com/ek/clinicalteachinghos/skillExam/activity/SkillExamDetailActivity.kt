/*
 * Shows the details of one skill exam activity, identified by the task id and menu entity taken
 * from the intent. onCustomerCreate asks TeachTaskViewModel for the activity detail and, for
 * non-students, the examinee roster. The LiveData observers in onResponseResult then fill the
 * header, decide whether the edit button appears, and bind the lists. Staff see the roster, and
 * tapping a row opens SkillExamScoreActivity with scoring type 1 or 2, sometimes after a choice
 * dialog. Students (userType 4) see their own score, either as score images or as per-item rows. A
 * string event on the default EventBus reloads the roster; the bus registration made in
 * onCustomerCreate is undone in onDestroy.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SkillExamStudentAdapter
import com.ek.clinicalteachinghos.adapter.SkillTableScoreAdapter
import com.ek.clinicalteachinghos.databinding.SkillExamDetailBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.fragment.OnBtnClickListener
import com.ek.clinicalteachinghos.skillExam.fragment.SkillExamSecondThreeDialog
import com.ek.clinicalteachinghos.teachActivity.activity.AddSkillExamActivity
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.ScaleImageActivity
import com.ek.commenlib.adapter.ReviewImageAdapter
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.utils.ImageFormatDataUtil
import com.ek.lcsxs.modellib.model.teachActivity.SkillOption
import java.io.Serializable
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

class SkillExamDetailActivity : BaseActivity() {

    private lateinit var mBinding: SkillExamDetailBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    /**
     * Menu entity from the intent. Its name builds the title, and its component value switches
     * parts of the header.
     */
    private var mMenuBean: WorkbenchEntity? = null
    /**
     * Set only by the skillExamBeanMLD observer, so it stays null until the detail response
     * arrives. Click handlers read it at tap time.
     */
    private var itemBean: SkillExamBean? = null
    /**
     * Intent flag that permissionsContainer combines with the loaded item's isEdit() before
     * showing the edit button.
     */
    private var hasEdit = false
    /**
     * Roster adapter. Its click listener is set for every user type, but it is attached to the
     * RecyclerView only for non-students.
     */
    private val mAdapter by lazy {
        SkillExamStudentAdapter()
    }
    private val mAdapterImage by lazy {
        ReviewImageAdapter()
    }

    /**
     * Per-item score table, attached instead of the roster when the user is a student.
     */
    private val mSkillTableAdapter: SkillTableScoreAdapter by lazy {
        SkillTableScoreAdapter()
    }

    /**
     * Read with a default of -1 when the extra is absent. It is passed to every request and to the
     * scoring page.
     */
    private var mTaskId: Int? = null

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "${mMenuBean?.name}详情"
        // The title bar's completed button is reused as the edit button; permissionsContainer
        // decides whether it is shown once the detail loads.
        mBinding.titleBar.completedBtn.text = "编辑"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_exam_detail)
        mViewModel = ViewModelProvider(this)[SkillExamViewModel::class.java]
        mTeachTaskVM = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        // Registration lets refreshSkillPersonList receive posted strings; the matching unregister
        // is in onDestroy.
        EventBus.getDefault().register(this)
        mMenuBean = intent.getParcelableExtra("menuModel")
        hasEdit = intent.getBooleanExtra("hasEdit", false)
        mTaskId = intent.getIntExtra("taskId", -1)
        /**
         *  考试活动详情
         */
        mTeachTaskVM.requestSkillExamDetail(mTaskId, mMenuBean)

        /**
         *  跳转到编辑操作
         */
        skipToEditPage()

        /**
         * 技能考试活动下考试人员列表
         */
        examPersonList()

        /**
         *  请求考试人员数据
         */
        requestPersonByExam()

    }

    /**
     * Students never load the roster. Their own per-item scores are requested from
     * reviewUpPageData instead.
     */
    private fun requestPersonByExam() {
        val userType = BaseApp.userBean?.userType
        // 学生身份不请求考试人员
        if (userType == 4) {
            return
        }
        // The roster result arrives through mSkillExamPersonMlD, which sets the count line and the
        // adapter list.
        mTeachTaskVM.requestPersonBySkillExam(mTaskId, null, mMenuBean)
    }

    /**
     * With EventBus's default thread mode, this runs on the thread that posts. Any posted String
     * arrives here, but only "refreshSkillExamAction" triggers a reload; other values are ignored.
     */
    @Subscribe
    public fun refreshSkillPersonList(action: String) {
        when (action) {
            "refreshSkillExamAction" -> {
                requestPersonByExam()
            }
        }
    }

    private fun examPersonList() {
        mBinding.recyclerSkillExam.layoutManager = LinearLayoutManager(this)
        val userType = BaseApp.userBean?.userType
        if (userType == 4) {
            mBinding.recyclerSkillExam.adapter = mSkillTableAdapter
        } else {
            mBinding.recyclerSkillExam.adapter = mAdapter
        }
        mAdapter.setOnItemClickListener { _, _, position ->
            val itemBean = itemBean ?: return@setOnItemClickListener
            // Following the header's marking, 1 means an online exam, and rows of such exams never
            // open the scoring page.
            val offline = itemBean.offline
            if (offline == 1) {
                // 线上，不允许跳转到评分页面
                return@setOnItemClickListener
            }
            val stuInfo = mAdapter.data[position]
            /**
             * 进入评分页面：
             * 1. 未开启分项打分，点击即可直接跳转 总评总分
             * 2. 开启分项打分：
             *    2.1 已评分，按评分方式进入
             *    2.2 未评分，需要选择 总评总分、分项打分
             */
            if (stuInfo.isItemize() != null && stuInfo.isItemize() != 0) {
                if (stuInfo.isScore() != null && stuInfo.isScore() != 0) {
                    // 1为总评总分、 2 为分项打分
                    val isScore = stuInfo.isScore()!!
                    skipToEvaluateScore(position, isScore)
                    return@setOnItemClickListener
                }
                // In the dialog, the secondDept callback maps to type 1 and threeDept maps to type
                // 2. Each callback dismisses the dialog before navigating.
                val dialog = SkillExamSecondThreeDialog()
                val arguments = Bundle()
                arguments.putString("titleDesc", "分数录入方式")
                arguments.putString("firstBtnName", "仅评总分")
                arguments.putString("secondBtnName", "分项评分")
                dialog.arguments = arguments
                dialog.show(supportFragmentManager, "SkillExamSecondThreeDialog")
                dialog.setListener(object : OnBtnClickListener{
                    override fun secondDept() {
                        dialog.dismiss()
                        skipToEvaluateScore(position, 1)
                    }

                    override fun threeDept() {
                        dialog.dismiss()
                        skipToEvaluateScore(position, 2)
                    }

                })
                return@setOnItemClickListener
            }
            skipToEvaluateScore(position, 1)
        }
    }

    /**
     * Looks the row up again by position, so the adapter data must not have changed between the
     * tap and this call.
     */
    private fun skipToEvaluateScore(position: Int, type: Int){
        val stuInfo = mAdapter.data[position]
        // 去评分
        val intent = Intent(this, SkillExamScoreActivity::class.java)
        intent.putExtra("stuInfo", stuInfo)
        intent.putExtra("menuModel", mMenuBean)
        intent.putExtra("taskId", mTaskId)
        intent.putExtra("type", type)// 1为总评总分、 2 为分项打分
        startActivity(intent)
    }

    override fun onResponseResult() {
        mTeachTaskVM.skillExamBeanMLD.observe(this) {
            // itemBean must be assigned first, because reviewUpPageData and permissionsContainer
            // both read it.
            itemBean = it

            // For the "Hospital_Activity" component, the subject-level tag and the department rows
            // are hidden.
            if (mMenuBean?.component == "Hospital_Activity") {
                mBinding.headerSkillExam.statusCaseTalkItem.visibility = View.GONE
                mBinding.headerSkillExam.deptPreSkillExamDetailTv.visibility = View.GONE
                mBinding.headerSkillExam.deptSkillExamDetailTv.visibility = View.GONE
            }
            reviewUpPageData()
            permissionsContainer()
        }
        mTeachTaskVM.mSkillExamPersonMlD.observe(this) {
            // For example, already=3 with 10 rows shows "参考人数 (3/10)".
            mBinding.numSkillExamTv.text = "参考人数 (${it.already}/${it.rows?.size})"
            mAdapter.setList(it.rows)
        }
        mViewModel.mSkillEvaluateMLD.observe(this) {
            // Each option is changed in place before the list is handed to the table adapter.
            val statusList = it.rows as ArrayList<SkillOption>
            // An empty result installs the empty view; setList below still runs with the empty
            // list.
            if (statusList.isEmpty()) {
                val emptyBinding = EmptyDataLayoutBinding.inflate(layoutInflater)
                mSkillTableAdapter.setEmptyView(emptyBinding.root)
            } else {
                for(i in statusList){
                    i.setEvaluate(1)
                    i.setShow(true)
                    // 评价方式为1时直接显示总分，否则总分取整显示
                    if(i.evaluateType != null && i.evaluateType == 1){
                        i.setSampleScoreByApp(i.totalScore)
                    }else{
                        if(i.totalScore != null){
                            i.setTableScoreByApp((i.totalScore!!.toDouble()).toInt().toString())
                        }
                    }
                }
            }
            mSkillTableAdapter.setList(statusList)
        }
    }

    /**
     *  跳转到编辑页面
     */
    private fun skipToEditPage() {
        // assessType 1 sends activityType 1. Any other value, including a detail that has not
        // loaded yet, sends 2. This page finishes after launching the editor.
        mBinding.titleBar.completedBtn.setOnClickListener {
            val intent = Intent(this, AddSkillExamActivity::class.java)
            intent.putExtra("menuModel", mMenuBean)
            if (itemBean?.assessType == 1) {
                intent.putExtra("activityType", 1) //二级学科
            } else {
                intent.putExtra("activityType", 2) //三级学科
            }
            intent.putExtra("itemBean", itemBean)
            startActivity(intent)
            finish()
        }
    }

    private fun permissionsContainer() {
        // The button appears only when all three hold: hasEdit is true, the detail has loaded, and
        // isEdit() equals 1.
        if (!hasEdit || itemBean == null || itemBean?.isEdit() != 1) {
            mBinding.titleBar.completedBtn.visibility = View.GONE
        } else {
            mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        }

    }

    private fun reviewUpPageData() {
        val headerSkillExam = mBinding.headerSkillExam
        headerSkillExam.titleSkillExamDetailTv.text = itemBean?.teachHeadline
        // For assessType 1, the label and management name are filled. Otherwise only the
        // department name is set, and the label keeps the text it has in the layout.
        if (itemBean?.assessType == 1) { // 1为二级学科
            headerSkillExam.statusCaseTalkItem.text = "二级学科"
            headerSkillExam.deptPreSkillExamDetailTv.text = "教研室："
            headerSkillExam.deptSkillExamDetailTv.text = itemBean?.managementName
        } else {
            headerSkillExam.statusCaseTalkItem.text = "三级学科"
            headerSkillExam.deptSkillExamDetailTv.text = itemBean?.deptName
        }
        // The "Teach_Skill_Examination" component never shows the online/offline tag. For other
        // components the tag shows, and only online exams reveal the exam paper block.
        if (mMenuBean?.component == "Teach_Skill_Examination") {
            headerSkillExam.offlineCaseTalkDetail.visibility = View.GONE
        } else {
            //线上线下考试标记：1：线上，其余为线下
            headerSkillExam.offlineCaseTalkDetail.visibility = View.VISIBLE
            // The if-expression both toggles the exam info block and yields the tag text.
            headerSkillExam.offlineCaseTalkDetail.text = if (itemBean?.offline == 1) {
                mBinding.examInfo.root.visibility = View.VISIBLE
                initExamPaperInfo()
                "线上"
            } else {
                mBinding.examInfo.root.visibility = View.GONE
                "线下"
            }
        }
        // The content group is hidden for every exam.
        headerSkillExam.contentExamGroup.visibility = View.GONE
        headerSkillExam.addressSkillExamDetailTv.text = itemBean?.address
        headerSkillExam.dateSkillExamDetailTv.text = itemBean?.timeMontage
        headerSkillExam.makeExamSkillExamDetailTv.text = itemBean?.author
        headerSkillExam.invigilatorSkillExamDetailTv.text = itemBean?.invidi
        headerSkillExam.examinerSkillExamDetailTv.text = itemBean?.review
        // A null or empty remark hides the whole description group.
        if (TextUtils.isEmpty(itemBean?.remarks)) {
            headerSkillExam.descSkillExamGroup.visibility = View.GONE
        } else {
            headerSkillExam.descSkillExamGroup.visibility = View.VISIBLE
            headerSkillExam.descSkillExamDetailTv.text = itemBean?.remarks
        }
        // For students, the isScore values 0, 1 and 2 each pick a layout. Any other value,
        // including null, leaves these views as the layout defines them.
        if (BaseApp.userBean?.userType == 4) {
            /**
             * 学生身份
             */
            //考试成绩：0.未录入成绩，1.仅评总分，2.分项评分
            mBinding.numSkillExamTv.text = "我的考试"
            mBinding.stuSelfScoreSkillExam.visibility = View.VISIBLE
            if (itemBean?.isScore() == 0) {
                // 未录入
                mBinding.recyclerSkillExam.visibility = View.GONE
                mBinding.scoreSkillDetailTv.text = "未录入成绩"
            } else if (itemBean?.isScore() == 1) {
                // 总分成绩及成绩图片
                mBinding.recyclerSkillExam.visibility = View.GONE
                mBinding.scoreSkillDetailTv.text = String.format("%s 分", itemBean?.scoreSkill)
                mBinding.scoreSkillDetailTv.isSelected = true
                if (TextUtils.isEmpty(itemBean?.scoreUrl)) {
                    mBinding.stuSelfSkillExamCard.visibility = View.GONE
                    mBinding.imagePreSkillDetailTv.visibility = View.GONE
                    mBinding.recyclerImageSkillExam.visibility = View.GONE
                } else {
                    mBinding.stuSelfSkillExamCard.visibility = View.VISIBLE
                    mBinding.imagePreSkillDetailTv.visibility = View.VISIBLE
                    mBinding.recyclerImageSkillExam.visibility = View.VISIBLE
                }
                // Runs even when scoreUrl is empty, binding whatever list the utility returns for
                // it.
                reviewImageScore()

            } else if (itemBean?.isScore() == 2) {
                // 分项评分，展示各评分项
                mBinding.recyclerSkillExam.visibility = View.VISIBLE
                mBinding.scoreSkillDetailTv.text = String.format("%s 分", itemBean?.scoreSkill)
                mBinding.scoreSkillDetailTv.isSelected = true
                // The per-item rows come back through mSkillEvaluateMLD and fill
                // mSkillTableAdapter.
                mViewModel.requestOptionSkillEvaluate(mTaskId, BaseApp.userBean?.userId)
            }
        }
    }

    /**
     * 考试相关信息
     */
    private fun initExamPaperInfo() {
        val examBean = mBinding.examInfo
        val examPaper = itemBean?.examPaper
        examBean.titleTheoryExamInfoTv.text = examPaper?.taskName
        examBean.topicNumTheoryExamInfoTv.text = String.format("题量：%s题", examPaper?.examNum)
        // The total is shown truncated (for example, 100.0 shows as 100), while the passing score
        // is shown as received.
        examBean.sumScoreTheoryExamInfoTv.text = String.format(
            "及格线/总分：%s/%s分", itemBean?.passingScore,
            examPaper?.examScore?.toDouble()?.toInt()
        )
        examBean.timeTheoryExamInfoTv.text = String.format("考试时长：%s分钟", itemBean?.diration)
        val faceInfo = if (itemBean?.isFace() == 1) {
            "已开启"
        } else {
            "已关闭"
        }
        examBean.faceTheoryExamInfoTv.text = String.format("考生人脸识别：%s",faceInfo)
        val publishInfo = if (itemBean?.isPublish() == 1) {
            "已开启"
        } else {
            "已关闭"
        }
        examBean.autoPubTheoryExamInfoTv.text = String.format("自动发布成绩：%s",publishInfo)
        // Starts as "open" and flips only in the else branch, so any isCheating value other than 1
        // shows "closed".
        var cheatInfo = "已开启"
        if (itemBean?.isCheating() == 1) {
            // 开启切屏
            examBean.screenNumTheoryExamInfoTv.text = String.format("允许切屏次数：%s",itemBean?.cheatingNum)
            examBean.screenPsTheoryExamInfoTv.text = String.format("切屏密码：%s",itemBean?.cheatingPassword)
        } else {
            cheatInfo = "已关闭"
        }
        // The switch-screen group is hidden when isCheating is exactly 0. Otherwise, including
        // when it is null, it is hidden for students and shown for everyone else.
        examBean.screenExamInfoGroup.visibility =
            if (itemBean == null || itemBean?.isCheating() == null || itemBean?.isCheating() != 0) {
                if (BaseApp.userBean?.userType == 4) View.GONE else View.VISIBLE
            } else {
                View.GONE
            }
        examBean.cheatTheoryExamInfoTv.text = String.format("手机考试防作弊：%s",cheatInfo)
    }

    private fun reviewImageScore() {
        // A three-column grid. The layout manager and adapter are set again on every call.
        mBinding.recyclerImageSkillExam.layoutManager = GridLayoutManager(this, 3)
        mBinding.recyclerImageSkillExam.adapter = mAdapterImage
        // Delete buttons are turned off, so students can only view the images.
        mAdapterImage.setShowDel(false)
        // Turns the scoreUrl string into the image list. The same list is reused by the click
        // handler below.
        val list = ImageFormatDataUtil.reviewImageData(itemBean?.scoreUrl)
        mAdapterImage.setList(list)
        mAdapterImage.setOnItemClickListener { _, _, position ->
            val intent = Intent(this, ScaleImageActivity::class.java)
            // Passes the full list and the tapped index so the viewer opens at that image. The
            // list is cast to Serializable to fit into the intent.
            intent.putExtra("photoList", list as Serializable)
            intent.putExtra("position", position)
            startActivity(intent)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops bus events from reaching this finished activity.
        EventBus.getDefault().unregister(this)
    }

}
