/*
 * Shows who evaluated a teaching task, the total, average and grade of those evaluations, and a
 * task summary header above the list. The task and its source type come in through the launching
 * Intent, and the source type picks both the header layout and which task-type field goes to the
 * request. Each onStart asks ChaFangEvaluateViewModel for the list, and its LiveData observer
 * fills the adapter and the score views. Tapping a row opens ReviewEvaluateResultActivity with
 * that row's evaluateId and the same task.
 */
package com.ek.clinicalteachinghos.outDeptEvaluate.activity

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.EvaluatePersonListAdapter
import com.ek.clinicalteachinghos.databinding.EvaluatePersonListActivityBinding
import com.ek.clinicalteachinghos.databinding.LectureTitleLayoutBinding
import com.ek.clinicalteachinghos.databinding.MedicalHisGaterHeadLayoutBinding
import com.ek.clinicalteachinghos.databinding.TeachTaskTitleLayoutBinding
import com.ek.clinicalteachinghos.model.ChaFangEvaluateViewModel
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.CommUtil
import com.ek.commenlib.viewmodel.SelectPersonViewModel
import com.ek.lcsxs.modellib.model.teachActivity.EvaluatePersonBean

/**
 * 评价人员列表
 */
class EvaluatePersonListActivity : BaseActivity() {
    /**
     * Inflated in onCustomerCreate; the title-bar and header code reads it, so it must be set
     * before them.
     */
    private lateinit var mBinding: EvaluatePersonListActivityBinding
    private lateinit var mViewModel: SelectPersonViewModel
    /**
     * Task from the Intent extra "itemBean"; it may be null, so every read below uses safe calls.
     */
    private var itemBean: TeachingTaskBean? = null
    private lateinit var mEvaluateVM: ChaFangEvaluateViewModel
    private lateinit var adapter: EvaluatePersonListAdapter
    /**
     * Last list the observer received; the item click handler reads the tapped row from it, so it
     * must match what the adapter shows.
     */
    private var list = ArrayList<EvaluatePersonBean.EvaluatePerson>()
    /**
     * Task type sent with the list request, taken from caseTaskType or taskType according to the
     * source type.
     */
    private var taskType:String? = null

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "评价人员"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    /**
     * Order matters: mEvaluateVM must exist before evaluatePersonListWidget registers its
     * observer, and the adapter that widget creates must exist before addTaskHeader adds a header
     * to it.
     */
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        // Registered here and removed in onDestroy so ActivityFinishUtil holds this activity only
        // while it lives.
        ActivityFinishUtil.addActivity(this)
        mBinding = DataBindingUtil.setContentView(this, R.layout.evaluate_person_list_activity)
        mViewModel = ViewModelProvider(this).get(SelectPersonViewModel::class.java)
        mEvaluateVM = ViewModelProvider(this).get(ChaFangEvaluateViewModel::class.java)
        itemBean = intent.getParcelableExtra<TeachingTaskBean>("itemBean")
        val sourceType = intent.getStringExtra("sourceType")

        evaluatePersonListWidget(itemBean)
        // An unknown or missing sourceType matches no branch, so no header is added.
        addTaskHeader(sourceType, itemBean)

