/*
 * Lets the user fill in, check and submit a theory exam task, either new or prefilled from an
 * existing item passed in the intent. Creation reads the intent extras, prefills the form, wires
 * the department, time, exam-task and teacher pickers, then switches the layout between the online
 * and offline forms. Picker callbacks write into the shared `bean` and into base-class state
 * (`deptId`, `selectDeptIds`, `teacherId`, `teacherName`, `attendPerson`). Submitting validates
 * that state, copies it into `bean` and hands it to `TheoryTestVM`. The button stays disabled
 * until the view model reports a status, and a success closes the screen.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.AddTheoryTestBinding
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.model.TheoryTestVM
import com.ek.clinicalteachinghos.teachActivity.activity.BaseAddTaskActivity
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.TheoryTestTaskBean
import java.io.Serializable

class AddTheoryTestActivity : BaseAddTaskActivity() {
    private lateinit var mBinding: AddTheoryTestBinding
    private lateinit var mViewModel: TheoryTestVM
    private var mTitle: String? = null
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    /**
     * Request object built up as the user picks values; picker callbacks and `validData` all write
     * into this one instance, which is then submitted.
     */
    private var bean = TheoryTestTaskBean()
    private var mActivityType: String? = null
    private var testTaskId: String? = null
    private var examName: String? = null
    /**
     * Compared against the `onLine` intent extra to choose between the online form (exam task
     * required) and the offline form (times, address and attendees required).
     */
    private val onLineStr = "线上"
    private var itemBean: TeachingTaskBean? = null
    /**
     * Passed through to `addTheoryTask`, so the view model can tell an edit apart from a new task.
     */
    private var isEdit = false
    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "新增$mTitle"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Paired with `removeActivity` in `onDestroy`, so the activity stays registered only while
        // it is alive.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_theory_test)
        mViewModel = ViewModelProvider(this)[TheoryTestVM::class.java]
        mTeachTaskVM = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mTitle = intent.getStringExtra("title")
        mActivityType = intent.getStringExtra("activityType")
        var onLine = intent.getStringExtra("onLine")
        itemBean = intent.getParcelableExtra("itemBean")
        isEdit = intent.getBooleanExtra("isEdit", false)
        mBinding.typeTheoryTestTv.text = mTitle
        //编辑，复制
        reviewUpPageData()
        //选择科室
        selectDeptContainer(onLine)
        //选择时间
        selectTime()
        //选考核项目
        itemBean?.reportUserList?.map { person -> person.identity = "学生" }
        // `registerForActivityResult` is called inside this method, and AndroidX only allows that
        // before the activity is started, so this call has to stay in creation.
        selectTestTask()
        // The `!!` means the `activityType` extra is required, and creation throws if it is
        // missing.
        selectTeacher(onLine, mBinding.teacherTheoryTestTv, mActivityType!!)
        //切换不同页面
        changeLayout(onLine)
        //关闭文字提示
        closeWarningText()
        // `onLine` is captured once here, so validation always uses the mode the screen was opened
        // with.
        mBinding.submitTheoryTestBtn.setOnClickListener { validData(onLine) }

        submitSuccessListener()
    }

    private fun selectDeptContainer(onLine: String?) {
        // The two flags are always opposite, and which one is true depends only on whether the
        // type is the subject exam type.
        selectDept(mBinding.deptTheoryTestTv,
            mActivityType == "Teach_Go_ER_JI_Examination",
            mActivityType != "Teach_Go_ER_JI_Examination"
        )
        /*选择科室改变，把考试任务/参加人员和老师清除*/
        setOnDeptChangeListener(object : OnDeptChangeListener {
            // A new department makes earlier choices stale, so this always clears the teacher.
            // Online mode also drops the exam task, and offline mode drops the attendees.
            override fun deptChange() {
                teacherId = null
                teacherName = ""
                if (onLineStr == onLine) {
                    bean.examId = null
                    mBinding.taskTheoryTestTv.text = "请选择"
                    mBinding.taskTheoryTestTv.text = "请选择"
                } else {
                    attendPerson.clear()
                    mBinding.teacherTheoryTestTv.text = "请选择"
                    mBinding.attendPersonTheoryTestTv.text = "请选择"
                }
                mBinding.teacherTheoryTestTv.text = "请选择"
                // Syncs `bean` with the cleared teacher, so a stale teacher is not submitted if
                // validation lets an empty teacher through.
                bean.teachId = teacherId
                bean.teachName = teacherName
            }
        })
    }

    private fun reviewUpPageData() {
        itemBean?.let {
            // Carries the existing task id into the request; for a new task, with no `itemBean`,
            // it stays unset.
            bean.examTaskId = it.id
            // Type 1 items use a single department (`deptId`/`deptName`), and any other type uses
            // the subject id list (`subjectIds`/`subjectName`). This matches how `validData` sets
            // `type`.
            if (it.type == 1) {
                deptId = it.deptId
            } else {
                // Cleared first, so a copied subject list replaces any earlier selection instead
                // of adding to it.
                selectDeptIds.clear()
                if (!it.subjectIds.isNullOrEmpty()) {
                    selectDeptIds.addAll(it.subjectIds!!)
                }
            }
            bean.examId = it.examId
            teacherId = it.teachId
            teacherName = it.teachName
            bean.startTime = it.startTime
            bean.endTime = it.endTime
            mBinding.titleTheoryTestEt.setText(it.teachHeadline)
            if (it.type == 1) {
                mBinding.deptTheoryTestTv.setText(it.deptName)
            } else {
                mBinding.deptTheoryTestTv.setText(it.subjectName)
            }
            mBinding.startTimeTheoryTestTv.setText(it.startTime);
            mBinding.endTimeTheoryTestTv.setText(it.endTime);
            mBinding.addressTheoryTestEt.setText(it.address);
            // Renders the prefilled attendees as one display string through the shared formatting
            // helper.
            mBinding.attendPersonTheoryTestTv.text = DataUtils2xml.getInstance().formatSelectedStuName(it.reportUserList, true)
            mBinding.teacherTheoryTestTv.text = it.teachName
            mBinding.taskTheoryTestTv.setText(it.examName);
            mBinding.descTheoryTestEt.setText(it.remarks ?: null);
        }
    }

    /**
     * 校验数据
     * onLine 是否线上
     */
    private fun validData(onLine: String?) {
        bean.teachHeadline =
            mBinding.titleTheoryTestEt.text.toString().trim()
        // Checks run in a fixed order, and the first failure shows a toast and returns without
        // submitting, so only one message appears at a time.
        if (TextUtils.isEmpty(bean.teachHeadline)) {
            ToastUtils.showToast(this, "标题不能为空！")
            return
        }
        if (deptId == null && (selectDeptIds == null || selectDeptIds.isEmpty())) {
            ToastUtils.showToast(this, "请先选择科室！")
            return
        }
        // Only `Teach_Go_Examination` submits type 1 with `deptId`; every other type submits type
        // 2 with `subjectIds`, even though the earlier check accepted either field.
        if (mActivityType == "Teach_Go_Examination") {
            bean.type = 1
            bean.deptId = deptId
        } else {
            bean.type = 2
            bean.subjectIds = selectDeptIds
        }
        bean.address =
            mBinding.addressTheoryTestEt.text.toString().trim()
        if (onLineStr == onLine) {
            // Online sets `isOffline` to 1 and requires only an exam task. Times, address and
            // attendees are not checked on this path.
            bean.isOffline = 1
            // 考试任务不能为空
            if (bean.examId == null) {
                ToastUtils.showToast(this, "请选择考试任务")
                return
            }
        } else {
            bean.isOffline = 2
            // 时间不能为空
            if (TextUtils.isEmpty(bean.startTime)) {
                ToastUtils.showToast(this, "请选择开始时间！")
                return
            }
            if (TextUtils.isEmpty(bean.endTime)) {
                ToastUtils.showToast(this, "请选择结束时间！")
                return
            }
            // 地址不能为空
            if (TextUtils.isEmpty(bean.address)) {
                ToastUtils.showToast(this, "地址不能为空！")
                return
            }
            // Maps the picked people to their user ids. For example, two picked students give a
            // list of two ids, and no picks give an empty list, which is then rejected.
            bean.examStudents = ArrayList(attendPerson.map { person -> person.userId })
            if (bean.examStudents.isNullOrEmpty()) {
                ToastUtils.showToast(this, "请选择参加人员！")
                return
            }
            // 判断监考老师是否为空(如果是出科考试监考老师必填)
            if (mActivityType == "Teach_Go_Examination" && (teacherId == null || TextUtils.isEmpty(
                    teacherName
                ))
            ) {
                ToastUtils.showToast(this, "请先选择阅卷老师！")
                return
            }
        }
        bean.teachId = teacherId
        bean.teachName = teacherName
        bean.remarks =
            mBinding.descTheoryTestEt.text.toString().trim()
        submitTheoryTask(bean)
    }

    private fun submitTheoryTask(bean: TheoryTestTaskBean) {
        // Disabled to stop repeat submits, and re-enabled only when `getSubmitStatus` emits.
        mBinding.submitTheoryTestBtn.isEnabled = false
        mViewModel.addTheoryTask(bean, isEdit)
    }

    private fun submitSuccessListener() {
        // Observing with `this` as the lifecycle owner ties updates to the activity. A true status
        // closes the screen, and a false one only re-enables the button so the user can retry.
        mViewModel.getSubmitStatus().observe(this) {
            mBinding.submitTheoryTestBtn.isEnabled = true
            if (it) {
                finish()
            }
        }
    }

    private fun selectTestTask() {
        val launcher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
                // A cancelled or failed pick leaves the previously chosen exam task unchanged.
                if (it.resultCode != RESULT_OK) {
                    return@registerForActivityResult
                }
                testTaskId = it.data?.getStringExtra("examId")
                examName = it.data?.getStringExtra("examName")
                // The id comes back as a string extra and is stored as an Int, so the picker must
                // return a numeric `examId`.
                bean.examId = testTaskId?.toInt()
                mBinding.taskTheoryTestTv.text = examName
            }
        mBinding.taskTheoryTestTv.setOnClickListener {
            // Same department check as `validData`; the exam task list is filtered by department,
            // so one must be chosen first.
            if (deptId == null && (selectDeptIds == null || selectDeptIds.isEmpty())) {
                ToastUtils.showToast(this, "请先选择科室！")
                return@setOnClickListener
            }
            val intent = Intent(this, ExamTaskListActivity::class.java)
            // Sends the single `deptId` or the subject id list, following the same type rule that
            // `validData` uses to pick `type`.
            if (mActivityType == "Teach_Go_Examination") {
                intent.putExtra("deptId", deptId as Serializable?)
            } else {
                intent.putExtra("subjectIds", selectDeptIds)
            }
            intent.putExtra("typeTitle", mActivityType)
            launcher.launch(intent)
        }
    }

    private fun closeWarningText() {
        mBinding.closeWarningAddTheoryIv.setOnClickListener {
            mBinding.warningGroup.visibility = View.GONE
        }
    }

    private fun changeLayout(onLine: String?) {
        // Online shows the exam-task row and the warning and hides the time and attendee rows, and
        // offline does the reverse. The teacher row is visible in both modes.
        if (onLineStr == onLine) {
            mBinding.timeGroup.visibility = View.GONE
            mBinding.attendPersonGroup.visibility = View.GONE
            mBinding.testTaskGroup.visibility = View.VISIBLE
            mBinding.warningGroup.visibility = View.VISIBLE
            mBinding.teacherPreTheoryTestTv.text = "监考/阅卷教师"
            mBinding.teacherGroup.visibility = View.VISIBLE
        } else {
            mBinding.timeGroup.visibility = View.VISIBLE
            mBinding.attendPersonGroup.visibility = View.VISIBLE
            mBinding.testTaskGroup.visibility = View.GONE
            mBinding.warningGroup.visibility = View.GONE
            mBinding.teacherPreTheoryTestTv.text = "监考/阅卷教师"
            mBinding.teacherGroup.visibility = View.VISIBLE
        }

        // Overwrites the `title` extra written to `typeTheoryTestTv` during creation, so the shown
        // type comes only from `mActivityType`.
        if (mActivityType == "Teach_Go_ER_JI_Examination") {
            mBinding.typeTheoryTestTv.text = "学科考试"
            mBinding.deptPreTheoryTestTv.text = "学科"
        } else {
            mBinding.typeTheoryTestTv.text = "出科考试"
            mBinding.deptPreTheoryTestTv.text = "科室"
        }
        mBinding.onLineTheoryTestTv.text = onLine
    }

    //选择时间
    private fun selectTime() {
        mBinding.startTimeTheoryTestTv.setOnClickListener {
            // Both time fields share one date selector and one listener; this flag, set before
            // showing the selector, tells the listener which field the result belongs to.
            setStartTime(true)
            DateUtils.showDateSelector(
                this,
                null,
                true,
                true,
                true,
                true
            ).show()
        }
        mBinding.endTimeTheoryTestTv.setOnClickListener {
            setStartTime(false)
            DateUtils.showDateSelector(
                this,
                null,
                true,
                true,
                true,
                true
            ).show()
        }
        // A single listener handles both pickers. It rejects times earlier than now and any pair
        // where start is not before end, and clears the field it just set when the order is wrong.
        DateUtils.setOnDateSelectListener(object : DateUtils.OnDateSelectListener {
            override fun onDateSelect(
                y_m_d_h_m: String,
                y_m: String,
                y_m_d: String,
                year: String
            ) {
                val currentTime = CommUtil.dateFormatYYYY_MM_dd_HH_mm(System.currentTimeMillis())
                if (isStartTime()) {
                    // The times are compared as strings, so ordering is correct only if both
                    // strings share the same zero-padded layout; for example "…09:05" sorts before
                    // "…10:30" because '0' < '1'.
                    if (y_m_d_h_m < currentTime) {
                        ToastUtils.showLongToast(
                            this@AddTheoryTestActivity,
                            "您选择的时间小于当前系统时间"
                        )
                        return
                    }
                    bean.startTime = y_m_d_h_m
                    // The order check runs only once the other time is set, so the first time
                    // picked is accepted against "now" alone.
                    if (!TextUtils.isEmpty(bean.endTime)) {
                        if (bean.startTime!! >= bean.endTime!!) {
                            ToastUtils.showLongToast(
                                this@AddTheoryTestActivity, "开始时间必须小于终止时间！"
                            )
                            // The bad start time is cleared from `bean`, but the label keeps its
                            // previous text, so the screen and `bean` can differ until a new time
                            // is picked.
                            bean.startTime = null
                            return
                        }
                    }
                    mBinding.startTimeTheoryTestTv.text = y_m_d_h_m
                } else {
                    if (y_m_d_h_m < currentTime) {
                        ToastUtils.showLongToast(
                            this@AddTheoryTestActivity,
                            "您选择的时间小于当前系统时间"
                        )
                        return
                    }
                    bean.endTime = y_m_d_h_m
                    if (!TextUtils.isEmpty(bean.startTime)) {
                        // Equal times are rejected too, so the end time must be strictly after the
                        // start time.
                        if (bean.startTime!! >= bean.endTime!!) {
                            ToastUtils.showLongToast(
                                this@AddTheoryTestActivity, "终止时间必须大于开始时间！"
                            )
                            bean.endTime = null
                            return
                        }
                    }
                    mBinding.endTimeTheoryTestTv.text = y_m_d_h_m
                }
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removes the registration made at the start of `onCustomerCreate`.
        ActivityFinishUtil.removeActivity(this)
    }
}
