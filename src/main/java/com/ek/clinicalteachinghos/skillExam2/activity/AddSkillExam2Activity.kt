/*
 * Builds the screen for creating or editing a skill exam task, then validates the form and submits
 * it. onCustomerCreate reads the intent extras and wires every listener. It then either loads an
 * existing task through TeachTaskViewModel or fetches a default department through
 * SkillExamViewModel. Examiners live in the shared list SkillExamParams.mSelectedExaminerList,
 * which other screens edit; onStart re-renders that list and onDestroy empties it. Attendees and
 * exam-content items are kept in this activity, and the LiveData observers set up in
 * onResponseResult feed server results back into the form. A successful submit posts an EventBus
 * refresh string and closes the screen.
 */
package com.ek.clinicalteachinghos.skillExam2.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter
import com.ek.clinicalteachinghos.databinding.AddSkillExamActivityBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.skillExam.activity.SelectPersonThreeDeptActivity
import com.ek.clinicalteachinghos.teachActivity.activity.BaseAddTaskActivity
import com.ek.commenlib.activity.SkillExaminerActivity
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.SkillExamParams
import com.ek.commenlib.utils.ToastUtils
import java.io.Serializable
import org.greenrobot.eventbus.EventBus

/**
 * deptId, deptName, selectDeptIds, selectDept, setTitleBackKey and setOnDeptChangeListener are not
 * declared here, so they come from BaseAddTaskActivity.
 */