        val isMedicalHis = sourceType == "Teach_Medical_collection"
        val isPerCase = sourceType == "Teach_Case_Record"
        // Medical history and case record tasks keep their type in caseTaskType; toString on a
        // null value gives the text "null", which is then sent as is.
        taskType = if (isMedicalHis || isPerCase) {
            itemBean?.caseTaskType.toString()
        } else {
            itemBean?.taskType.toString()
        }
    }

    /**
     * The request runs on every onStart, not only once, so the list and scores reload when the
     * user comes back from ReviewEvaluateResultActivity.
     */
    override fun onStart() {
        super.onStart()

        mEvaluateVM.requestEvaluatePersonList(itemBean?.id.toString(),taskType.toString())
    }

    private fun evaluatePersonListWidget(itemBean: TeachingTaskBean?) {
        mBinding.recyclerEvaluatePer.layoutManager = LinearLayoutManager(this)
        adapter = EvaluatePersonListAdapter()
        mBinding.recyclerEvaluatePer.adapter = adapter

        // Each emission replaces both the adapter's data and the field list, and writes the total,
        // average and grade to their text views.
        mEvaluateVM.evaluatePersonMLD.observe(this) {
            list = it.evaluate_list!!
            adapter.setList(list)

            mBinding.sumScoreEvaluatePerTv.text = it.total_score.toString()
            mBinding.averageEvaluatePerTv.text = it.average_score.toString()
            mBinding.levelEveluatePerTv.text = it.grade.toString()
        }

        // Uses the row's position to pick from list and passes the task along so the result screen
        // can show the same task.
        adapter.setOnItemClickListener { adapter, view, position ->
            val intent = Intent(this, ReviewEvaluateResultActivity::class.java)
            intent.putExtra("evaluateId", list[position].evaluateId)
            intent.putExtra("itemBean", itemBean)
            startActivity(intent)
        }

    }


    /**
     * 添加对应的　header title
     */
    private fun addTaskHeader(sourceType: String?, itemBean: TeachingTaskBean?) {
        // Maps each source type to one of three header layouts; two medical sources share one
        // header, four lecture-like sources share another.
        when (sourceType) {
            "Teach_Medical_Record",
            "Teach_Inspect" -> addTeachTaskHeader(itemBean)
            "Teach_Forum",
            "Teach_Department_Lecture",
            "Teach_Big_Lecture",
            "Teach_Entrance_Education" -> addLecutreHeader(itemBean, sourceType)
            "Teach_Case_Record",
            "Teach_Medical_collection" -> addMidecalHisHeader(itemBean)
        }
    }

    /**
     * 病史采集header
     */
    private fun addMidecalHisHeader(itemBean: TeachingTaskBean?) {
        // Inflated with no parent because the adapter owns the view once it is added as a header.
        val header = DataBindingUtil.inflate<MedicalHisGaterHeadLayoutBinding>(
            layoutInflater,
            R.layout.medical_his_gater_head_layout,
            null,
            false
        )

        header.taskStatusMedicalHisTv.visibility = View.GONE
        header.item = itemBean

        // Only taskType 1 is shown as online; any other value, null included, is offline, so a
        // task with taskNum 3 and taskType 2 shows "线下  3 份/人".
        if (itemBean?.taskType == 1) {
            header.taskTypeMedicalHisDetailTv.text = "任务类型：线上  ${itemBean.taskNum} 份/人"
        } else {
            header.taskTypeMedicalHisDetailTv.text = "任务类型：线下  ${itemBean?.taskNum} 份/人"
        }

        // The title and department bracket appears only when at least one of them is non-empty;
        // with both empty only the teacher name shows, for example "主持教师：Name".
        if (TextUtils.isEmpty(itemBean?.teachPositionName) && TextUtils.isEmpty(itemBean?.deptName)) {
            header.nameMedicalHisDetailTv.text = "主持教师：${itemBean?.teachName}"
        } else {
            header.nameMedicalHisDetailTv.text =
                "主持教师：${itemBean?.teachName} ( ${itemBean?.teachPositionName} ${itemBean?.deptName} )"
        }

        // The recorder line is hidden when there is no completed user name, so no empty label
        // appears.
        if (TextUtils.isEmpty(itemBean?.completedUserName)) {
            header.completePerMedicalHisDetailTv.visibility = View.GONE
        } else {
            header.completePerMedicalHisDetailTv.visibility = View.VISIBLE
            header.completePerMedicalHisDetailTv.text =
                String.format("记录人：%s", itemBean?.completedUserName)
        }

        header.dataUtil = DataUtils2xml.getInstance()

        val headerView = header.root
        adapter.addHeaderView(headerView)

    }

    /**
     * 讲座的header
     */
    private fun addLecutreHeader(itemBean: TeachingTaskBean?, taskType: String?) {
        val header = DataBindingUtil.inflate<LectureTitleLayoutBinding>(
            layoutInflater,
            R.layout.lecture_title_layout,
            null,
            false
        )

        // The status view is hidden here, as in the other two headers.
        header.taskStatusLectureTitleTv.visibility = View.GONE
        header.item = itemBean
        header.dataUtil = DataUtils2xml.getInstance()
        // The approver group is shown only when the task has an examiner name.
        if (TextUtils.isEmpty(itemBean?.examineUserName)) {
            header.approveLectureGroup.visibility = View.GONE
        } else {
            header.approveLectureGroup.visibility = View.VISIBLE
        }

        // Binds phone-call click handlers for the examiner, completer and QR code user on this
        // header.
        callPhoneByLecture(header, itemBean)
        val headerView = header.root
        adapter.addHeaderView(headerView)
    }

    /**
     * 添加自定义header
     */
    private fun addTeachTaskHeader(itemBean: TeachingTaskBean?) {
        val header = DataBindingUtil.inflate<TeachTaskTitleLayoutBinding>(
            layoutInflater,
            R.layout.teach_task_title_layout,
            null,
            false
        )

        header.taskStatusCaseTalkItem.visibility = View.GONE
        header.item = itemBean
        header.dataUtil = DataUtils2xml.getInstance()
        // Same approver rule as the lecture header: hidden unless an examiner name is present.
        if (TextUtils.isEmpty(itemBean?.examineUserName)) {
            header.approveStuCaseGroup.visibility = View.GONE
        } else {
            header.approveStuCaseGroup.visibility = View.VISIBLE
        }

        callPhone(header, itemBean)
        val headerView = header.root
        adapter.addHeaderView(headerView)
    }

    /**
     * Each handler reads its phone number from the task given here, so taps always dial the
     * numbers of the task passed when the header was built.
     */
    private fun callPhone(headerView: TeachTaskTitleLayoutBinding, itemBean: TeachingTaskBean?) {
        headerView.approveStuCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(
                this,
                itemBean?.examineUserPhone
            )
        }
        headerView.completeStuCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(
                this,
                itemBean?.completedUserPhone
            )
        }
        headerView.qrCodePerCaseTalkDetailTv.setOnClickListener {
            CommUtil.callPhone(
                this,
                itemBean?.qrCodeUserMobile
            )
        }
    }

    /**
     * Works like callPhone but for the lecture header's views.
     */
    private fun callPhoneByLecture(
        headerView: LectureTitleLayoutBinding,
        itemBean: TeachingTaskBean?
    ) {
        headerView.approveMedicalHisDetailTv.setOnClickListener {
            CommUtil.callPhone(
                this,
                itemBean?.examineUserPhone
            )
        }
        headerView.completePerMedicalHisDetailTv.setOnClickListener {
            CommUtil.callPhone(
                this,
                itemBean?.completedUserPhone
            )
        }
        headerView.qrCodePerLectureDetailTv.setOnClickListener {
            CommUtil.callPhone(
                this,
                itemBean?.qrCodeUserMobile
            )
        }
    }

    /**
     * Pairs with addActivity in onCustomerCreate so ActivityFinishUtil drops this activity once it
     * is destroyed.
     */
    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
