/*
 * Builds the create-or-edit form for a skill examination task and submits it through
 * SkillExamViewModel. A SkillExamBean passed in the intent is loaded into the views and lists
 * (edit mode); otherwise a new bean is created. The paper, skill-option and attendee pickers
 * return their choices through ActivityResult launchers that are registered while the activity is
 * being created. Examiners are kept in the shared SkillExamParams.mSelectedExaminerList and are
 * re-read in every onStart. The online-exam controls are shown only for the "Teach_Go_Examination"
 * component, and validData writes the form back into the bean, stopping at the first failed check.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CompoundButton
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter
import com.ek.clinicalteachinghos.databinding.AddSkillExamBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.skillExam.activity.SelectExamPaperActivity
import com.ek.clinicalteachinghos.skillExam.activity.SelectPersonThreeDeptActivity
import com.ek.commenlib.activity.EditExaminerActivity
import com.ek.commenlib.databinding.ExplainDialogBinding
import com.ek.commenlib.model.ExamPaperBean
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AddReductionUtils
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateSelectListener
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.SkillExamParams
import com.ek.commenlib.utils.ToastUtils
import org.greenrobot.eventbus.EventBus

/**
 * 新增技能考试
 */
class AddSkillExamActivity : BaseAddTaskActivity(), View.OnClickListener,
    CompoundButton.OnCheckedChangeListener {
    /**
     * Assigned in onCustomerCreate; every lazy field below reads it, so none of them may be
     * touched before setContentView runs.
     */
    private lateinit var mBinding: AddSkillExamBinding
    private lateinit var mViewModel: SkillExamViewModel
    /**
     * 2 selects the 科室 / three-level-subject variant; any other value, including the default 1,
     * selects the 教研室 / two-level-subject variant.
     */
    private var mActivityType: Int? = 1
    /**
     * Holds the exam being edited, or a fresh SkillExamBean once reviewUpPageData has run;
     * validData writes every form value into it before submitting.
     */
    private var bean: SkillExamBean? = null
    /**
     * Set only in reviewUpPageData when a bean arrived in the intent; it drives the title text and
     * how validData treats the start and end times.
     */
    private var isEdit = false
    private var mMenuModel: WorkbenchEntity? = null
    /**
     * This value, mTimeDefaVal and mScoreDefaVal are seeded from the loaded bean in
     * addReductionContainer and passed again to valueChange on each keyboard layout change.
     */
    private var mScreenDefaVal = 0
    private val threeDept = "三级学科"

    override fun getBaseActivity(): AppCompatActivity = this

    // 时间选择监听
    private val mDateSelectListener: DateSelectListener by lazy {
        // Lazy, so that the start and end TextViews are read from mBinding only after
        // setContentView has assigned it.
        DateSelectListener(
            this, mBinding.startTimeSkillExamTv, mBinding.endTimeSkillExamTv
        )
    }

    /**
     * Display copy of the examiners, rebuilt from the shared list by formatExaminerListData; it
     * may hold a "查看全部" entry and always ends with a typeByApp -101 entry.
     */
    private val mExaminerList: ArrayList<DeptAndPersonBean> by lazy {
        arrayListOf()
    }
    /**
     * Full attendee selection. It is sent back to the picker as preselection and uploaded by
     * validData, while mAttendList holds only the shortened display form.
     */
    private val mAttendOriginList: ArrayList<DeptAndPersonBean> by lazy {
        arrayListOf()
    }

    // 列表展示的人员列表
    private val mAttendList = arrayListOf<DeptAndPersonBean>()

    // 技能选项数据列表
    private val mSelectedOptions: ArrayList<DeptAndPersonBean> = arrayListOf()
    /**
     * Drives the horizontal examiner strip. Clicking any item opens an examiner screen rather than
     * acting on that item.
     */
    private val mAdapterExaminer: CopyPersonAdapter by lazy {
        CopyPersonAdapter()
    }

    // 参考人员适配器
    private val mAdapterAttend: CopyPersonAdapter by lazy {
        CopyPersonAdapter()
    }

    // 考试时长添加减少工具类
    private val mTimeAddReduction: AddReductionUtils by lazy {
        // The lazy fields holding AddReductionUtils each wrap one included counter layout from
        // mBinding, so they also depend on mBinding being set first.
        AddReductionUtils(mBinding.examTimeSkillExam, this)
    }
    private var mTimeDefaVal = 10

    // 及格线添加减少工具类
    private var mScoreDefaVal = 1
    /**
     * Upper bound passed to the pass-line counter. It starts at 100, is replaced by the paper
     * total in addReductionContainer, and is updated again when a new paper is picked.
     */
    private var mScoreMaxVal = 100
    private val mScoreAddReduction: AddReductionUtils by lazy {
        AddReductionUtils(mBinding.sumScoreSkillExam, this)
    }

    // 切屏次数添加减少工具类
    private val mScreenAddReduction: AddReductionUtils by lazy {
        AddReductionUtils(mBinding.screenSkillExam, this)
    }

    override fun initBaseTitleBar() {
        // Gives "编辑" or "新增" followed by the menu name. isEdit is set by reviewUpPageData, so the
        // prefix depends on that having run.
        mBinding.titleBar.titleBaseTitleBar.text = buildString {
            append(if (isEdit) "编辑" else "新增")
            append(mMenuModel?.name)
        }
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.add_skill_exam)
        mViewModel = ViewModelProvider(this)[SkillExamViewModel::class.java]
        // Defaults to 1 when the extra is absent, which selects the 教研室 variant everywhere
        // mActivityType is tested.
        mActivityType = intent.getIntExtra("activityType", 1)
        bean = intent.getParcelableExtra("itemBean")
        mMenuModel = intent.getParcelableExtra("menuModel")
        // The skill-option row is shown only for the "Teach_Skill_Examination" component; every
        // other component hides it.
        mBinding.skillOptionGroup.visibility =
            if ("Teach_Skill_Examination" == mMenuModel?.component) {
                // 技能考试
                View.VISIBLE
            } else {
                View.GONE
            }
        // The order matters. reviewUpPageData must create or load the bean before changeOnline and
        // the others read it, and each launcher is registered here, during creation.
        reviewUpPageData()
        selectDeptContainer()
        selectTime()
        selectExamContent()
        changeLayout()
        submitSkillExam()
        selectExaminer()
        selectAttendPerson()
        clickShowExplainDialog()
        changeOnline()
    }

    private fun changeOnline() {
        // For online exams, null switch flags are normalised to 0 so the later comparisons with 1
        // give a definite checked state; any other component hides the whole online block and
        // returns before any listener or launcher below is set up.
        if ("Teach_Go_Examination" == mMenuModel?.component) {
            // 线上考试
            bean?.examTaskType = 1
            bean?.isFace = bean?.isFace ?: 0
            bean?.isCheating = bean?.isCheating ?: 0
            bean?.isPublish = bean?.isPublish ?: 0

            // The switches are set before their listener is attached at the end of this method, so
            // these initial assignments do not call onCheckedChanged.
            mBinding.faceSkillExamSch.isChecked = bean?.isFace == 1
            mBinding.cheatSkillExamSch.isChecked = bean?.isCheating == 1
            mBinding.autoPubSkillExamSch.isChecked = bean?.isPublish == 1
        } else {
            mBinding.offlineGroup.visibility = View.GONE
            showOnlineWidget(false)
            return
        }
        // 选择线上 还是线下考试
        mBinding.examTypeSkillRG.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.onlineSkillRBtn -> {
                    // 1 marks an online exam and 2 an offline one. Only an online exam has its
                    // duration, pass line, cheat settings and paper validated and sent in
                    // validData.
                    bean?.offline = 1
                    showOnlineWidget(true)
                    showCheatSetInfo(bean?.isCheating == 1)
                }

                R.id.offlineSkillRBtn -> {
                    // Going offline hides the paper and pass-line rows as well, because those only
                    // apply to a paper-based online exam.
                    bean?.offline = 2
                    showOnlineWidget(false)
                    showPaperInfo(false)
                    showSumScoreTheory(false)
                }
            }
        }
        // A null mode defaults to online. The radio-group listener is attached above, so checking
        // the button here runs it and applies the matching widget visibility.
        bean?.offline = bean?.offline ?: 1
        if (bean?.offline == 1) {
            mBinding.onlineSkillRBtn.isChecked = true
        } else {
            mBinding.offlineSkillRBtn.isChecked = true
        }
        // 选择试卷
        selectExamPaper();
        // The same activity handles all three switches; onCheckedChanged tells them apart by view
        // id.
        mBinding.faceSkillExamSch.setOnCheckedChangeListener(this)
        mBinding.cheatSkillExamSch.setOnCheckedChangeListener(this)
        mBinding.autoPubSkillExamSch.setOnCheckedChangeListener(this)

        // 展示试卷信息
        val paperInfoVisible = if (TextUtils.isEmpty(bean?.examPaper?.taskName)) {
            false
        } else {
            val examPaperSumScore = bean?.examPaper?.examScore
            if (examPaperSumScore != null) {
                mBinding.namePaperInfoTv.text =
                    String.format("试卷名称：%s", bean?.examPaper?.taskName)
                mBinding.sumSocrePaperInfoTv.text =
                    String.format("总分：%s", bean?.examPaper?.examScore)
                mBinding.topicNumScorePaperInfoTv.text =
                    String.format("题量：%s", bean?.examPaper?.examNum)
                mBinding.examPaperSkillExamTv.text = "更换试卷"
                true
            } else {
                false
            }
        }
        // The paper block appears only when the loaded paper has a non-empty name and a non-null
        // total score and the exam is online. A new exam therefore starts with it hidden until a
        // paper is picked.
        showPaperInfo(paperInfoVisible && bean?.offline == 1);
        showSumScoreTheory(paperInfoVisible && bean?.offline == 1)

        addReductionContainer()

        // Cheat settings need both the cheat switch on and online mode, so the password field is
        // hidden for offline exams even when isCheating is 1.
        showCheatSetInfo(bean?.isCheating == 1 && bean?.offline == 1)
    }

    /**
     * Configures the three counters, overwrites their displayed values with any values stored in
     * the bean, and re-applies the limits whenever the keyboard layout changes.
     */
    private fun addReductionContainer() {
        // The argument values given here are repeated in the valueChange calls below, so a change
        // to one place has to be made in the other as well.
        mTimeAddReduction.initDefaultVal(300, 10, 10, 10)
        mScoreAddReduction.initDefaultVal(100)
        mScreenAddReduction.initDefaultVal(3, 3, 1, 0)
        // Only edit mode has these values. The parsed integers become the defaults that later
        // valueChange calls fall back on.
        bean?.diration?.let { runTime ->
            mTimeDefaVal = runTime.toInt()
            mTimeAddReduction.updateEditTextNum(runTime)
        }
        bean?.passingScore?.let { score ->
            mScoreDefaVal = score.toInt()
            mScoreAddReduction.updateEditTextNum(score)
        }
        bean?.cheatingNum?.let { screenNum ->
            mScreenDefaVal = screenNum.toInt()
            mScreenAddReduction.updateEditTextNum(screenNum)
        }
        val examPaperSumScore = bean?.examPaper?.examScore
        // The paper total is converted through Double before truncating. A total of 85.5 therefore
        // gives a pass-line maximum of 85, and 100 is used when there is no paper.
        mScoreMaxVal = if (examPaperSumScore == null) {
            100
        } else {
            examPaperSumScore.toDouble().toInt()
        }
        // 监听键盘的变化
        KeyboardUtils.addCustomerLayoutChangeListener2(this, false) {
            mTimeAddReduction.valueChange(
                300, mTimeDefaVal, 10, 10
            )
            mScoreAddReduction.valueChange(
                mScoreMaxVal, mScoreDefaVal
            )
            mScreenAddReduction.valueChange(
                3, mScreenDefaVal, 1, 0
            )
        }
    }

    private fun selectExamPaper() {
        // The ActivityResult API requires registration before the activity reaches STARTED.
        // Registering inside the click listener would throw, so it happens here, during creation.
        val registerActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }
                val examPaper =
                    it.data?.getParcelableExtra<ExamPaperBean>("selectedPaper")
                        ?: return@registerForActivityResult
                // 更新试卷信息
                bean?.totalScore = examPaper.examScore!!.toDouble()
                // The total is stored both in the bean, where showSumScoreTheory reads it, and in
                // mScoreMaxVal, which the pass-line counter uses as its maximum.
                mScoreMaxVal = bean?.totalScore!!.toInt()
                bean?.paperId = examPaper.id

                showPaperInfo(true);
                showSumScoreTheory(true)
                mBinding.namePaperInfoTv.text =
                    String.format("试卷名称：%s", examPaper.taskName)
                mBinding.sumSocrePaperInfoTv.text =
                    String.format("总分：%s", examPaper.examScore)
                mBinding.topicNumScorePaperInfoTv.text =
                    String.format("题量：%s", examPaper.examNum)
                mBinding.examPaperSkillExamTv.text = "更换试卷"
            }
        mBinding.examPaperSkillExamTv.setOnClickListener {
            // A paper can only be chosen within a department. Without one, a toast names the
            // missing 科室 or 教研室 and the picker is not opened.
            val departmentId = deptId
            if (departmentId == null) {
                val label = if (mActivityType != 1) {
                    "科室"
                } else {
                    "教研室"
                }
                ToastUtils.showLongToast(
                    this,
                    "请先选择$label ！"
                )
                return@setOnClickListener
            }
            val intent = Intent(
                this, SelectExamPaperActivity::class.java
            )
            intent.putExtra("departmentId", deptId)
            intent.putExtra("departmentName", deptName)
            // Papers are filtered by taskType: 2 for any activity type other than 1, and 1
            // otherwise.
            intent.putExtra("taskType", if (mActivityType != 1) 2 else 1)
            registerActivityResult.launch(intent)
        }
    }

    /**
     * Each switch writes 1 or 0 into its bean flag. Only the cheat switch also changes the layout,
     * by showing or hiding the password and count settings.
     */
    override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        when (buttonView?.id) {
            R.id.faceSkillExamSch -> {
                // 强制刷脸
                bean?.isFace = if (isChecked) 1 else 0
            }

            R.id.cheatSkillExamSch -> {
                // 切屏考试
                bean?.isCheating = if (isChecked) 1 else 0
                showCheatSetInfo(isChecked)
            }

            R.id.autoPubSkillExamSch -> {
                // 自动发布
                bean?.isPublish = if (isChecked) 1 else 0
            }
        }
    }

    // 线上考试 非线上考试
    private fun showOnlineWidget(visible: Boolean) {
        // Toggles the whole set of online-only rows together, including the screen-switch password
        // field and the counter.
        if (visible) {
            mBinding.examInfoTitleGroup.visibility = View.VISIBLE;
            mBinding.examTimeTheoryGroup.visibility = View.VISIBLE;
            mBinding.faceTheoryGroup.visibility = View.VISIBLE;
            mBinding.cheatTheoryGroup.visibility = View.VISIBLE;
            mBinding.screenPsTheoryEt.visibility = View.VISIBLE;
            mBinding.screenPreSkillExamTv.visibility = View.VISIBLE;
            mBinding.screenPsPreSkillExamTv.visibility = View.VISIBLE;
            mBinding.screenSkillExam.root.visibility = View.VISIBLE;
            mBinding.autoPubTheoryGroup.visibility = View.VISIBLE;
        } else {
            mBinding.examInfoTitleGroup.visibility = View.GONE;
            mBinding.examTimeTheoryGroup.visibility = View.GONE;
            mBinding.faceTheoryGroup.visibility = View.GONE;
            mBinding.cheatTheoryGroup.visibility = View.GONE;
            mBinding.screenPsTheoryEt.visibility = View.GONE;
            mBinding.screenPreSkillExamTv.visibility = View.GONE;
            mBinding.screenPsPreSkillExamTv.visibility = View.GONE;
            mBinding.screenSkillExam.root.visibility = View.GONE;
            mBinding.autoPubTheoryGroup.visibility = View.GONE;
        }
    }

    // 展示分数线信息
    private fun showSumScoreTheory(visible: Boolean) {
        // The label prefers bean.totalScore, which is set when a paper is picked on this screen,
        // and otherwise falls back to the score of the paper loaded with the bean.
        if (visible) {
            mBinding.sumScoreTheoryGroup.visibility = View.VISIBLE
            if (bean?.totalScore != null) {
                mBinding.sumScorePreSkillExamTv.text =
                    String.format("及格线（总分 %s）", bean?.totalScore)
            } else {
                mBinding.sumScorePreSkillExamTv.text =
                    String.format("及格线（总分 %s）", bean?.examPaper?.examScore)
            }
        } else {
            mBinding.sumScoreTheoryGroup.visibility = View.GONE
        }
    }

    private fun showPaperInfo(visible: Boolean) {
        if (visible) {
            mBinding.paperInfoGroup.visibility = View.VISIBLE
        } else {
            mBinding.paperInfoGroup.visibility = View.GONE
        }
    }

    private fun showCheatSetInfo(visible: Boolean) {
        // Each time the settings are shown, the stored password is written into the field; hiding
        // them leaves the field text unchanged.
        if (visible) {
            mBinding.cheatSettingsGroup.visibility = View.VISIBLE;
            mBinding.screenPsTheoryEt.setText(bean?.cheatingPassword);
        } else {
            mBinding.cheatSettingsGroup.visibility = View.GONE;
        }
    }

    // 解释说明弹窗
    private fun clickShowExplainDialog() {
        // Each explanation has a text label and an icon, and both open the same dialog through
        // onClick.
        mBinding.cheatPreSkillExamTv.setOnClickListener(this)
        mBinding.cheatExplainIv.setOnClickListener(this)
        mBinding.autoPubPreSkillExamTv.setOnClickListener(this)
        mBinding.autoPubExplainIv.setOnClickListener(this)
    }

    override fun onStart() {
        // Rebuilding the examiner strip here picks up changes to
        // SkillExamParams.mSelectedExaminerList made on the examiner screens, which are started
        // without a result callback.
        super.onStart()
        DateUtils.setOnDateSelectListener(mDateSelectListener)
        formatExaminerListData()
    }

    private fun formatExaminerListData() {
        // With five examiners the strip becomes ["查看全部", examiner 4, examiner 5, -101 entry]. With
        // three or fewer, every examiner is listed, followed by the -101 entry.
        mExaminerList.clear()
        if (SkillExamParams.mSelectedExaminerList.size > 3) {
            val examinerAll = DeptAndPersonBean()
            examinerAll.typeByApp = -100
            examinerAll.userName = "查看全部"
            mExaminerList.add(0, examinerAll)
            mExaminerList.addAll(
                SkillExamParams.mSelectedExaminerList.takeLast(2)
            )
        } else {
            mExaminerList.addAll(SkillExamParams.mSelectedExaminerList)
        }
        // 考核人员
        val attendRemoveAll = mExaminerList.any {
            it.typeByApp == -101
        }
        // Any -101 entry copied in from the shared list is dropped, so the strip ends with exactly
        // one appended -101 entry.
        if (attendRemoveAll) {
            mExaminerList.removeIf {
                it.typeByApp == -101
            }
        }
        val examinerAddAttend = DeptAndPersonBean()
        examinerAddAttend.typeByApp = -101
        mExaminerList.add(examinerAddAttend)

        mAdapterExaminer.setList(mExaminerList)

    }

    private fun selectExaminer() {
        // Any click on the strip opens the picker when no examiner is selected yet, and the
        // examiner editor otherwise. Both receive the current shared list and the menu type.
        mBinding.recyclerExaminerSkillExam.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerExaminerSkillExam.adapter = mAdapterExaminer
        mAdapterExaminer.setShowDelete(false)
        mAdapterExaminer.setOnItemClickListener { _, _, _ ->
            val intent = Intent()
            if (SkillExamParams.mSelectedExaminerList.isEmpty()) {
                intent.setClass(
                    this@AddSkillExamActivity, SelectPersonDingActivity::class.java
                )
                intent.putExtra("pageType", 2)
            } else {
                intent.setClass(
                    this@AddSkillExamActivity, EditExaminerActivity::class.java
                )
            }

            intent.putExtra("selectedPerson", SkillExamParams.mSelectedExaminerList)
            intent.putExtra("activityId", mMenuModel?.type)
            startActivity(intent)
        }
    }

    private fun registerActivityResult() =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) {
                return@registerForActivityResult
            }
            mAttendList.clear()
            mAttendOriginList.clear()
            formatAttendData(
                it.data?.getParcelableArrayListExtra("copyPerList")
            )
        }


    private fun formatAttendData(
        copyPersonList: ArrayList<DeptAndPersonBean>?
    ) {
        // Rebuilds the display list in the same shape as the examiner strip. For example, six
        // people show as "查看全部", the last two people, and a trailing -101 entry, while
        // mAttendOriginList keeps all six.
        copyPersonList?.let {
            mAttendOriginList.addAll(it)
        }
        if (copyPersonList!!.size > 3) {
            val attendAll = DeptAndPersonBean()
            attendAll.typeByApp = -100
            attendAll.userName = "查看全部"
            mAttendList.add(0, attendAll)
            mAttendList.addAll(
                copyPersonList.takeLast(2)
            )
        } else {
            mAttendList.addAll(copyPersonList)
        }
        val addBean = DeptAndPersonBean()
        addBean.typeByApp = -101
        mAttendList.add(addBean)
        mAdapterAttend.setList(mAttendList)
    }

    private fun selectAttendPerson() {
        mBinding.attendSkillExamTv.layoutManager =
            LinearLayoutManager(
                this, LinearLayoutManager.HORIZONTAL, false
            )
        mBinding.attendSkillExamTv.adapter = mAdapterAttend
        mAdapterAttend.setShowDelete(false)
        // In create mode nothing has populated mAttendList yet, so a lone -101 entry is added to
        // give the empty strip something to click.
        if (mAttendList.none { it.typeByApp == -101 }) {
            val addBeanB = DeptAndPersonBean()
            addBeanB.typeByApp = -101
            mAttendList.add(addBeanB)
        }
        mAdapterAttend.setList(mAttendList)
        // The launcher is created once, during creation, and reused by every click, because the
        // ActivityResult API does not allow registering later.
        val registerActivityResult = registerActivityResult()
        mAdapterAttend.setOnItemClickListener { _, _, _ ->
            if (deptId == null) {
                val tips = if (mActivityType != 1) {
                    "科室"
                } else {
                    "教研室"
                }
                ToastUtils.showLongToast(this, "请先选择$tips ！")
                return@setOnItemClickListener
            }
            // Activity type 2 uses the three-level department picker; every other type uses the
            // general picker with pageType 3. Both are limited to the chosen department.
            if (mActivityType != 2) {
                val intent = Intent()
                intent.setClass(
                    this@AddSkillExamActivity, SelectPersonDingActivity::class.java
                )
                intent.putExtra("teachingDept", deptId)
                intent.putExtra("selectedPerson", mAttendOriginList)
                intent.putExtra("pageType", 3)
                registerActivityResult.launch(intent)
            } else {
                val intent = Intent(
                    this, SelectPersonThreeDeptActivity::class.java
                )
                intent.putExtra("teachingDept", deptId)
                intent.putExtra("selectedPerson", mAttendOriginList)
                registerActivityResult.launch(intent)
            }

        }
    }

    override fun onResponseResult() {
        // The loading dialog is dismissed for either result. Only a true result posts the
        // "refreshSkillExamAction" refresh event and closes the screen.
        mViewModel.submitStatus.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it) {
                EventBus.getDefault().post("refreshSkillExamAction")
                finish()
            }
        }
    }

    private fun selectDeptContainer() {
        val deptSkillExamTv = mBinding.deptSkillExamTv;
        // When the department changes, formatAttendData is called with an empty list, so earlier
        // attendees are dropped and only the -101 entry remains.
        selectDept(deptSkillExamTv, mActivityType == 1, true)
        setOnDeptChangeListener(object : OnDeptChangeListener {
            override fun deptChange() {
                // 清空参加人员
                mAttendList.clear()
                mAttendOriginList.clear()
                formatAttendData(arrayListOf())
            }
        })
    }

    private fun reviewUpPageData() {
        // A missing bean means create mode and yields an empty SkillExamBean. Otherwise every
        // stored field is pushed into the views and lists.
        if (bean == null) {
            bean = SkillExamBean()
        } else {
            isEdit = true
            mBinding.titleSkillExamEt.setText(bean?.teachHeadline)
            // assessType 1 reads the management ids. Any other value takes the dept ids and copies
            // them into the management fields, so both paths fill managementName before it is
            // displayed. changeLayout later sets typeSkillExamTv again from mActivityType.
            if (bean?.assessType == 1) {
                deptId = bean?.managementId
                deptName = bean?.managementName
                mBinding.typeSkillExamTv.text = "二级学科"
            } else {
                deptId = bean?.deptId
                deptName = bean?.deptName
                bean?.managementName = deptName
                bean?.managementId = bean?.deptId
                mBinding.typeSkillExamTv.text = threeDept
            }
            mBinding.deptSkillExamTv.text = bean?.managementName
            mBinding.startTimeSkillExamTv.text = bean?.startTime
            mBinding.endTimeSkillExamTv.text = bean?.endTime
            mBinding.addressSkillExamEt.setText(bean?.address)
            mBinding.descSkillExamEt.setText(bean?.remarks)

            // 考核人员角色配置
            if (!bean?.teacherResults.isNullOrEmpty()) {
                // The server's 1/0 role flags are turned into the boolean flags used on the
                // examiner screens; validData maps them back under the upload field names.
                bean?.teacherResults?.forEach {
                    it.isMakePaper = it.isAuthor == 1
                    it.isExaminer = it.isInvigilator == 1
                    it.isMarkPaper = it.isReviewer == 1
                }
                SkillExamParams.mSelectedExaminerList.clear()
                // Replacing, rather than appending to, the shared list keeps examiners from an
                // earlier screen out of this exam.
                SkillExamParams.mSelectedExaminerList.addAll(bean?.teacherResults!!)
                // 去格式化考核人员数据
                formatExaminerListData()
            }
            if (!bean?.skillStudentsResults.isNullOrEmpty()) {
                // Only userId, deptId, userName and icon are copied into picker-shaped beans,
                // which is enough for the attendee strip and for the upload in
                // formatUploadAttendPersonData.
                mAttendList.clear()
                // 参加人员
                val copyPersonList = arrayListOf<DeptAndPersonBean>()
                bean?.skillStudentsResults?.forEach {
                    val copyPerson = DeptAndPersonBean()
                    copyPerson.userId = it.userId
                    copyPerson.deptId = it.deptId
                    copyPerson.userName = it.userName
                    copyPerson.icon = it.icon
                    copyPersonList.add(copyPerson)
                }
                // 格式化参加人员
                formatAttendData(copyPersonList)
            }
            // The option beans are reused as picker items, so their id is copied into userId for
            // the picker and display to work with.
            if (!bean?.templateSkillTypes.isNullOrEmpty()) {
                mSelectedOptions.addAll(bean?.templateSkillTypes!!)
                mSelectedOptions.forEach {
                    // 用于ui展示
                    it.userId = it.id
                }
                val skillOptionStr = skillOptionStr()
                mBinding.optionContentSkillExamTv.text = skillOptionStr.toString()
            }
        }
    }

    private fun submitSkillExam() {
        mBinding.submitSkillExamBtn.setOnClickListener {
            validData()
        }
    }

    private fun validData() {
        // Validation order: title, department, times, address, examiners, attendees, then the
        // online-only checks. Each failure shows a toast and returns, although fields checked
        // earlier have already been written into the bean.
        bean?.teachHeadline = mBinding.titleSkillExamEt.text.toString().trim()
        if (TextUtils.isEmpty(bean?.teachHeadline)) {
            ToastUtils.showToast(this, "请先输入标题！")
            return
        }
        val typeName: String
        // The assessment type and the task type are both derived from the activity type: 2 gives 2
        // and 科室, and anything else gives 1 and 教研室.
        if (mActivityType != 2) {
            bean?.assessType = 1
            bean?.type = 1
            typeName = "教研室"
        } else {
            bean?.assessType = 2
            bean?.type = 2
            typeName = "科室"
        }
        if (deptId == null) {
            ToastUtils.showLongToast(this, "请选择$typeName！")
            return
        }
        bean?.managementId = deptId
        bean?.managementName = deptName

        // In edit mode the loaded times are kept unless a new one was picked. In create mode the
        // picker values are copied directly, so an unpicked time stays empty and fails the next
        // check.
        if (isEdit) {
            val startTimeEndTime = mDateSelectListener.startTimeAndEndTime
            if (!TextUtils.isEmpty(startTimeEndTime.first)) {
                bean?.startTime = startTimeEndTime.first
            }
            if (!TextUtils.isEmpty(startTimeEndTime.second)) {
                bean?.endTime = startTimeEndTime.second
            }
        } else {
            val startTimeEndTime = mDateSelectListener.startTimeAndEndTime
            bean?.startTime = startTimeEndTime.first
            bean?.endTime = startTimeEndTime.second
        }
        if (TextUtils.isEmpty(bean?.startTime)) {
            ToastUtils.showLongToast(this, "请选择开始时间!")
            return
        }
        if (TextUtils.isEmpty(bean?.endTime)) {
            ToastUtils.showLongToast(this, "请选择结束时间!")
            return
        }

        bean?.address = mBinding.addressSkillExamEt.text.toString().trim()
        if (TextUtils.isEmpty(bean?.address)) {
            ToastUtils.showToast(this, "请输入地址！")
            return
        }
        // 考核人员
        if (SkillExamParams.mSelectedExaminerList.isEmpty()) {
            ToastUtils.showLongToast(this, "请选择考核人员！")
            return
        } else {
            // 考核人员格式化处理
            bean?.teacherResults?.clear()
            // Examiners are rebuilt into fresh upload beans. For example, an examiner with
            // isMakePaper true and isExaminer false is sent with author 1 and invigilator 0.
            SkillExamParams.mSelectedExaminerList.forEach {
                val bean = DeptAndPersonBean()
                bean.userId = it.userId
                bean.userName = it.userName
                bean.author = if (it.isMakePaper) 1 else 0
                bean.invigilator = if (it.isExaminer) 1 else 0
                bean.reviewer = if (it.isMarkPaper) 1 else 0
                this.bean?.teacherResults?.add(bean)
            }
        }
        // 操作内容
        bean?.templateSkillTypes = mSelectedOptions
        // 校验参考人员
        if (mAttendOriginList.isEmpty()) {
            ToastUtils.showToast(this, "请选择参考人员！")
            return
        }
        // The full attendee list is uploaded, not the shortened display list with its "查看全部" and
        // -101 entries.
        formatUploadAttendPersonData(mAttendOriginList)

        // 线上考试
        if ("Teach_Go_Examination" == mMenuModel?.component) {
            // 是否是线上考试
            if (bean?.offline == 1) {
                //时长
                bean?.diration = mTimeAddReduction.numVal
                //及格线
                bean?.passingScore = mScoreAddReduction.numVal
                //切屏次数
                bean?.cheatingNum = mScreenAddReduction.numVal
                //切屏密码
                bean?.cheatingPassword = mBinding.screenPsTheoryEt.text.toString().trim()
                //试卷id
                if (bean?.paperId == null) {
                    ToastUtils.showLongToast(this, "请选择试卷信息！")
                    return
                }
                // 切屏考试 开启
                if (bean?.isCheating == 1) {
                    // With the cheat switch on, an empty password gets the first toast and a wrong
                    // length gets the second. For example, "12345" has length 5 and is rejected as
                    // not six characters.
                    if (TextUtils.isEmpty(bean?.cheatingPassword)) {
                        ToastUtils.showLongToast(this, "请输入切屏密码！")
                        return
                    }
                }
                // 切屏密码须为6位
                if (bean?.isCheating == 1 && (bean?.cheatingPassword == null || bean?.cheatingPassword?.length != 6)) {
                    ToastUtils.showLongToast(this, "请输入6位切屏密码！")
                    return
                }

                // 关闭切屏模式 清空相关数据
                if (bean?.isCheating == 0) {
                    // With the cheat switch off, the count and password are cleared to null even
                    // though they were read from the form above, so neither is sent.
                    bean?.cheatingNum = null
                    bean?.cheatingPassword = null
                }
            }
        }

        bean?.remarks = mBinding.descSkillExamEt.text.toString().trim()

        // 提交请求
        AlertDialogUtil.showLoading(this)
        // The bean is non-null here because reviewUpPageData always assigns one. The result
        // arrives through submitStatus, which onResponseResult observes.
        mViewModel.addSkillExam(
            bean!!, isEdit, mMenuModel?.type
        )
    }

    private fun formatUploadAttendPersonData(
        selectData: List<DeptAndPersonBean>
    ) {
        // Inside the loop, the local val bean hides the activity field, so this.bean is needed to
        // reach the exam bean. A missing attendee deptId falls back to the currently selected
        // department.
        bean?.skillStudentsResults?.clear()
        selectData.forEach {
            val bean = DeptAndPersonBean()
            bean.userId = it.userId
            bean.deptId = if (it.deptId == null) deptId else it.deptId
            this.bean?.skillStudentsResults?.add(bean)
        }
    }

    private fun selectExamContent() {
        // The skill-option picker is the general person picker with pageType 4. The returned list
        // replaces the current options, and a missing extra leaves the options empty.
        val registerActivityResult =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                if (it.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }
                mSelectedOptions.clear()
                val selectedOptions: ArrayList<DeptAndPersonBean>? = it.data?.getParcelableArrayListExtra(
                    "selectedOptions"
                )
                if (selectedOptions != null) {
                    mSelectedOptions.addAll(selectedOptions)
                }
                val builder = skillOptionStr()
                mBinding.optionContentSkillExamTv.text = builder.toString()
            }
        mBinding.optionSkillExamTv.setOnClickListener {
            val intent = Intent(
                this, SelectPersonDingActivity::class.java
            )
            intent.putExtra("pageType", 4)
            intent.putExtra("selectedPerson", mSelectedOptions)
            registerActivityResult.launch(intent)
        }
    }

    private fun skillOptionStr(): java.lang.StringBuilder {
        // Joins the skill names with commas and removes the trailing one. For example, options A
        // and B give "A,B", and no options give an empty string.
        val builder = StringBuilder()
        mSelectedOptions.forEach {
            builder.append(it.skillName).append(",")
        }
        if (builder.isNotEmpty()) {
            // 删除最后一个逗号
            builder.deleteCharAt(builder.lastIndexOf(","))
        }
        return builder
    }

    private fun changeLayout() {
        // Labels follow mActivityType: 2 gives the three-level subject and 科室, and anything else
        // gives the two-level subject and 教研室.
        mBinding.typeSkillExamTv.text = if (mActivityType != 2) {
            "二级学科"
        } else {
            "三级学科"
        }
        mBinding.deptPreSkillExamTv.text = if (mActivityType != 2) {
            "教研室"
        } else {
            "科室"
        }
    }

    private fun selectTime() {
        // Both fields share the single lazy listener. The end-time field calls the dialog with
        // false, and the start-time field uses the default argument.
        mBinding.startTimeSkillExamTv.setOnClickListener {
            mDateSelectListener.showSelectDateDialog()
        }

        mBinding.endTimeSkillExamTv.setOnClickListener {
            mDateSelectListener.showSelectDateDialog(false)
        }
    }

    override fun onClick(v: View?) {
        // The cheat explanation shows one titled section; the auto-publish explanation fills both
        // sections of the dialog.
        when (v?.id) {
            R.id.cheatPreSkillExamTv, R.id.cheatExplainIv -> {
                val cheatExplainTitle =
                    resources.getString(R.string.cheat_explain_title);
                val cheatExplainContent =
                    resources.getString(R.string.cheat_explain_str);
                showExplainDialog(
                    cheatExplainTitle, cheatExplainContent
                )
            }

            R.id.autoPubPreSkillExamTv, R.id.autoPubExplainIv -> {
                val autoPubTitle1 =
                    resources.getString(R.string.auto_pub_title1);
                val autoPubContent1 =
                    resources.getString(R.string.auto_pub_content1);
                val autoPubTitle2 =
                    resources.getString(R.string.auto_pub_title2);
                val autoPubContent2 =
                    resources.getString(R.string.auto_pub_content2);
                showExplainDialog(
                    autoPubTitle1, autoPubContent1, autoPubTitle2, autoPubContent2
                )
            }
        }
    }

    private fun showExplainDialog(
        title1: String,
        content1: String,
        title2: String = "",
        content2: String = ""
    ) {
        // The second section is hidden when title2 is empty, which is its default value, so the
        // one-section calls show only the first title and content.
        val explainDialogBinding =
            ExplainDialogBinding.inflate(layoutInflater)
        val explainDialog = AlertDialog.Builder(this).setView(explainDialogBinding.root).create();
        explainDialogBinding.titleExplainDialogTv.text = title1;
        explainDialogBinding.contentExplainDialogTv.text = content1;
        explainDialogBinding.title2ExplainDialogTv.text = title2;
        explainDialogBinding.content2ExplainDialogTv.text = content2;
        if (TextUtils.isEmpty(title2)) {
            explainDialogBinding.title2ExplainDialogTv.visibility = View.GONE;
            explainDialogBinding.content2ExplainDialogTv.visibility = View.GONE;
        } else {
            explainDialogBinding.title2ExplainDialogTv.visibility = View.VISIBLE;
            explainDialogBinding.content2ExplainDialogTv.visibility = View.VISIBLE;
        }

        explainDialogBinding.submitExplainBtn.setOnClickListener {
            explainDialog.dismiss()
        }
        // The dialog is shown through AlertDialogUtil.showCorner8Dialog instead of show(); its own
        // button dismisses it.
        AlertDialogUtil.showCorner8Dialog(this, explainDialog, 0.8f);

    }

    override fun onDestroy() {
        // The examiner list lives in SkillExamParams rather than in this activity, so it is
        // cleared here to keep this exam's examiners out of the next form that reads it.
        super.onDestroy()
        SkillExamParams.mSelectedExaminerList.clear()
    }
}
