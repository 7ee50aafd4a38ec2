/*
 * Creates a new teaching task or edits an existing one. It gathers a host teacher, a time,
 * participants, copy recipients, an optional patient and a share flag into one TeachingTaskBean
 * (mTeachTask) and then submits it. A taskId extra of -1 starts a blank task. Any other value
 * loads the task from the view model, and reviewUpPageData switches the screen into editing mode.
 * Every picker is an activity-result launcher registered during creation, and each one writes back
 * into mTeachTask and its display lists. Saving first validates the bean, then checks attendee
 * leave through the view model, and may ask for confirmation before posting either an update or a
 * create.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.activity.TeachPlanActivity2
import com.ek.clinicalteachinghos.adapter.AttendPersonDingAdapter
import com.ek.clinicalteachinghos.adapter.CopyPersonAdapter
import com.ek.clinicalteachinghos.databinding.ActivityAddTeachingTaskBinding
import com.ek.clinicalteachinghos.model.LectureViewModel
import com.ek.clinicalteachinghos.model.TeachTaskViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.teachActivity.frament.AttendStuLeaveFragment
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.BaseApp
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.activity.SelectKeShiActivity
import com.ek.commenlib.activity.SelectTeacherActivity
import com.ek.commenlib.interfaces.OnBtnClickListener
import com.ek.commenlib.model.WorkbenchEntity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.activity.SelectedPerListDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.DateUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.utils.UploadImageUtil
import com.ek.commenlib.viewmodel.KeShiViewModel
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.ImageBean
import com.ek.lcsxs.modellib.model.teachActivity.AttendStuLeaveBean
import com.ek.lcsxs.modellib.model.teachActivity.PatientBean
import com.ek.lcsxs.modellib.model.teachActivity.TeachPlanBean
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

private const val TAG = "AddTeachingTaskActivity"

class AddTeachingTaskActivity : BaseActivity() {
    private var mDeptViewModel : KeShiViewModel ?= null
    private var mVideoParamVM: LectureViewModel ?= null
    private var mViewModel: TeachTaskViewModel ?= null
    private var isEditing = false
    private lateinit var mBinding: ActivityAddTeachingTaskBinding
    private var mUploadImage : UploadImageUtil ?= null
    private var teachTaskLD: MutableLiveData<TeachingTaskBean> ?= null
    private var mTeachTask: TeachingTaskBean? = null
    private var mMenu: WorkbenchEntity? = null
    private var mStuViewModel: SelectPersonViewModel ?= null
    private var mHosDisId : Int ?= null

    /**
     * This reads the lateinit mBinding, so it depends on onCustomerCreate having assigned the
     * binding first.
     */
    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "添加${mMenu?.name}"
        mBinding.titleBar.completedBtn.visibility = View.VISIBLE
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    /**
     * Every registerForActivityResult call made by the setup methods below must happen before the
     * activity is started. That is why the launchers are created here and not inside click
     * handlers.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.activity_add_teaching_task)
        mBinding.dataUtil = DataUtils2xml.getInstance()
        mUploadImage = UploadImageUtil.getInstance(this)
        mViewModel = ViewModelProvider(this).get(TeachTaskViewModel::class.java)
        mStuViewModel = ViewModelProvider(this).get(SelectPersonViewModel::class.java)
        mDeptViewModel = ViewModelProvider(this).get(KeShiViewModel::class.java)
         mVideoParamVM = ViewModelProvider(this).get(LectureViewModel::class.java)
        // The binding's teachingTask variable follows this LiveData, so writing teachTaskLD.value
        // refreshes the whole form.
        teachTaskLD = mViewModel?.getTeachTaskLiveModel()
        teachTaskLD?.observe(this) {
            mBinding.teachingTask = it
        }
        mBinding.patientInfoTeaTask.root.visibility = View.GONE
        mMenu = intent.getParcelableExtra("menu")
        val taskId = intent.getIntExtra("taskId", -1)
        // -1 is the default when no taskId extra is passed and means a new task. For an existing
        // task, its data arrives later through getTeachTaskBeanMLD.
        if (taskId != -1) {
            mViewModel!!.requestTeachTaskDetail(taskId, mMenu)
        } else {
            reviewUpPageData()
        }
        selectTeacher()
        selectTimeContainer()
        addPatientContainer()
        validData()
        selectAttendPerson()
        selectCopyPerson()
        teachRecordStatus()
        selectTeachPlan()
        checkShare()
        reportStuSubmitPatient()
        EventBus.getDefault().register(this)
    }

    //分享开关
    private fun checkShare(){
        mViewModel!!.checkShare(mMenu?.type)
        // The share flag starts at 0, and the switch listener then keeps it at 1 or 0.
        mTeachTask?.enable = 0
        mBinding.shareTeachActivity.shareAddCaseSC.setOnCheckedChangeListener { buttonView, isChecked ->
            mTeachTask?.enable = if(isChecked) 1 else 0
        }
    }

    /**
     * These fields are initialised in declaration order. They run before onCustomerCreate, which
     * means the lists already exist when the setup methods use them.
     */
    private var enableRecordBtn = true
    private val maxPhotoNum = 9
    private val imageList = ArrayList<ImageBean>()

    /**
     * Each adapter is created lazily on first access and then reused through the getters below.
     */
    private val mAdapterCopyDelegate = lazy { CopyPersonAdapter() }
    private val mAdapterAttendDelegate = lazy { AttendPersonDingAdapter() }
    private fun getMAdapterCopy() = mAdapterCopyDelegate.value
    private fun getMAdapterAttend() = mAdapterAttendDelegate.value

    /**
     * This is the list shown in the copy row, and it is separate from mAllPersonList, the full
     * selection. typeByApp -101 marks the trailing "add" tile and -100 marks the leading "查看全部"
     * tile.
     */
    private var mCopyAdapterList = ArrayList<DeptAndPersonBean>()
    private fun selectCopyPerson() {
        mBinding.recyclerCopyTeach.visibility = View.GONE
        mBinding.qrCodePerPreAddTeachingTask.visibility = View.GONE
        mBinding.copyPerBottomLineTeachTask.visibility = View.GONE
        mBinding.recyclerCopyTeach.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerCopyTeach.adapter = getMAdapterCopy()
        // The add tile is inserted only once, even if this method runs after the list already
        // holds one.
        if (mCopyAdapterList.none { it.typeByApp == -101 }) {
           val bean =  DeptAndPersonBean()
            bean.typeByApp = -101
            mCopyAdapterList.add(bean)
        }
        getMAdapterCopy().setList(mCopyAdapterList)
        /**添加抄送人员*/
        val activityForResult = addCopyPersonResult()
        /**查看所有人员结果*/
        val allPersonResult = allCopyPersonResult()

        getMAdapterCopy().setOnItemClickListener { _, _, position ->
            val item = getMAdapterCopy().data[position]
            // Both pickers get the full selection in mAllPersonList, not the shortened display
            // list.
            if (item.typeByApp == -101) {
                val intent = Intent(this, SelectPersonDingActivity::class.java)
                intent.putExtra("selectedPerson",mAllPersonList)
                activityForResult.launch(intent)
            } else if (item.typeByApp == -100) {
                val intent = Intent(this, SelectedPerListDingActivity::class.java)
                intent.putExtra("selectedPerList", mAllPersonList)
                allPersonResult.launch(intent)
            }
        }
        deleteCopyPerson()
    }

    private var mAllPersonList  = ArrayList<DeptAndPersonBean>()
    private fun deleteCopyPerson(){
        getMAdapterCopy().setListener(object : OnBtnClickListener {
            override fun onClick(position: Int) {
                // The removed display item is also removed from the full selection by equality,
                // and then the row is rebuilt from that selection.
                val remove = mCopyAdapterList.removeAt(position)
                mAllPersonList.remove(remove)
                //更新抄送人员
                updateCopyPersonList(mAllPersonList)
            }
        })
    }

    /**添加抄送人结果*/
    private fun addCopyPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != Activity.RESULT_OK) {
               return@registerForActivityResult
            }
            val data = it.data
            val perList1 : ArrayList<DeptAndPersonBean> ?= data?.getParcelableArrayListExtra("copyPerList")
            // A missing extra counts as an empty selection, so the full selection is replaced
            // either way.
            val perList = perList1 ?: ArrayList()
            mAllPersonList.clear()
            mAllPersonList.addAll(perList)
            //更新列表
            updateCopyPersonList(mAllPersonList)
        }
    }
    /**所有人员结果*/
    private fun allCopyPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            val data = it.data
             // This replaces the list reference instead of copying into the existing one. That
             // works because every later use reads the field again.
             mAllPersonList = data?.getParcelableArrayListExtra("filterList") ?: ArrayList()
            //更新列表
            updateCopyPersonList(mAllPersonList)
        }
    }

    private fun updateCopyPersonList(perList: ArrayList<DeptAndPersonBean>) {
        // copyUser is rebuilt from the userIds in mAllPersonList.
        mTeachTask?.copyUser = ArrayList<Int>().apply {
            mAllPersonList.forEach {
                this.add(it.userId!!)
            }
        }
        mCopyAdapterList.clear()
        // Up to three people are shown in full. With more, the row shows "查看全部" followed by the
        // last two people. For example, five selected people display as [查看全部, p4, p5, add], and
        // three display as [p1, p2, p3, add].
        if (perList.size > 3) {
            DeptAndPersonBean().apply {
                typeByApp = -100
                userName = "查看全部"
                mCopyAdapterList.add(0, this)
            }
            mCopyAdapterList.addAll(perList.takeLast(2))
        } else {
            mCopyAdapterList.addAll(perList)
        }
        DeptAndPersonBean().apply {
            typeByApp = -101
            mCopyAdapterList.add(this)
        }
        getMAdapterCopy().setList(mCopyAdapterList)
    }

    /**选择带教计划*/
    private fun selectTeachPlan(){
        mBinding.selectTeachPlanTv.setOnClickListener {
            // The loading indicator is dismissed by the getDepartmentList observer in
            // onResponseResult.
            AlertDialogUtil.showLoading(this)
            mDeptViewModel!!.requestDeptListByTeachPlan()
        }
    }


    override fun onResponseResult() {
        mViewModel!!.getTeachTaskBeanMLD().observe(this) {
            reviewUpPageData(it)
        }
        mDeptViewModel!!.getDepartmentList().observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it != null && it.isNotEmpty()) {
                // With a single department, the department step is skipped and the plan screen
                // opens with that department's id. With more than one, the user picks a department
                // first. An empty or null list only logs an error.
                if (it.size == 1) {
                    val intent = Intent(this, TeachPlanActivity2::class.java)
                    intent.putExtra("menuBean", mMenu)
                    intent.putExtra("status", mMenu?.type)
                    intent.putExtra("deptId", it[0].id)
                    startActivity(intent)
                } else {
                    val intent = Intent(this, SelectKeShiActivity::class.java)
                    intent.putExtra("pageType", 1)
                    intent.putExtra("status", mMenu?.type)
                    intent.putExtra("showHospital", true)
                    intent.putExtra("menuBean", mMenu)
                    startActivity(intent)
                }
            } else {
                Log.e("AddTeachingTaskActivity", "onResponseResult: ===== 科室数据为空 ")
            }
        }
        mViewModel!!.getSubmitDataStatus().observe(this) {
            AlertDialogUtil.dismissLoading()
            // Only a true status closes the screen. It also posts the "refreshTeachTaskList" event
            // so that subscribers can reload their lists.
            if (it) {
                ToastUtils.showToast(this, "保存成功")
                //刷新列表
                toRefreshTeachTaskList()
                finish()
            }
        }
        mViewModel!!.getMapParamsMLD().observe(this) {
            // The view model delivers isSynchronize in a map, and its value is cast to Int here.
            mTeachTask?.isSynchronize = it["isSynchronize"] as Int
        }
        mViewModel!!.getAttendStuLeaveMLD().observe(this){
            AlertDialogUtil.dismissLoading()
            // Any leave entries for the chosen time are shown for confirmation before submitting.
            // With none, the task is submitted straight away.
            if (it != null && it.isNotEmpty()){
                //提示
                showLeaveStuDialog(it)
            }else{
                //提交
                submitDataToServer()
            }
        }
    }

    /**记录按钮状态*/
    private fun teachRecordStatus() {
        mViewModel!!.getTeachRecordStatus().observe(this) {
            enableRecordBtn = it
        }
        // The record-status check is requested only for users whose userType is not 4. For the
        // others, enableRecordBtn keeps its initial true.
        if (BaseApp.userBean?.userType != 4) {
            val integer = mMenu?.type
            mViewModel!!.checkRecordInfoStatus(integer!!)
        }
    }

    private fun toRefreshTeachTaskList() {
        EventBus.getDefault().post("refreshTeachTaskList")
    }

    //数据验证
    private fun validData() {
        mBinding.titleBar.completedBtn.setOnClickListener {
            // The task type is set from the menu component: 1 for "Teach_Inspect" and 2 for every
            // other menu.
            if ("Teach_Inspect" == mMenu?.component) {
                mTeachTask?.type = 1
            } else {
                mTeachTask?.type = 2
            }
            val headline1 = mTeachTask?.teachHeadline
            val headline = headline1?.trim()?.toString()
            if (TextUtils.isEmpty(headline)) {
                ToastUtils.showToast(this, "请输入主题")
                return@setOnClickListener
            }
            val teachName = mTeachTask?.teachName
            // "请选择" is the placeholder that reviewUpPageData sets for a new task, so matching it
            // means no host teacher has been chosen yet.
            if ("请选择" == teachName || TextUtils.isEmpty(teachName)) {
                ToastUtils.showToast(this, "请选择主持教师")
                return@setOnClickListener
            }
            // The time is read back from the displayed text, so an unchanged placeholder fails the
            // next check.
            mTeachTask?.startTime = mBinding.dateTimeTitleTv.text.toString().trim()
            if ("请选择" == mTeachTask?.startTime) {
                ToastUtils.showToast(this, "请选择时间")
                return@setOnClickListener
            }
            val activityUserByTaskTypes = mTeachTask?.activityUserByTaskTypes
            if (activityUserByTaskTypes.isNullOrEmpty()) {
                ToastUtils.showToast(this, "请选择参加人员！")
                return@setOnClickListener
            }
            //判断参加人员
            if (activityUserByTaskTypes.none { it.isReport == 1 }) {
                ToastUtils.showToast(this, "请选择汇报人员！")
                return@setOnClickListener
            }
            if (activityUserByTaskTypes.none { it.isQrCode == 1 }) {
                ToastUtils.showToast(this, "请选择签到人员！")
                return@setOnClickListener
            }
            if (activityUserByTaskTypes.none { it.isCompleted == 1 }) {
                ToastUtils.showToast(this, "请选择记录人员！")
                return@setOnClickListener
            }
            // A patient is required only when reportAdd is 0. When the students-submit-patient
            // toggle is on, reportAdd is 1 and a task without a patient can be saved.
            if (mTeachTask?.reportAdd == 0) {
                if (mTeachTask?.patientBean == null) {
                    ToastUtils.showToast(this, "请添加患者信息")
                    return@setOnClickListener
                }
            }
            //查询参加人员请假情况
            val teacherUserIds = mAllAttendPerList.filterNot {
                it.userType == 3
            }.map { it.userId!! }
            AlertDialogUtil.showLoading(this)
            // The result comes back through getAttendStuLeaveMLD, where the save either continues
            // or stops for confirmation.
            mViewModel!!.requestAttendStuLeave(mHosDisId, teacherUserIds, mTeachTask?.startTime)
        }
    }

    /**直接提交数据*/
    fun submitDataToServer() {
        AlertDialogUtil.showLoading(this)
        // isEditing is set only when reviewUpPageData receives a loaded task. It decides between
        // an update and a create.
        if (isEditing) {
            mViewModel!!.updateTeachingTask(mTeachTask!!)
        } else {
            mViewModel!!.submitTeachingTask(mTeachTask!!)
        }
    }

    /**显示请假学生列表*/
    private fun showLeaveStuDialog(attendStuLeaveBeanList: ArrayList<AttendStuLeaveBean>){
        val dialog = AttendStuLeaveFragment()
        val bundle = Bundle()
        bundle.putParcelableArrayList("attendStuLeave", attendStuLeaveBeanList)
        dialog.arguments = bundle
        dialog.show(supportFragmentManager, "AttendStuLeaveFragment")
        // Confirming in the leave dialog closes it and submits anyway. Leave entries do not block
        // the save.
        dialog.setListener(object : OnBtnClickListener {
            override fun onClick(position: Int) {
                dialog.dismiss()
                submitDataToServer()
            }
        })
    }


    private fun reviewUpPageData(item: TeachingTaskBean? = null) {
        if (item != null) {
            // This is the editing path. The loaded bean becomes mTeachTask, and the attendee and
            // copy selections are rebuilt from its lists.
            isEditing = true
            mTeachTask = item
            reviewPatientInfo()
            mTeachTask?.patrolId = item.id
            //参加人员包括考核人员
            mAllAttendPerList.clear()
            // The loaded task holds its attendees in activityUserTaskTypes, but the save and the
            // checks read activityUserByTaskTypes, so the list is copied across below.
            mAllAttendPerList.addAll(item.activityUserTaskTypes)
            updateAttendPerson(item.activityUserTaskTypes)
            //抄送人员列表更新
            mAllPersonList.clear()
            mAllPersonList.addAll(item.copyUsers)
            updateCopyPersonList(item.copyUsers)
            //参加人员包括考核人员
            mTeachTask?.activityUserByTaskTypes = item.activityUserTaskTypes
            mTeachTask?.teachId = item.teachId
            mTeachTask?.teachPositionName = item.teachPositionName
            mTeachTask?.deptId = item.deptId
            mTeachTask?.deptName = item.deptName
            mTeachTask?.teachPositionId = item.teachPositionId
            //隐藏分享
            mBinding.shareTeachActivity.root.visibility = View.GONE
        } else {
            mTeachTask = TeachingTaskBean()
            mTeachTask?.teachName = "请选择"
            mTeachTask?.startTime = "请选择"
        }
        // This non-null assertion holds because both branches above set mTeachTask.
        teachTaskLD?.value = mTeachTask!!
    }

    /**学生可创建患者教学任务*/
    private fun reportStuSubmitPatient(){
        mBinding.stuSubmitPaitentTv.setOnClickListener {
            mBinding.stuSubmitPaitentTv.isSelected = !mBinding.stuSubmitPaitentTv.isSelected
            // The selected state of the view is the single source for reportAdd, and
            // reviewPatientInfo sets it back from the task.
            mTeachTask?.reportAdd = if (mBinding.stuSubmitPaitentTv.isSelected) 1 else 0
        }
    }

    /****************************添加、修改患者信息********************************************/
    private fun addPatientContainer() {
        val patientResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != Activity.RESULT_OK) {
               return@registerForActivityResult
            }
            val data = it.data
            val patient = data?.getParcelableExtra<PatientBean>("source")
            // A result without a "source" patient leaves the task unchanged.
            if (patient != null) {
                mBinding.addPatientFBtn.visibility = View.GONE
                // The patient is stored twice: as patientBean, and as the flat fields that
                // reviewPatientInfo uses to rebuild patientBean.
                mTeachTask?.isHavePatient = 1
                mTeachTask?.patientBean = patient
                mTeachTask?.patientName = patient.patientName
                mTeachTask?.patientSex = patient.patientSex
                mTeachTask?.patientAge = patient.patientAge
                mTeachTask?.bedNumber = patient.bedNumber
                mTeachTask?.admissionNumber = patient.admissionNumber
                mTeachTask?.diagnosis = patient.diagnosis
                mTeachTask?.patientType = patient.patientType
                mBinding.patientInfoTeaTask.root.visibility = View.VISIBLE
                // reviewPatientInfo then makes the add button visible again with its "修改患者信息"
                // label, because isHavePatient is now 1.
                reviewPatientInfo()
                teachTaskLD?.value = mTeachTask!!
            }
        }
        mBinding.addPatientFBtn.setOnClickListener {
            startAddPatientActivity(patientResult)
        }
        mBinding.patientInfoTeaTask.root.setOnClickListener {
            startAddPatientActivity(patientResult)
        }
    }

    private fun startAddPatientActivity(patientResult: ActivityResultLauncher<Intent>) {
        val intent = Intent(this, AddPatientActivity::class.java)
        // The current patient is passed as "selectItem" so the picker can open with it, whether
        // the patient is new or being changed.
        intent.putExtra("selectItem", mTeachTask?.patientBean)
        intent.putExtra("activityType", mMenu?.type)
        patientResult.launch(intent)
    }


    /****************************选择参加人员********************************************/
    private var mAttendPerAdapterList: ArrayList<Person> = ArrayList()
    private fun selectAttendPerson() {
        mBinding.recyclerAttend.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        mBinding.recyclerAttend.adapter = getMAdapterAttend()
        // As in the copy row, type -101 is the trailing tile that opens the picker, and it is
        // added only once.
        if (mAttendPerAdapterList.none { it.type == -101 }) {
            val p = Person()
            p.type = -101
            mAttendPerAdapterList.add(p)
        }
        getMAdapterAttend().setList(mAttendPerAdapterList)

        val activityForResult = attendPersonResult()
        getMAdapterAttend().setOnItemClickListener { adapter, _, position ->
            val item = adapter.data[position] as Person
            if (item.type == -101) {
                // deptId is set only after a host teacher or a teach plan has been chosen, and the
                // participant picker needs it.
                if(mTeachTask?.deptId == null){
                    ToastUtils.showToast(this, "请选择主持老师！")
                    return@setOnItemClickListener
                }
                val intent = Intent(this, SelectPersonActivity::class.java)
                intent.putExtra("title", "选择参加人员")
                intent.putExtra("deptId", mTeachTask?.deptId)
                intent.putExtra("deptName", mTeachTask?.deptName)
                intent.putExtra("menuModel", mMenu)
                intent.putExtra("selectedPerList", mAllAttendPerList)
                activityForResult.launch(intent)
            }
        }
    }

    private var mAllAttendPerList = ArrayList<Person>()

    private fun attendPersonResult(): ActivityResultLauncher<Intent> {
        return registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
             return@registerForActivityResult
            }
            val data = it.data
            val parcelableArrayListExtra = data?.getParcelableArrayListExtra<Person>("selectedPersons")
            // An empty or missing result is ignored, so the previous selection stays as it was.
            if (parcelableArrayListExtra.isNullOrEmpty()) {
                Log.e("AddTeachingTaskActivity", "attendPersonResult: ------: 参加人员为空")
                return@registerForActivityResult
            }
            //更新
            mAllAttendPerList = parcelableArrayListExtra
            //更新列表
            updateAttendPerson(mAllAttendPerList)
            //保存
            mTeachTask?.activityUserByTaskTypes = mAllAttendPerList
        }
    }




    /**
     * At most three people are shown, filled by priority. Reporters come first (up to three), then
     * every remaining sign-in person, then every remaining recorder, then anyone else up to three
     * in total. The sign-in and recorder steps are not capped, so the row can hold more than
     * three. Example: one reporter and four people with no role gives [reporter, p2, p3, add].
     */
    private fun updateAttendPerson(perList: ArrayList<Person>) {
        mAttendPerAdapterList.clear()
        val pers1 = perList.filter {
            it.isReport == 1
        }
        if (pers1.size > 3) {
            mAttendPerAdapterList.addAll(pers1.take(3))
        } else {
            mAttendPerAdapterList.addAll(pers1)
        }
        if (mAttendPerAdapterList.size < 3) {
            val pers2 = perList.filter {
                it.isQrCode == 1 && !mAttendPerAdapterList.contains(it)
            }
            mAttendPerAdapterList.addAll(pers2)
        }
        if (mAttendPerAdapterList.size < 3) {
            val pers3 = perList.filter {
                it.isCompleted == 1 && !mAttendPerAdapterList.contains(it)
            }
            mAttendPerAdapterList.addAll(pers3)
        }
        if (mAttendPerAdapterList.size < 3) {
            val pers4 = perList.filter {
                !mAttendPerAdapterList.contains(it)
            }
            val size = 3 - mAttendPerAdapterList.size
            mAttendPerAdapterList.addAll(pers4.take(size))
        }
        // The input lists never contain the -101 tile, so after the clear above this branch
        // normally appends a fresh add tile.
        if (mAttendPerAdapterList.any { it.type == -101 }) {
            getMAdapterAttend().setList(mAttendPerAdapterList)
        }else{
            val person = Person()
            person.type = -101
            mAttendPerAdapterList.add(person)
            getMAdapterAttend().setList(mAttendPerAdapterList)
        }

    }


    /****************************选择主持老师********************************************/
    private fun selectTeacher() {
        val activityForResult = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            try {
                val data = it.data
                // Picking a host teacher resets the participants to that teacher alone, marked
                // toExamine = 1. Any earlier selection is dropped.
                val person = data?.getParcelableExtra<Person>("selectedItem")
                // mHosDisId is set only here, and it is passed to the leave query in validData.
                mHosDisId = person?.hospitalId
                mTeachTask?.teachId = person?.userId
                mTeachTask?.teachName = person?.userName.toString()
                mTeachTask?.teachPositionId = person?.jobTitles
                mTeachTask?.teachPositionName = person?.jobTitleName
                mTeachTask?.deptId = person?.deptId
                mTeachTask?.deptName = person?.deptName
                mBinding.positionTv.text = person?.jobTitleName
                mBinding.selectTeacher.text = person?.userName
                mBinding.selectDepartmentTv.text = person?.deptName
                mAllAttendPerList.clear()
                person?.let{ person ->
                    person.toExamine = 1
                    mAllAttendPerList.add(person)
                }
                updateAttendPerson(mAllAttendPerList)
                mTeachTask?.activityUserByTaskTypes = mAllAttendPerList
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        mBinding.selectTeacher.setOnClickListener {
            val intent = Intent(this, SelectTeacherActivity::class.java)
            intent.putExtra("title", "选择主持教师")
            // The task's department is passed only in editing mode. A new task opens the teacher
            // picker without one.
            if (isEditing) {
                intent.putExtra("deptId", mTeachTask?.deptId)
            }
            activityForResult.launch(intent)
        }

    }

    private fun selectTimeContainer() {
        mBinding.dateTimeTitleTv.setOnClickListener {
            DateUtils.showDateSelector(this, null).show()
        }
        // The listener is registered on DateUtils rather than on the dialog. Only the full
        // date-time string is stored as startTime.
        DateUtils.setOnDateSelectListener(object:DateUtils.OnDateSelectListener{
            override fun onDateSelect(dateSelectY_m_d_h_m: String, dateSelectY_m: String, dateSelectY_M_d: String, dateSelect: String) {
                mTeachTask?.startTime = dateSelectY_m_d_h_m
                mBinding.dateTimeTitleTv.text = mTeachTask?.startTime
            }
        })
    }


    /****************************回显界面数据********************************************/
    private fun reviewPatientInfo() {
        mBinding.stuSubmitPaitentTv.isSelected = mTeachTask?.reportAdd == 1
        if (mTeachTask?.isHavePatient == 1) {
            mBinding.addPatientFBtn.visibility = View.VISIBLE
            mBinding.addPatientFBtn.text = "修改患者信息"
            mBinding.patientInfoTeaTask.root.visibility = View.VISIBLE
        } else {
            mBinding.addPatientFBtn.visibility = View.VISIBLE
            mBinding.patientInfoTeaTask.root.visibility = View.GONE
        }
        // Any patientType other than 1 or 2, including null, is shown as "典型".
        val type = when (mTeachTask?.patientType) {
            1 -> "疑难"
            2 -> "死亡"
            else -> "典型"
        }
        mBinding.patientInfoTeaTask.typePatientTv.text = type
        // patientBean is rebuilt from the flat fields on every call when isHavePatient is 1,
        // and is null otherwise.
        val bean = PatientBean()
        bean.patientName = mTeachTask?.patientName
        bean.patientSex = mTeachTask?.patientSex
        bean.patientAge = mTeachTask?.patientAge
        bean.bedNumber = mTeachTask?.bedNumber
        bean.admissionNumber = mTeachTask?.admissionNumber
        bean.diagnosis = mTeachTask?.diagnosis
        bean.patientType = mTeachTask?.patientType
        mTeachTask?.patientBean = if (mTeachTask?.isHavePatient == 1) bean else null
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    override fun onDestroy() {
        // This undoes the EventBus registration made in onCustomerCreate, so teachPlanReceiver
        // stops receiving events once the activity is destroyed.
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }
    /*-------------------EventBus--------------------*/
    @Subscribe
    fun teachPlanReceiver(item: TeachPlanBean?){
        // A chosen teach plan fills the headline, the host teacher, the department, the time and
        // the address in one step. It overwrites whatever was entered before.
        mTeachTask?.teachHeadline = item?.teachHeadline
        mTeachTask?.teachId = item?.teachId
        mTeachTask?.teachName = item?.teachName
        mTeachTask?.deptId = item?.deptId
        mTeachTask?.deptName = item?.deptName
        mTeachTask?.teachPositionName = item?.jobTitleName
        mTeachTask?.startTime = item?.activityTime
        mTeachTask?.address = item?.activityAddress
        //修改带教老师参加人员
        mAllAttendPerList.clear()
        // The plan's teacher becomes the only participant: an examiner with userType 3 and isTeach
        // 1, which keeps them out of the leave query.
        val person = Person()
        person.userId = item?.teachId
        person.userName = item?.teachName
        person.icon = item?.icon
        person.mobile = item?.mobile
        person.toExamine = 1
        person.userType = 3
        person.isTeach = 1
        mAllAttendPerList.add(person)
        updateAttendPerson(mAllAttendPerList)
        mTeachTask?.activityUserByTaskTypes = mAllAttendPerList
        // This sets the binding directly instead of going through teachTaskLD, so the LiveData
        // keeps the same bean object, now with its fields changed.
        mBinding.teachingTask=mTeachTask
    }

}
