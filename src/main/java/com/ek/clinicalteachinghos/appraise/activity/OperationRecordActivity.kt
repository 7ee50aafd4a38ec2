/*
 * Shows the operation records of one appraisal task and lets the user add, delete, save or submit
 * them, or approve them, depending on user type. onCustomerCreate reads the task item from the
 * intent, wires the list and the bottom buttons, and requests the task detail. onResponseResult
 * registers observers: the detail fills the adapter and places the add entry, and the submit
 * status shows a toast or closes the screen. The task item is shared with the adapter, and its
 * approveStatus decides whether the add entry appears. Validation and submission read the
 * adapter's own data list, so edits made in the rows are what gets sent.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.OperationRecordAdapter
import com.ek.clinicalteachinghos.appraise.fragment.AppraiseBottomDialog
import com.ek.clinicalteachinghos.databinding.SkillRecordActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import org.greenrobot.eventbus.EventBus
import android.view.View

class OperationRecordActivity : BaseAppraiseActivity(), DeleteListener {
    private lateinit var mBinding: SkillRecordActivityBinding
    private lateinit var mViewModel: AppraiseVM
    private var mTaskItem: AppraiseOptionBean? = null
    private val mAdapter by lazy { OperationRecordAdapter() }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_record_activity)
        mViewModel = ViewModelProvider(this)[AppraiseVM::class.java]
        mTaskItem = intent.getParcelableExtra<AppraiseOptionBean>("optionItem")
        setTitleBackKey(mBinding.titleSkillRecord, mTaskItem?.taskName ?: "手术记录")
        operationRecordList()
        submitSkillRecord()
        mViewModel.requestAppraiseDetail(mTaskItem?.taskId)
        // The !! requires the intent to carry the "optionItem" extra; without it this line throws
        // after the detail request has already gone out.
        approveStatus(mBinding.warningSkillRecordTv, mBinding.approveSkillRecord, mBinding.bottomSkillRecord, mTaskItem!!)
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            // Only 1 (saved) and 2 (submitted) react; any other value is ignored. Only a submit
            // posts the refresh event and closes the screen.
            if (it in 1..2) {
                if (it == 2) {
                    ToastUtils.showToast(this, "提交成功")
                    EventBus.getDefault().post("refreshAppraiseList")
                    finish()
                } else {
                    ToastUtils.showLongToast(this, "保存成功")
                }
            }
        }

        mViewModel.mDetailMLD.observe(this) {
            // A null detail or an empty list puts the add entry in a header so it appears above
            // the empty view; a non-empty list puts it in a footer after the rows.
            if (it?.operativeNoteList.isNullOrEmpty()) {
                addFooter(false)
            } else {
                addFooter(true)
                mAdapter.setList(it.operativeNoteList)
            }
        }
    }

    override fun getBaseActivity(): AppCompatActivity {
        return this
    }

    private fun operationRecordList() {
        mBinding.recyclerSkillRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSkillRecord.adapter = mAdapter
        mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
        mAdapter.listener = this
        // Lets the header show alongside the empty view, which addFooter(false) relies on when
        // there are no records.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.mTaskItem = mTaskItem
    }

    // The add entry is hidden while the approve status is 2..4
    private fun addFooter(isFooter: Boolean = true) {
        // Clearing both first means repeated calls never stack more than one add entry.
        mAdapter.removeAllHeaderView()
        mAdapter.removeAllFooterView()
        if (mTaskItem?.approveStatus in 2..4) return
        if (isFooter) {
            val footer = addOperation()
            mAdapter.addFooterView(footer)
        } else {
            val header = addOperation()
            mAdapter.addHeaderView(header)
            mBinding.recyclerSkillRecord.smoothScrollToPosition(0)
        }

    }

    private fun addOperation(): View {
        val binding = AddFooterLayoutBinding.inflate(layoutInflater)
        binding.addTabNameTv.text = "手术记录"
        binding.addFooterContainer.setOnClickListener { onAddClick() }
        return binding.root
    }

    private fun onAddClick() {
        // Appends a blank record; addFooter() then moves the entry to the footer because the list
        // is no longer empty, and the full refresh redraws every row.
        mAdapter.data.add(AppraiseBean())
        addFooter()
        mAdapter.notifyDataSetChanged()
    }

    private fun submitSkillRecord() {
        mBinding.bottomSkillRecord.saveAppraisePager.setOnClickListener {
            // Only user type 4 saves, after validation and with status 1; any other type opens
            // AppraiseBottomDialog for this task instead.
            if (BaseApp.userBean?.userType == 4) {
                val isToSubmit = validData()
                if (isToSubmit.first) {
                    mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId, 1, isToSubmit.second)
                }
            } else {
                val dialog = AppraiseBottomDialog()
                val bundle = Bundle().apply {
                    // The !! throws if the task has no taskId.
                    putInt("taskId", mTaskItem?.taskId!!)
                }
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, "AppraiseBottomDialog")
            }
        }

        mBinding.bottomSkillRecord.submitAppraisePager.setOnClickListener {
            if (BaseApp.userBean?.userType == 4) {
                // When the status is 4, this button reopens editing instead of submitting. The
                // status becomes 1, which lies outside 2..4, so addFooter restores the add entry.
                // Nothing is sent to the view model.
                if (BaseApp.userBean?.userType == 4 && mTaskItem?.approveStatus == 4) {
                    mTaskItem?.approveStatus = 1
                    approveStatus(mBinding.warningSkillRecordTv, mBinding.approveSkillRecord, mBinding.bottomSkillRecord, mTaskItem!!, false)
                    mAdapter.mTaskItem = mTaskItem
                    addFooter()
                    mAdapter.notifyDataSetChanged()
                } else {
                    val isToSubmit = validData()
                    if (isToSubmit.first) {
                        val dialog = AlertDialog.Builder(this)
                            .setMessage("提交后将不可修改，确定提交吗？")
                            .setNeutralButton("取消", null)
                            .setPositiveButton("确定") { _, _ ->
                                mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId, 2, isToSubmit.second)
                            }
                            .create()

                        AlertDialogUtil.setColorAndGravity(this, dialog)
                    }
                }
            } else {
                // Users of any type other than 4 approve the task with status 3.
                mViewModel.approveAppraise(mTaskItem?.taskId, 3)
            }
        }
    }

    /**
     * Checks each field across all rows before moving to the next field, in this order: surgical
     * name, practitioner, case id. The first failure shows its toast and returns false. Example:
     * if row 1 lacks a practitioner and row 2 lacks a name, the name message is shown. The
     * returned list is the adapter's own data cast to ArrayList, not a copy, and the cast throws
     * if the data is another list type.
     */
    private fun validData(): Pair<Boolean, ArrayList<AppraiseBean>> {
        val list = mAdapter.data as ArrayList<AppraiseBean>
        if (mAdapter.data.isEmpty()) {
            ToastUtils.showLongToast(this, "请添加手术记录！")
            return Pair(false, list)
        }
        for (item in mAdapter.data) {
            if (TextUtils.isEmpty(item.surgicalName)) {
                ToastUtils.showLongToast(this, "请输入手术名称！")
                return Pair(false, list)
            }
        }

        for (item in mAdapter.data) {
            if (TextUtils.isEmpty(item.practitioner)) {
                ToastUtils.showLongToast(this, "请输入术者！")
                return Pair(false, list)
            }
        }

        for (item in mAdapter.data) {
            if (TextUtils.isEmpty(item.caseId)) {
                ToastUtils.showLongToast(this, "请输入病历号！")
                return Pair(false, list)
            }
        }
        return Pair(true, list)
    }

    override fun onDelete(position: Int) {
        val dialog = AlertDialog.Builder(this)
            .setMessage("确定删除该项吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                mAdapter.data.removeAt(position)
                // Removing the last record passes false, which moves the add entry back to a
                // header and scrolls to the top.
                addFooter(mAdapter.data.isNotEmpty())
                mAdapter.notifyDataSetChanged()
            }
            .create()

        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

}
