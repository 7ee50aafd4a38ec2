/*
 * Screen for creating or editing a lecture-type teaching task held in the shared bean.
 * onCustomerCreate reads the "menu" and "taskId" extras: a taskId of -1 builds a blank bean with
 * placeholder times, and any other id starts a detail request whose teachTaskBeanMLD observer
 * loads the bean and switches to edit mode. The teacher, attendee, copy-recipient, date and
 * sign-in pickers write into bean and refresh horizontal preview lists through activity-result
 * launchers registered during creation. Saving runs validData and then a leave lookup, whose
 * result either submits directly or first shows AttendStuLeaveFragment.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.activity.TeachPlanActivity2
import com.ek.clinicalteachinghos.adapter.AttendPersonDingAdapter
import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter
import com.ek.clinicalteachinghos.databinding.AddLectureTaskBinding
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.PatientViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.frament.AttendStuLeaveFragment
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.activity.SelectedPerListDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.PopupUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.commenlib.viewmodel.UploadImageVM
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "AddLectureTaskActivity"

/**
 * Sentinel values written into Person.type and DeptAndPersonBean.typeByApp to mark placeholder
 * tiles: ADD_ICON_KEY marks the trailing add tile of both preview lists, and SEE_ICON_KEY marks
 * the leading see-all tile of the copy list. Click handlers switch on them, so a real row carrying
 * one of these values would be treated as a tile.
 */
const val ADD_ICON_KEY = -101
const val SEE_ICON_KEY = -100

class AddLectureTaskActivity : BaseActivity() {
    private lateinit var mBinding: AddLectureTaskBinding
    private lateinit var mViewModel: LectureViewModel
    private lateinit var mTeachTaskVM: TeachTaskViewModel
    private lateinit var mKeShiVM: KeShiViewModel
    private lateinit var mUploadImageVM: UploadImageVM
    private lateinit var mStuViewModel: SelectPersonViewModel
    /**
     * Null until reviewUpPageData runs, which in edit mode waits for the detail response, so
     * bean?. writes made before then are dropped. validData and submitLectureTask dereference it
     * with !!.
     */
    private var bean: TeachingTaskBean? = null
    private var mMenu: WorkbenchEntity? = null
    private lateinit var uploadImageUtils: UploadImageUtil
    /**
     * Set only when a loaded detail bean is shown. It chooses update over submit, hides the share
     * section and makes the teacher picker receive deptId.
     */
    private var isEditing = false
    /**
     * One DateCallBack serves both time labels, so each click records which field the next
     * selection belongs to.
     */
    private var isStartTime = true

    //大讲座参加人员
    private val stuAndTeacher = ArrayList<Person>()

    private var maxVideoNum = 1
    private lateinit var mAttendancePersonVM: PatientViewModel