class AddSkillExam2Activity : BaseAddTaskActivity() {
    lateinit var mBinding: AddSkillExamActivityBinding
    private lateinit var mViewModel: SkillExamViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private var isEdit: Boolean = false
    /**
     * Set from the "taskId" extra; the default -1 means no task was passed, which puts the screen
     * in add mode.
     */
    private var mTaskId: Int? = null
    /**
     * The record that is submitted. In add mode it is a fresh SkillExamBean. In edit mode it is
     * replaced by the loaded detail, and validData writes the form values into it.
     */
    private var bean: SkillExamBean? = null
    /**
     * Selects the request code in requestSkillExamDept (1 gives 3, anything else gives 4) and the
     * assessType and type written on submit.
     */
    private var mActivityType: Int? = 1/*1教研室 2 科室*/
    private var mMenuModel: WorkbenchEntity? = null
    private val threeDept: String = "三级学科"
    private val mExaminerList = arrayListOf<DeptAndPersonBean>()
    /**
     * Holds the full attendee selection that is sent back to the pickers and uploaded. mAttendList
     * is only the shortened display copy with marker entries.
     */
    private val mAttendOriginList = arrayListOf<DeptAndPersonBean>()
    private val mAttendList = arrayListOf<DeptAndPersonBean>()
    /**
     * Holds the chosen exam-content items; the same list is passed to the picker as
     * "selectedOptions".
     */
    private val mSelectedOptions = arrayListOf<DeptAndPersonBean>()
    private val mAdapterExaminer: CopyPersonAdapter by lazy { CopyPersonAdapter() }
    private val mAdapterAttend: CopyPersonAdapter by lazy { CopyPersonAdapter() }
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding =
            DataBindingUtil.setContentView(this, R.layout.add_skill_exam_activity) as AddSkillExamActivityBinding
        mViewModel = ViewModelProvider(this).get(SkillExamViewModel::class.java)
        mTeachTaskVM = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mActivityType = intent.getIntExtra("activityType", 1)
        mTaskId = intent.getIntExtra("taskId", -1)
        // Edit mode is true whenever any task id other than -1 arrives.
        isEdit = mTaskId != -1
        mMenuModel = intent.getParcelableExtra<WorkbenchEntity>("menuModel")
        val title = if (isEdit) "编辑${mMenuModel?.name}" else "新增${mMenuModel?.name}"
        setTitleBackKey(mBinding.titleBar, title)
        examMethodListener()
        selectDeptContainer()
        selectTime()
        selectExamContent()
        changeLayout()
        submitSkillExam()
        selectExaminer()
        selectAttendPerson()
        // Only add mode builds an empty bean up front; in edit mode bean stays null until
        // skillExamBeanMLD delivers the detail.
        if (isEdit) {
            requestData()
        } else {
            bean = SkillExamBean()
            requestSkillExamDept()
        }
    }

    private fun requestData() {
        mTeachTaskVM.requestSkillExamDetail(mTaskId, mMenuModel)
    }

    private fun requestSkillExamDept() {
        // Example: activity type 2 sends type 4 to requestAddSkillExamDept.
        val type = if (mActivityType == 1) 3 else 4
        mViewModel.requestAddSkillExamDept(type)
    }

    private fun examMethodListener() {
        val margin10 = CommUtil.dp2px(10, this)
        // Checked position 1 marks the exam-content field as required and uses a 3dp left margin.
        // Any other position makes it optional and uses a 20dp margin.
        mBinding.examMethodView.setOnCheckedListener {
            if (it == 1) {
                mBinding.examTypeView.isMust(true)
                mBinding.examTypeView.setInputMargin(CommUtil.dp2px(3, this), margin10)
            } else {
                mBinding.examTypeView.isMust(false)
                mBinding.examTypeView.setInputMargin(margin10 * 2, margin10)
            }
        }
    }

    /**
     * Runs again when a pushed examiner screen returns, so edits made to the shared examiner list
     * show up here.
     */
    override fun onStart() {
        super.onStart()
        formatExaminerListData()
    }

    /**
     * Example: 5 selected examiners give [view-all entry (-100), 4th, 5th, add entry (-101)]. 2
     * selected examiners give [1st, 2nd, add entry]. An empty selection gives only the add entry.
     */
    private fun formatExaminerListData() {
        mExaminerList.clear()
        /*超过三人时只显示“查看全部”和最后两人*/
        if (SkillExamParams.mSelectedExaminerList.size > 3) {
            val bean = DeptAndPersonBean()
            bean.typeByApp = -100
            bean.userName = "查看全部"
            mExaminerList.add(0, bean)
            mExaminerList.addAll(SkillExamParams.mSelectedExaminerList.takeLast(2))
        } else {
            mExaminerList.addAll(SkillExamParams.mSelectedExaminerList)
        }
        if (mExaminerList.any { it.typeByApp == -101 }) {
            mExaminerList.removeIf { it.typeByApp==-101 }
        }
        val bean = DeptAndPersonBean()
        bean.typeByApp = -101
        mExaminerList.add(bean)
        mAdapterExaminer.setList(mExaminerList)
    }

    /*考核人员*/
    private fun selectExaminer() {
        mBinding.recyclerExaminerSkillExam.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerExaminerSkillExam.adapter = mAdapterExaminer
        mAdapterExaminer.setShowDelete(false)
        // Every item opens a picker: SelectPersonDingActivity with pageType 21 when nobody is
        // chosen yet, otherwise SkillExaminerActivity. No result is read back; changes return
        // through the shared list and onStart.
        mAdapterExaminer.setOnItemClickListener { adapter, view, position ->
            val intent = Intent()
            if (SkillExamParams.mSelectedExaminerList.isEmpty()) {
                intent.setClass(this, SelectPersonDingActivity::class.java)
                intent.putExtra("pageType", 21)
            } else {
                intent.setClass(this, SkillExaminerActivity::class.java)
            }
            intent.putExtra("selectedPerson", SkillExamParams.mSelectedExaminerList)
            intent.putExtra("activityId", mMenuModel?.type)
            startActivity(intent)
        }
    }

    /**
     * The launcher is registered from onCustomerCreate through selectAttendPerson, because the
     * Activity Result API requires registration before the activity reaches STARTED.
     */
    private fun registerActivityResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            // Both lists are cleared so the picker result replaces the previous selection instead
            // of appending to it.
            mAttendList.clear()
            mAttendOriginList.clear()
            val data: ArrayList<DeptAndPersonBean>? =
                it.data?.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")
            formatAttendData(data)
        }
    }

    /**
     * Appends to mAttendOriginList and mAttendList, so the result callback and the
     * department-change listener clear both first. With an empty list, only the trailing add entry
     * (-101) remains.
     */
    private fun formatAttendData(data: ArrayList<DeptAndPersonBean>?) {
        data?.let {
            mAttendOriginList.addAll(data)
        }
        if (data!!.size > 3) {
            val bean = DeptAndPersonBean()
            bean.typeByApp = -100
            bean.userName = "查看全部"
            mAttendList.add(0, bean)
            mAttendList.addAll(data.takeLast(2))
        } else {
            mAttendList.addAll(data)
        }
        val bean = DeptAndPersonBean()
        bean.typeByApp = -101
        mAttendList.add(bean)
        mAdapterAttend.setList(mAttendList)
    }

    /*参考人员*/
    private fun selectAttendPerson() {
        mBinding.attendSkillExamTv.layoutManager =
            LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.attendSkillExamTv.adapter = mAdapterAttend
        mAdapterAttend.setShowDelete(false)
        // The none check keeps a second add entry out if the list already ends with one.
        if (mAttendList.none { it.typeByApp == -101 }) {
            val bean = DeptAndPersonBean()
            bean.typeByApp = -101
            mAttendList.add(bean)
        }
        mAdapterAttend.setList(mAttendList)
        val launcher = registerActivityResult()
        mAdapterAttend.setOnItemClickListener { adapter, view, position ->
            if (deptId == null) {
                val deptType = if (mActivityType == 1) "教研室" else "科室"
                ToastUtils.showLongToast(this, "请先选择${deptType} ！")
                return@setOnItemClickListener
            }
            // Activity type 2 uses the three-level department picker. Every other type uses
            // SelectPersonDingActivity with pageType 3; both receive the current full selection.
            when (mActivityType) {
                2 -> {
                    val intent = Intent(this, SelectPersonThreeDeptActivity::class.java)
                    intent.putExtra("teachingDept", deptId as Serializable?)
                    intent.putExtra("selectedPerson", mAttendOriginList)
                    launcher.launch(intent)
                }
                else -> {
                    val intent = Intent()
                    intent.setClass(this, SelectPersonDingActivity::class.java)
                    intent.putExtra("teachingDept", deptId as Serializable?)
                    intent.putExtra("selectedPerson", mAttendOriginList)
                    intent.putExtra("pageType", 3)
                    launcher.launch(intent)
                }
            }
        }
    }

    override fun onResponseResult() {
        // Only the first returned department is used as the default. Type 1 takes the management
        // fields, and other types take the dept fields.
        mViewModel.mSkillEvaluateDeptMLD.observe(this, Observer {
            it?.let { list ->
                if (list.isNotEmpty()) {
                    val bean = list[0]
                    if (mActivityType == 1) {
                        deptId = bean.managementId
                        deptName = bean.managementName
                    } else {
                        deptId = bean.deptId
                        deptName = bean.deptName
                    }
                    // Also records the id in selectDeptIds, which the base class owns.
                    deptId?.let { selectDeptIds.add(it) }
                    mBinding.deptView.textView.text = deptName
                }
            }
        })

        mTeachTaskVM.skillExamBeanMLD.observe(this, Observer {
            // The loaded detail replaces bean entirely before the form is filled from it.
            bean = it
            reviewUpPageData()
        })

        mViewModel.submitStatus.observe(this, Observer {
            // Loading is dismissed on every result; a false status leaves the form open for
            // another attempt.
            AlertDialogUtil.dismissLoading()
            if (!it) return@Observer
            // Listeners for the "refreshSkillExamAction" string are told the task list changed
            // before this screen closes.
            EventBus.getDefault().post("refreshSkillExamAction")
            finish()
        })

    }

    private fun selectDeptContainer() {
        val textview = mBinding.deptView.textView
        selectDept(textview, mActivityType == 1, true)
        setOnDeptChangeListener(object : BaseAddTaskActivity.OnDeptChangeListener {
            // Changing the department clears the attendees, leaving only the add entry, because
            // they were chosen for the old department.
            override fun deptChange() {
                mAttendList.clear()
                mAttendOriginList.clear()
                formatAttendData(arrayListOf())
            }
        })
    }

    /**
     * Example: onlineType 2 checks position 1, and anything else checks position 2. This is the
     * inverse of the mapping validData applies when saving.
     */
    private fun reviewUpPageData() {
        /*考核方式*/
        mBinding.examMethodView.setCheckedItem(if (bean?.onlineType == 2) 1 else 2)
        /*技能考核标题*/
        mBinding.skillTitleView.text = bean?.teachHeadline
        /*科室或教研室*/
        if (bean?.assessType == 1) {
            /*教研室*/
            deptId = bean?.managementId
            deptName = bean?.managementName
            mBinding.subjectTypeView.text = "二级学科"
        } else {
            /*科室*/
            deptId = bean?.deptId
            // The department values are copied into the management fields so that the deptView
            // line below shows the right name for both assessType values.
            deptName = bean?.deptName
            bean?.managementName = deptName
            bean?.managementId = bean?.deptId
            mBinding.subjectTypeView.text = threeDept
        }
        mBinding.deptView.setText(bean?.managementName)
        mBinding.startDateView.setText(bean?.startTime)
        mBinding.endDateView.setText(bean?.endTime)
        mBinding.examAddressView.setText(bean?.address)
        val remark = bean?.remarks ?: ""
        mBinding.examRemarkView.setContentText(remark)
        /*考核人员*/
        if (!bean?.teacherResults.isNullOrEmpty()) {
            // Maps the server's 1/0 flags to booleans: isAuthor to isMakePaper, isInvigilator to
            // isExaminer, isReviewer to isMarkPaper. validData reverses this mapping.
            bean?.teacherResults!!.forEach {
                it.isMakePaper = it.isAuthor == 1
                it.isExaminer = it.isInvigilator == 1
                it.isMarkPaper = it.isReviewer == 1
            }
            // The loaded examiners replace the shared list. The list is re-rendered directly
            // because onStart may already have run before the data arrived.
            SkillExamParams.mSelectedExaminerList.clear()
            SkillExamParams.mSelectedExaminerList.addAll(bean!!.teacherResults!!)
            formatExaminerListData()
        }
        /*参考人员*/
        if (!bean?.skillStudentsResults.isNullOrEmpty()) {
            mAttendList.clear()
            val data = arrayListOf<DeptAndPersonBean>()
            // Each student result is copied into a new DeptAndPersonBean carrying userId, deptId,
            // userName and icon.
            bean?.skillStudentsResults!!.forEach {
                val bean = DeptAndPersonBean()
                bean.userId = it.userId
                bean.deptId = it.deptId
                bean.userName = it.userName
                bean.icon = it.icon
                data.add(bean)
            }
            formatAttendData(data)
        }
        /*技能考核内容*/
        if (!bean?.templateSkillTypes.isNullOrEmpty()) {
            mSelectedOptions.addAll(bean?.templateSkillTypes!!)
            // Each item's id is copied into userId.
            mSelectedOptions.forEach { it.userId = it.id }
            mBinding.examTypeView.setContentText(skillOptionStr().toString())
        }
    }

    private fun submitSkillExam() {
        mBinding.submitBtn.setOnClickListener {
            validData()
        }

    }

    /**
     * Checks run in a fixed order: title, department, start, end, date order, address, exam
     * content (only for position 1), examiners, then attendees. The first failure shows a toast
     * and returns, and values already written to bean stay there.
     */
    private fun validData() {
        bean?.teachHeadline = mBinding.skillTitleView.text
        if (TextUtils.isEmpty(bean?.teachHeadline)) {
            ToastUtils.showToast(this, "请先输入标题！")
            return
        }
        /*两种活动类型:1.教研室活动 2.科室活动*/
        val titleName: String
        if (mActivityType == 2) {
            bean?.assessType = 2
            bean?.type = 2
            titleName = "科室"
        } else {
            bean?.assessType = 1
            bean?.type = 1
            titleName = "教研室"
        }
        if (deptId == null) {
            ToastUtils.showLongToast(this, "请选择${titleName}！")
            return
        }
        bean?.managementId = deptId
        bean?.managementName = deptName
        val startDate = mBinding.startDateView.getText()
        val endDate = mBinding.endDateView.getText()
        if (TextUtils.isEmpty(startDate)) {
            ToastUtils.showLongToast(this, "请选择开始时间!")
            return
        }
        if (TextUtils.isEmpty(endDate)) {
            ToastUtils.showLongToast(this, "请选择结束时间!")
            return
        }
        // String comparison is lexicographic, so it orders dates correctly only when both picker
        // strings share one fixed-width format.
        if (startDate.compareTo(endDate) > 0) {
            ToastUtils.showLongToast(this, "结束时间必须大于开始时间!")
            return
        }
        bean?.startTime = startDate
        bean?.endTime = endDate
        bean?.address = mBinding.examAddressView.getText()
        if (TextUtils.isEmpty(bean?.address)) {
            ToastUtils.showToast(this, "请输入地址！")
            return
        }
        val examMethod = mBinding.examMethodView.getCheckedPosition()
        // Position 1 is stored as onlineType 2 and every other position as 1. Only position 1
        // requires at least one content item.
        bean?.onlineType = if (examMethod == 1) 2 else 1
        if (examMethod == 1 && mSelectedOptions.isEmpty()) {
            ToastUtils.showLongToast(this, "技能考核项不能为空！")
            return
        }
        bean?.templateSkillTypes = mSelectedOptions
        if (SkillExamParams.mSelectedExaminerList.isEmpty()) {
            ToastUtils.showLongToast(this, "请选择考核人员！")
            return
        }
        bean?.teacherResults?.clear()
        // teacherResults is rebuilt from the shared examiner list, turning each boolean role back
        // into a 1 or 0 flag.
        SkillExamParams.mSelectedExaminerList.forEach {
            val bean = DeptAndPersonBean()
            bean.userId = it.userId
            bean.userName = it.userName
            bean.isAuthor = if (it.isMakePaper) 1 else 0
            bean.isInvigilator = if (it.isExaminer) 1 else 0
            bean.isReviewer = if (it.isMarkPaper) 1 else 0
            this.bean?.teacherResults?.add(bean)
        }
        if (mAttendOriginList.isEmpty()) {
            ToastUtils.showToast(this, "请选择参考人员！")
            return
        }
        formatUploadAttendPersonData(mAttendOriginList)
        bean?.remarks = mBinding.examRemarkView.getContentText()
        AlertDialogUtil.showLoading(this)
        mViewModel.addSkillExam(bean!!, isEdit, mMenuModel?.type)


    }

    /**
     * Only userId and deptId are uploaded per attendee. A person without a deptId gets the page's
     * selected deptId instead.
     */
    private fun formatUploadAttendPersonData(attendList: List<DeptAndPersonBean>) {
        bean?.skillStudentsResults?.clear()
        attendList.forEach {
            val bean = DeptAndPersonBean()
            bean.userId = it.userId
            bean.deptId = it.deptId ?: deptId
            this.bean?.skillStudentsResults?.add(bean)
        }
    }

    private fun selectExamContent() {
        // Registered during creation, like the attendee launcher. The result replaces
        // mSelectedOptions, and a null list leaves it empty.
        val selectOption = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) return@registerForActivityResult
            val selectOptions = it.data?.getParcelableArrayListExtra<DeptAndPersonBean>("selectedOptions")
            mSelectedOptions.clear()
            selectOptions?.let { mSelectedOptions.addAll(selectOptions) }
            mBinding.examTypeView.setContentText(skillOptionStr().toString())
        }
        mBinding.examTypeView.setOnClickListener {
            val intent = Intent(this, SelectPersonDingActivity::class.java)
            intent.putExtra("pageType", 4)
            intent.putExtra("selectedPerson", mSelectedOptions)
            selectOption.launch(intent)
        }
    }

    /**
     * Example: items (subject "A", skill "x") and (no subject, skill "y") give "A-x，y". The
     * separator is appended after every item, and only the final one is removed.
     */
    private fun skillOptionStr(): StringBuilder {
        val skillsStr = StringBuilder()
        mSelectedOptions.forEach {
            if (!TextUtils.isEmpty(it.subjectName)) {
                skillsStr.append(it.subjectName).append("-")
            }
            skillsStr.append(it.skillName).append("，")
        }
        if (skillsStr.endsWith("，")) {
            skillsStr.deleteCharAt(skillsStr.lastIndexOf("，"))
        }
        return skillsStr
    }

    private fun changeLayout() {
        // Sets the initial labels from the activity type; reviewUpPageData later overrides the
        // subject label from the loaded assessType.
        val subjectType = if (mActivityType == 2) "三级学科" else "二级学科"
        val deptType = if (mActivityType == 2) "科室" else "教研室"
        mBinding.subjectTypeView.text = subjectType
        mBinding.deptView.setTitle(deptType)
    }

    private fun selectTime() {
        mBinding.startDateView.setOnClickListener {
            DateUtils.onDatimePicker(this, 0, 0) {
                val endTime = mBinding.endDateView.getText()
                // A start time later than an already chosen end time is rejected, and the old
                // start text is kept.
                if ((endTime.isNotEmpty()) && (it.compareTo(endTime) > 0)) {
                    ToastUtils.showLongToast(this, "开始时间必须小于结束时间!")
                    return@onDatimePicker
                }
                mBinding.startDateView.setText(it)
            }
        }

        mBinding.endDateView.setOnClickListener {
            DateUtils.onDatimePicker(this, 0, 0) {
                val startTime = mBinding.startDateView.getText()
                // This mirrors the start check: an end time earlier than an already chosen start
                // time is rejected.
                if ((startTime.isNotEmpty()) && (startTime.compareTo(it) > 0)) {
                    ToastUtils.showLongToast(this, "结束时间必须大于开始时间!")
                    return@onDatimePicker
                }
                mBinding.endDateView.setText(it)
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        super.onDestroy()
        // The examiner list is shared across screens, so it is emptied here to keep the next exam
        // form from starting with these examiners.
        SkillExamParams.mSelectedExaminerList.clear()
    }
}
