/*
 * Shows one student's task records. The student id and activity type come from the launching
 * intent. The list adapter is attached first, then two requests start: the student profile from
 * the shared view model and the task records from the department view model. Results arrive
 * through the live-data observers registered in onResponseResult. Those observers fill the header
 * card and the list with counts per record type.
 */
package com.ek.clinicalteachinghos.teachActivity.activity

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.TaskTypeRecordAdapter
import com.ek.clinicalteachinghos.databinding.TaskTypeRecordActivityBinding
import com.ek.clinicalteachinghos.model.OutInDeptVM
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.viewmodel.CommenViewModel

class StuTaskTypeRecordActivity: BaseActivity() {
    private lateinit var mCommenVM: CommenViewModel
    private lateinit var mViewModel: OutInDeptVM
    private lateinit var mBinding: TaskTypeRecordActivityBinding
    /**
     * Built on first access in taskTypeList, so every later setList and setEmptyView call reaches
     * the adapter already attached to the list.
     */
    private val mAdapter:TaskTypeRecordAdapter by lazy {
        TaskTypeRecordAdapter()
    }


    override fun initBaseTitleBar() {
        mBinding.titleTaskTypeRecord.titleBaseTitleBar.text = "任务记录"
        mBinding.titleTaskTypeRecord.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.task_type_record_activity)
        mCommenVM = ViewModelProvider(this)[CommenViewModel::class.java]
        mViewModel = ViewModelProvider(this)[OutInDeptVM::class.java]
        // Missing extras fall back to -1, and that value is passed on unchanged to both requests.
        // The profile request takes the id as a string.
        val stuID = intent.getIntExtra("userId", -1)
        val activityType = intent.getIntExtra("activityType", -1)

        taskTypeList()
        mCommenVM.getStudentInfo(stuID.toString())
        mViewModel.requestStuTaskTypeRecord(stuID, activityType)
    }

    private fun taskTypeList() {
        mBinding.recyclerTaskType.layoutManager = LinearLayoutManager(this@StuTaskTypeRecordActivity)
        mBinding.recyclerTaskType.adapter = mAdapter
    }

    override fun onResponseResult() {
        mCommenVM.userInfoMLD.observe(this) {
            Glide.with(this).load(it.icon)
                .circleCrop()
                .error(R.mipmap.default_avatar_icon)
                .into(mBinding.stuHeaderTaskType.avatarApplyDormIv)
            mBinding.stuHeaderTaskType.nameApplyDormTv.text = it.userName
            mBinding.stuHeaderTaskType.stuIdApplyDormTv.text = it.stuNumber
            mBinding.stuHeaderTaskType.phoneApplyDormTv.text = it.mobile
            // Joins school, grade, major and class with single spaces; a null field prints as the
            // text null in a Kotlin string template.
            mBinding.stuHeaderTaskType.professionApplyDormTv.text = "${it.stuSchoolName} ${it.stuGrade} ${it.stuMajor} ${it.stuClass}"
        }
        mViewModel.taskTypeListMLD.observe(this){
            // The empty view is set only for a null or empty result, and setList still runs
            // afterwards.
            if (it.isNullOrEmpty()){
                val emptyView = layoutInflater.inflate(R.layout.empty_data_layout, null, false)
                mAdapter.setEmptyView(emptyView)
            }
            mAdapter.setList(it)
            // Types 1, 2 and 3 feed the report, sign-in and record counts; other types count only
            // in the total. For example, types [1, 1, 3, 5] give a total of 4, report 2, sign-in 0
            // and record 1.
            mBinding.recordTotalTaskTypeTv.text = String.format("任务记录（ %s ）", it.size)
            mBinding.reportNumTaskTypeTv.text  = String.format("汇报 %s", it.filter { bean-> bean.type == 1 }.size)
            mBinding.signNumTaskTypeTv.text  = String.format("签到 %s", it.filter { bean-> bean.type == 2 }.size)
            mBinding.recordNumTaskTypeTv.text  = String.format("记录 %s", it.filter { bean-> bean.type == 3 }.size)
        }
    }
}