    //大讲座选择参加人员的返回结果
    private val attendPersonResult =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // Launcher for the hospital-lecture picker, registered as a property initializer so it
            // exists before the activity starts. A cancelled result, or one without the extra,
            // keeps the previous selection. Otherwise the list replaces stuAndTeacher, only the
            // userIds go into bean.attendList (which validData checks for this component), and a
            // copy becomes mAllAttendPerList.
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            val selectedPersons = it.data?.getParcelableArrayListExtra<Person>("selectedPersons")
                ?: return@registerForActivityResult
            stuAndTeacher.clear()
            stuAndTeacher.addAll(selectedPersons)
            bean?.attendList = ArrayList(stuAndTeacher.map { person -> person.userId })
            mAllAttendPerList = ArrayList(stuAndTeacher)
            updateAttendPerson(mAllAttendPerList)
        }

    override fun getBaseActivity(): AppCompatActivity = this

    /**
     * ViewModels, mMenu and the binding must be ready before reviewUpPageData, which reads mMenu.
     * Every launcher is registered here, during creation, because registerForActivityResult must
     * be called before the activity is started.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.add_lecture_task)
        mViewModel = ViewModelProvider(this)[LectureViewModel::class.java]
        mTeachTaskVM = ViewModelProvider(this)[TeachTaskViewModel::class.java]
        mKeShiVM = ViewModelProvider(this)[KeShiViewModel::class.java]
        mUploadImageVM = ViewModelProvider(this)[UploadImageVM::class.java]
        mStuViewModel = ViewModelProvider(this)[SelectPersonViewModel::class.java]
        mAttendancePersonVM = ViewModelProvider(this)[PatientViewModel::class.java]

        mBinding.dataUtil = DataUtils2xml.getInstance()
        mMenu = intent.getParcelableExtra("menu")
        uploadImageUtils = UploadImageUtil.getInstance(this)

        // -1 marks a new task. Any other id loads that task and fills the page later through
        // teachTaskBeanMLD.
        val taskId = intent.getIntExtra("taskId", -1)

        if (taskId == -1) {
            reviewUpPageData()
        } else {
            mTeachTaskVM.requestLectureDetail(taskId, mMenu)
        }

        when (mMenu?.component) {
            "Teach_Big_Lecture" -> {
                changeBigLectureStatus()
            }
        }

        selectDateTime()

        qrCodeWidget()

        selectAttendPerson()

        selectCopyPerson()

        checkShare()

        mBinding.titleBar.completedBtn.setOnClickListener {
            validData()
        }

        selectTeacherFun()

        selectQrCodeTime()
        selectTeachPlanTask()
        // Pairs with the unregister in onCustomerStop. Only events posted after this call reach
        // teachPlanReceiver.
        EventBus.getDefault().register(this)
    }

    /**
     * Sets up the attendee preview and adds the add tile if it is missing. Only the add tile
     * reacts to clicks, and it needs bean.deptId, which a teacher or teaching-plan pick sets.
     * Department lecture, forum and entrance education then open the department picker; every
     * other component opens the hospital-lecture picker.
     */
    private fun selectAttendPerson() {
        mBinding.recyclerAttendLecture.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerAttendLecture.adapter = mAdapterAttend
        if (mAttendPerAdapterList.none { it.type == ADD_ICON_KEY }) {
            mAttendPerAdapterList.add(Person().apply { type = ADD_ICON_KEY })
        }
        mAdapterAttend.setList(mAttendPerAdapterList)
        // Calls the function of the same name, which registers a second launcher for the
        // department picker. Within this method that local value shadows the attendPersonResult
        // property, which stays the hospital-lecture launcher.
        val attendPersonResult = attendPersonResult()
        mAdapterAttend.setOnItemClickListener { adapter, view, i ->
            when (mAdapterAttend.data[i].type) {
                ADD_ICON_KEY -> {
                    if (bean?.deptId == null) {
                        ToastUtils.showToast(this, "请选择主持老师！")
                        return@setOnItemClickListener
                    }
                    val component = mMenu?.component
                    if (component == "Teach_Department_Lecture" || component == "Teach_Forum" || component == "Teach_Entrance_Education") {
                        selectPersonByDept(attendPersonResult)
                    } else {
                        selectPersonForBigLecture()
                    }
                }
            }
        }
    }

    /**
     * Each call registers a new launcher, so it is meant to run only during creation. An empty or
     * missing list is ignored. Otherwise the list becomes both mAllAttendPerList and
     * bean.activityUserByTaskTypes, whose isQrCode and isCompleted flags validData checks.
     */
    private fun attendPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            val allPerson = it.data?.getParcelableArrayListExtra<Person>("selectedPersons")
            if (allPerson.isNullOrEmpty()) {
                Log.e("AddLectureTaskActivity", "attendPersonResult: ------: 参加人员为空")
                return@registerForActivityResult
            }
            mAllAttendPerList = allPerson
            updateAttendPerson(allPerson)
            this@AddLectureTaskActivity.bean?.activityUserByTaskTypes = mAllAttendPerList
        }
    }

    private val mAdapterAttend: AttendPersonDingAdapter by lazy { AttendPersonDingAdapter() }
    private val mAttendPerAdapterList = ArrayList<Person>()
    private var mAllAttendPerList = ArrayList<Person>()
    /**
     * Builds a short preview rather than the full list. It adds every reporter (isReport 1) first,
     * then sign-in people and then recorders while fewer than three are shown, then other people
     * up to three, and finally the add tile. Each earlier stage adds every match, so the preview
     * can exceed three: one reporter and four sign-in people give five rows plus the tile. One
     * reporter and five plain people give the reporter, two others and the tile. Duplicates are
     * skipped by Person equality.
     */
    private fun updateAttendPerson(person: ArrayList<Person>) {
        mAttendPerAdapterList.clear()
        mAttendPerAdapterList.addAll(person.filter { it.isReport == 1 })
        if (mAttendPerAdapterList.size < 3) {
            mAttendPerAdapterList.addAll(person.filter { it.isQrCode == 1 && !mAttendPerAdapterList.contains(it) })
        }
        if (mAttendPerAdapterList.size < 3) {
            mAttendPerAdapterList.addAll(person.filter { it.isCompleted == 1 && !mAttendPerAdapterList.contains(it) })
        }
        if (mAttendPerAdapterList.size < 3) {
            mAttendPerAdapterList.addAll(person.filter { !mAttendPerAdapterList.contains(it) }
                .take(3 - mAttendPerAdapterList.size))
        }
        if (!mAttendPerAdapterList.any { it.type == ADD_ICON_KEY }) {
            mAttendPerAdapterList.add(Person().apply { type = ADD_ICON_KEY })
        }
        mAdapterAttend.setList(mAttendPerAdapterList)
    }

    /**
     * The loading dialog is dismissed by the departmentList observer in onResponseResult.
     */
    private fun selectTeachPlanTask() {
        mBinding.teachPlanLectureTv.setOnClickListener {
            AlertDialogUtil.showLoading(this)
            mKeShiVM.requestDeptListByTeachPlan()
        }
    }

    override fun onResponseResult() {
        mTeachTaskVM.teachTaskBeanMLD.observe(this) {
            reviewUpPageData(it)
        }

        // A single department goes straight to the plan page with its id, and several departments
        // open the department picker first. An empty list only dismisses the loading dialog.
        mKeShiVM.departmentList.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it.isEmpty()) return@observe

            if (it.size == 1) {
                Intent(this, TeachPlanActivity2::class.java).apply {
                    putExtra("menuBean", mMenu)
                    putExtra("status", mMenu?.type)
                    putExtra("deptId", it[0].id)
                    startActivity(this)
                }
            } else {
                Intent(this, SelectKeShiActivity::class.java).apply {
                    putExtra("pageType", 1)
                    putExtra("status", mMenu?.type)
                    putExtra("showHospital", true)
                    putExtra("menuBean", mMenu)
                    startActivity(this)
                }
            }
        }

        // On false, only the loading dialog closes and the done button is re-enabled, so the user
        // can try again.
        mViewModel.submitDataStatus.observe(this) {
            AlertDialogUtil.dismissLoading()
            mBinding.titleBar.completedBtn.isEnabled = true
            if (!it) return@observe
            ToastUtils.showToast(this, "保存成功")
            EventBus.getDefault().post("refreshTeachTaskList")
            finish()
        }

        mTeachTaskVM.mapParamsMLD.observe(this) {
            // Copies the isSynchronize flag into the bean. The write is lost if the bean is not
            // loaded yet.
            bean?.synchronize = it["isSynchronize"] as Int
        }

        // Result of the leave lookup started in validData. With no leave records the task is
        // submitted at once; otherwise the user sees the leave list and submits from its button.
        mTeachTaskVM.attendStuLeaveMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it.isNullOrEmpty()) {
                submitLectureTask()
            } else {
                showLeaveStuDialog(it)
            }
        }
    }

    /**
     * The switch maps on and off to bean.enable values 1 and 0. The section is hidden in edit
     * mode.
     */
    private fun checkShare() {
        mTeachTaskVM.checkShare(mMenu?.type)
        mBinding.shareTeachActivity.shareAddCaseSC.setOnCheckedChangeListener { compoundButton, b ->
            bean?.enable = if (b) 1 else 0
        }
    }

    /**抄送人员*/
    private fun selectCopyPerson() {
        // The copy list and the QR pre-section start hidden here, but the copy adapter is still
        // wired up below.
        mBinding.qrCodePerPreAddLectureTask.visibility = View.GONE
        mBinding.recyclerCopyLecture.visibility = View.GONE
        mBinding.qrCodeBottomLineLecture.visibility = View.GONE

        mBinding.recyclerCopyLecture.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBinding.recyclerCopyLecture.adapter = mAdapterCopy
        if (mCopyAdapterList.none { it.typeByApp == ADD_ICON_KEY }) {
            mCopyAdapterList.add(DeptAndPersonBean().apply { typeByApp = ADD_ICON_KEY })
        }
        mAdapterCopy.setList(mCopyAdapterList)
        val addCopyPerResult = addCopyPersonResult()
        val allCopyPersonResult = allCopyPersonResult()
        // The add tile opens the picker with every current recipient preselected. The see-all tile
        // opens the full-list screen, whose returned filterList replaces the recipients.
        mAdapterCopy.setOnItemClickListener { adapter, view, i ->
            val item = mAdapterCopy.data[i]
            when (item.typeByApp) {
                ADD_ICON_KEY -> {
                    Intent(this, SelectPersonDingActivity::class.java).apply {
                        putExtra("selectedPerson", mAllCopyPerList)
                        addCopyPerResult.launch(this)
                    }
                }

                SEE_ICON_KEY -> {
                    Intent(this, SelectedPerListDingActivity::class.java).apply {
                        putExtra("selectedPerList", mAllCopyPerList)
                        allCopyPersonResult.launch(this)
                    }
                }
            }
        }
        deleteCopyPerson()
    }

    /**
     * position indexes the preview, not the full list. The tapped preview row is removed, and the
     * same object is then removed from mAllCopyPerList by equality. With five recipients the
     * preview is see-all, the fourth, the fifth and the add tile, so position 1 deletes the fourth
     * recipient.
     */
    private fun deleteCopyPerson() {
        mAdapterCopy.setListener(object : OnBtnClickListener {
            override fun onClick(position: Int) {
                mAllCopyPerList.remove(mCopyAdapterList.removeAt(position))
                updateCopyPersonList(mAllCopyPerList)
            }
        })
    }

    private fun addCopyPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            // A result without copyPerList clears every recipient, because the empty fallback
            // replaces the list.
            val copyPerson =
                it.data?.getParcelableArrayListExtra<DeptAndPersonBean>("copyPerList")
                    ?: ArrayList()
            mAllCopyPerList.clear()
            mAllCopyPerList.addAll(copyPerson)
            updateCopyPersonList(mAllCopyPerList)
        }
    }

    private fun allCopyPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            // Replaces the list object rather than its contents.
            mAllCopyPerList =
                it.data?.getParcelableArrayListExtra("filterList") ?: ArrayList()
            updateCopyPersonList(mAllCopyPerList)
        }
    }

    private val mAdapterCopy: CopyPersonAdapter by lazy { CopyPersonAdapter() }
    private val mCopyAdapterList = ArrayList<DeptAndPersonBean>()
    private var mAllCopyPerList = ArrayList<DeptAndPersonBean>()
    /**
     * Always rebuilds bean.copyUser from mAllCopyPerList rather than from the argument, so callers
     * keep the two equal, and every recipient needs a non-null userId. More than three recipients
     * show a see-all tile followed by only the last two; three or fewer are all shown. The add
     * tile always goes last.
     */
    private fun updateCopyPersonList(list: ArrayList<DeptAndPersonBean>) {
        bean?.copyUser = ArrayList(mAllCopyPerList.map { it.userId!! })
        mCopyAdapterList.clear()
        if (list.size > 3) {
            mCopyAdapterList.add(0, DeptAndPersonBean().apply {
                typeByApp = SEE_ICON_KEY
                userName = "查看全部"
            })
            mCopyAdapterList.addAll(list.takeLast(2))
        } else {
            mCopyAdapterList.addAll(list)
        }
        mCopyAdapterList.add(DeptAndPersonBean().apply { typeByApp = ADD_ICON_KEY })
        mAdapterCopy.setList(mCopyAdapterList)
    }

    /**
     * Checks run in a fixed order, and the first failure shows a toast and stops. The order is:
     * title, the speaker for hospital lectures, start and end times (placeholders count as unset),
     * end after start, attendees, and outside hospital lectures one sign-in and one recording
     * person. It then copies the remarks and starts the leave lookup; the actual save waits for
     * attendStuLeaveMLD.
     */
    private fun validData() {
        bean?.teachHeadline = mBinding.titleAddLectureTask.text.toString().trim()
        if (TextUtils.isEmpty(bean?.teachHeadline)) {
            ToastUtils.showToast(this, "请输入标题！")
            return
        }

        if ("Teach_Big_Lecture" == mMenu?.component) {
            val speech = mBinding.speechAddLectureTask.text.toString().trim()
            if (TextUtils.isEmpty(speech)) {
                ToastUtils.showToast(this, "请输入主讲教师!")
                return
            }
            bean?.teachName = speech

            val profession = mBinding.professionAddLectureTask.text.toString().trim()
            bean?.deptName = profession
            val position = mBinding.positionAddLectureTask.text.toString().trim()
            bean?.teachPositionName = position
        }

        bean?.address = mBinding.addressAddLectureTask.text.toString().trim()
        if (TextUtils.isEmpty(bean!!.startTime) || bean!!.startTime!!.contains("请选择开始时间")) {
            ToastUtils.showToast(this, "请选择开始时间！")
            return
        }
        if (TextUtils.isEmpty(bean!!.endTime) || bean!!.endTime!!.contains("请选择结束时间")) {
            ToastUtils.showToast(this, "请选择结束时间！")
            return
        }
        // Times are compared as strings, which orders them correctly only when both use the same
        // fixed-width, most-significant-first format.
        if (bean!!.startTime!!.compareTo(bean!!.endTime!!) >= 0) {
            ToastUtils.showToast(this, "结束时间必须大于开始时间！")
            return
        }

        val list = bean!!.activityUserByTaskTypes
        // A hospital lecture's people are the ones picked for it (attendList), who take no sign-in
        // or record role.
        val bigLecture = "Teach_Big_Lecture" == mMenu?.component
        if (if (bigLecture) bean?.attendList.isNullOrEmpty() else list.isNullOrEmpty()) {
            ToastUtils.showToast(this, "请选择参加人员！")
            return
        }
        if (!bigLecture && list.none { it.isQrCode == 1 }) {
            ToastUtils.showToast(this, "请选择签到人员！")
            return
        }
        if (!bigLecture && list.none { it.isCompleted == 1 }) {
            ToastUtils.showToast(this, "请选择记录人员！")
            return
        }

        bean!!.remarks = mBinding.descEt.text.toString().trim()
        // Leave records are looked up for every attendee whose userType is not 3, the type that
        // teachPlanReceiver gives the plan's teacher. mHosDisId is the hospital of the last picked
        // teacher and is null when no teacher was picked.
        val personIds = mAllAttendPerList.filter { it.userType != 3 }.map { it.userId!! }
        AlertDialogUtil.showLoading(this)
        mTeachTaskVM.requestAttendStuLeave(
            mHosDisId,
            personIds,
            bean!!.startTime,
            bean!!.endTime
        )
    }

    /**
     * Public so ShowLeaveStuDialogListener can call it. Edit mode decides between update and a new
     * submission, and submitDataStatus reports the outcome.
     */
    fun submitLectureTask() {
        AlertDialogUtil.showLoading(this)
        if (isEditing) {
            mViewModel.updateDepartLecture(bean!!, mMenu?.component)
        } else {
            mViewModel.submitDepartLecture(bean!!, mMenu?.component)
        }
    }

    /**
     * The listener is attached after show. Any button submits, because the position is ignored
     * here.
     */
    private fun showLeaveStuDialog(data: ArrayList<AttendStuLeaveBean>) {
        val fragment = AttendStuLeaveFragment().apply {
            val bundle = Bundle().apply {
                putParcelableArrayList("attendStuLeave", data)
            }
            arguments = bundle
        }
        fragment.show(supportFragmentManager, "AttendStuLeaveFragment")
        fragment.setListener(object : OnBtnClickListener {
            override fun onClick(position: Int) {
                fragment.dismiss()
                submitLectureTask()
            }
        })
    }

    /**
     * With a bean, enters edit mode: it copies attendees and recipients into the page lists,
     * rebuilds both previews, sets lectureId from id and restores the sign-in radio. Without one,
     * it builds a blank bean whose placeholder times validData treats as unset. It then sets type
     * by component (department 1, hospital lecture 2, entrance education the menu type, others
     * untouched). Both paths rebind the page to bean.
     */
    private fun reviewUpPageData(itemBean: TeachingTaskBean? = null) {
        if (itemBean != null) {
            isEditing = true
            bean = itemBean
            mBinding.shareTeachActivity.root.visibility = View.GONE

            mAllAttendPerList.clear()
            mAllAttendPerList.addAll(itemBean.allUserList)
            updateAttendPerson(itemBean.allUserList)
            mAllCopyPerList.clear()
            mAllCopyPerList.addAll(itemBean.copyUsers)
            updateCopyPersonList(itemBean.copyUsers)
            bean?.activityUserByTaskTypes = mAllAttendPerList
            bean?.lectureId = bean!!.id

            when (bean?.signIn) {
                0 -> {
                    mBinding.noUseRBtn.isChecked = true
                }

                1 -> {
                    mBinding.staticRBtn.isChecked = true
                }

                2 -> {
                    mBinding.dynamicRBtn.isChecked = true
                }
            }
            // The seconds selector applies only to dynamic sign-in (2).
            mBinding.qrCodeTimeGroup.visibility = if (bean?.signIn == 2) View.VISIBLE else View.GONE
            mBinding.qrCordTimeAddLectureTaskTv.text = bean?.signNum.toString()
        } else {
            val itemBean = TeachingTaskBean().apply {
                startTime = "请选择开始时间"
                endTime = "请选择结束时间"
                teachName = "请选择"
                deptName = " "
            }
            when (mMenu?.component) {
                "Teach_Department_Lecture" -> {
                    itemBean.type = 1
                }

                "Teach_Big_Lecture" -> {
                    itemBean.type = 2
                }

                "Teach_Entrance_Education" -> {
                    itemBean.type = mMenu?.type
                }
            }
            bean = itemBean

            // Hospital lectures take the speaker and department as typed text, so those
            // placeholders become empty. Other components get a one-space position name.
            if ("Teach_Big_Lecture" == mMenu?.component) {
                itemBean.teachName = ""
                itemBean.deptName = ""
            } else {
                itemBean.teachPositionName = " "
            }
        }

        mBinding.item = bean
    }

    /**
     * New tasks default to static sign-in (1). In edit mode this runs before the detail arrives,
     * and reviewUpPageData later checks the stored button, which fires this listener whenever that
     * button differs from the current one.
     */
    private fun qrCodeWidget() {
        if (!isEditing) {
            mBinding.staticRBtn.isChecked = true
            bean?.signIn = 1
        }
        mBinding.qrCodeRadioGroup.setOnCheckedChangeListener { radioGroup, i ->
            if (i == R.id.noUseRBtn) {
                bean?.signIn = 0
            } else if (i == R.id.staticRBtn) {
                bean?.signIn = 1
            } else if (i == R.id.dynamicRBtn) {
                bean?.signIn = 2
            }
            mBinding.qrCodeTimeGroup.visibility = if (bean?.signIn == 2) View.VISIBLE else View.GONE
        }
    }

    private fun selectQrCodeTime() {
        mBinding.qrCordTimeAddLectureTaskTv.setOnClickListener {
            val dataList = ArrayList<String>()
            // Offers 2 to 15 seconds, since until excludes 16.
            for (i in 2 until 16) dataList.add("${i}秒")
            val width = CommUtil.dp2px(100, this)
            val mAdapter = PopupUtils.initStringListPopupWindow(this, width, ViewGroup.LayoutParams.WRAP_CONTENT)
            mAdapter.setList(dataList)
            PopupUtils.showPopupWindow(mBinding.qrCordTimeAddLectureTaskTv, Gravity.END)
            mAdapter.setOnItemClickListener { adapter, view, i ->
                mBinding.qrCordTimeAddLectureTaskTv.text = dataList[i]
                // Drops the one-character unit suffix before parsing, so the third entry stores 4.
                bean?.signNum = dataList[i].substring(0, dataList[i].length - 1).toInt()
                PopupUtils.dismissPopupWindow(this)
            }
        }
    }

    /**
     * Registers the teacher picker once, during creation, and both the speaker label and the
     * local-hospital label open it. A chosen teacher fills the speaker, title, department and
     * hospital, and resets the attendees to that teacher alone.
     */
    private fun selectTeacherFun() {
        val teacherResult = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { it ->
            if (it.resultCode != RESULT_OK) return@registerForActivityResult
            val selectedPerson = it.data?.getParcelableExtra<Person>("selectedItem") ?: return@registerForActivityResult
            mHosDisId = selectedPerson.hospitalId
            bean?.teachId = selectedPerson.userId
            bean?.teachName = selectedPerson.userName
            bean?.teachPositionId = selectedPerson.jobTitles
            bean?.teachPositionName = selectedPerson.jobTitleName
            bean?.deptName = selectedPerson.deptName
            bean?.deptId = selectedPerson.deptId
            mBinding.speechAddLectureTask.setText(bean?.teachName)
            mBinding.positionAddLectureTask.setText(bean?.teachPositionName)
            mBinding.selectSpeechAddLectureTv.text = selectedPerson.userName
            mBinding.professionAddLectureTask.setText(bean?.deptName)

            clearAttendQrCodePerson(selectedPerson)
        }
        mBinding.selectSpeechAddLectureTv.setOnClickListener { skipSelectTeacherPage(teacherResult) }
        mBinding.selectLocalHosTv.setOnClickListener { skipSelectTeacherPage(teacherResult) }
    }

    /**
     * 编辑状态下，把当前科室id传给选择主讲教师页面
     */
    private fun skipSelectTeacherPage(teacherResult: ActivityResultLauncher<Intent>) {
        val intent = Intent(this, SelectTeacherActivity::class.java)
        intent.putExtra("title", "主讲教师")
        if (isEditing) {
            intent.putExtra("deptId", bean?.deptId)
        }
        teacherResult.launch(intent)
    }

    private var mHosDisId: Int? = null
    /**
     * Empties mAllAttendPerList in place and, when a teacher is given, keeps only that teacher,
     * marked toExamine 1. stuAndTeacher and bean.attendList are left unchanged.
     */
    private fun clearAttendQrCodePerson(item: Person?) {
        mAllAttendPerList.clear()
        if (item != null) {
            //如果更换了老师，就把之前选择的参加人员清空。重新手动选择参加人员
            item.toExamine = 1
            mAllAttendPerList.add(item)
        }
        updateAttendPerson(mAllAttendPerList)
    }

    /**
     * @description: 选择参加人员
     */
    private fun selectPersonByDept(attendPersonResult: ActivityResultLauncher<Intent>) {
        // Opens the department picker scoped to the teacher's department, with the current
        // attendees preselected. The result goes to the launcher created by attendPersonResult().
        val intent = Intent(this, SelectPersonActivity::class.java)
        intent.putExtra("title", "选择参加人员")
        intent.putExtra("deptId", bean?.deptId)
        intent.putExtra("deptName", bean?.deptName)
        intent.putExtra("selectedPerList", mAllAttendPerList)
        intent.putExtra("menuModel", mMenu)
        attendPersonResult.launch(intent)
    }

    private fun selectPersonForBigLecture() {
        // Uses the property launcher, so the result replaces stuAndTeacher and bean.attendList.
        val intent = Intent(this, SelectStuAndTeacherActivity::class.java)
        intent.putExtra("selectedPersons", stuAndTeacher)
        intent.putExtra("sourceType", "大讲座")
        intent.putExtra("completePerson", false)
        attendPersonResult.launch(intent)
    }

    private fun selectDateTime() {
        // The selection listener is set once on DateUtils and cleared in onCustomerStop. Both
        // labels open the same selector, and isStartTime routes the result.
        mBinding.startTimeAddLectureTaskTv.setOnClickListener {
            isStartTime = true
            DateUtils.showDateSelector(this, null).show()
        }

        mBinding.endTimeAddLectureTaskTv.setOnClickListener {
            isStartTime = false
            DateUtils.showDateSelector(this, null).show()
        }
        DateUtils.setOnDateSelectListener(DateCallBack())
    }

    inner class DateCallBack : DateUtils.OnDateSelectListener {
        /**
         * Uses only the full date-time string. A start that is not before an already chosen end is
         * rejected and reset to its placeholder, and so is an end that is not after an already
         * chosen start. Equal times count as invalid because compareTo returns 0. The comparison
         * is skipped while the other time is still a placeholder.
         */
        override fun onDateSelect(y_m_d_h_m: String, y_m: String, y_m_d: String, year: String) {
            if (isStartTime) {
                bean?.startTime = y_m_d_h_m
                if (!TextUtils.isEmpty(bean?.endTime) && bean?.endTime != "请选择结束时间" && bean!!.startTime!!.compareTo(
                        bean!!.endTime!!
                    ) >= 0
                ) {
                    ToastUtils.showLongToast(this@AddLectureTaskActivity, "开始时间必须小于结束时间！")
                    bean?.startTime = "请选择开始时间"
                }
                mBinding.startTimeAddLectureTaskTv.text = bean?.startTime.toString()
            } else {
                bean?.endTime = y_m_d_h_m
                if (!TextUtils.isEmpty(bean?.startTime) && bean?.startTime != "请选择开始时间" && bean!!.startTime!!.compareTo(
                        bean!!.endTime!!
                    ) >= 0
                ) {
                    ToastUtils.showLongToast(this@AddLectureTaskActivity, "结束时间必须大于开始时间！")
                    bean?.endTime = "请选择结束时间"
                }
                mBinding.endTimeAddLectureTaskTv.text = bean?.endTime.toString()
            }
        }
    }


    private fun changeBigLectureStatus() {
        // Switches to hospital-lecture input: the speaker is typed by hand, the local-hospital
        // picker replaces the speaker label, and position and department become editable.
        mBinding.qrCodeGroup.visibility = View.VISIBLE
        mBinding.speechAddLectureTask.visibility = View.VISIBLE
        mBinding.selectLocalHosTv.visibility = View.VISIBLE
        mBinding.selectSpeechAddLectureTv.visibility = View.GONE
        mBinding.positionAddLectureTask.isEnabled = true
        mBinding.professionAddLectureTask.isEnabled = true
    }

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "添加${mMenu?.name}"
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerStop() {
        // Unregisters from EventBus and clears the DateUtils listener so this activity gets no
        // callbacks after it stops.
        EventBus.getDefault().unregister(this)
        super.onCustomerStop()
        DateUtils.setOnDateSelectListener(null)
    }

    /**
     * Fills bean from a TeachPlanBean delivered by EventBus and rebinds the page. It then resets
     * the attendees to the plan's teacher, built as a Person with userType 3, whom validData
     * leaves out of the leave lookup. mHosDisId is not changed.
     */
    @Subscribe
    public fun teachPlanReceiver(item: TeachPlanBean?) {
        bean?.teachHeadline = item?.teachHeadline
        bean?.teachId = item?.teachId
        bean?.teachName = item?.teachName
        bean?.deptId = item?.deptId
        bean?.deptName = item?.deptName
        bean?.teachPositionName = item?.jobTitleName

        bean?.startTime = item?.activityTime
        bean?.address = item?.activityAddress
        mBinding.item = bean
        clearAttendQrCodePerson(Person().apply {
            userId = item?.teachId
            userName = item?.teachName
            icon = item?.icon
            mobile = item?.mobile
            toExamine = 1
            userType = 3
            teach = 1
        })
    }
}
