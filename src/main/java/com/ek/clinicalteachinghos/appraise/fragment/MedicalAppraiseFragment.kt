/*
 * Shows one tab of case records of a single case type, filtered from the appraisal detail that
 * AppraiseVM loads for the task passed in the arguments. The fragment keeps one "add" entry on the
 * adapter: a header when the list is empty, a footer otherwise, and none while the task's approve
 * status is in 2..4. Tapping a row or the add entry opens AddMedicalAppraiseActivity through
 * `register`. The returned record replaces the row at its position or is appended. Deletion goes
 * through a confirmation dialog. Arguments must come from getInstance, because
 * onCustomerViewCreated reads both keys from them.
 */
package com.ek.clinicalteachinghos.appraise.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.activity.AddMedicalAppraiseActivity
import com.ek.clinicalteachinghos.appraise.activity.AppraisePagerActivity
import com.ek.clinicalteachinghos.appraise.adapter.MedicalHisAdapter
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.databinding.RecyclerviewLayoutBinding
import com.ek.commenlib.fragment.BaseFragment
import com.ek.commenlib.interfaces.DeleteListener
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

private const val CASE_TYPE_PARAM = "caseType"
private const val TASK_ITEM_PARAMS = "taskItem"

class MedicalAppraiseFragment :
    BaseFragment<AppraisePagerActivity>(), DeleteListener {

    private val mAdapter by lazy {
        MedicalHisAdapter()
    }

    /**
     * 当前页签的病历记录列表
     */
    val medicalRecord: MutableList<AppraiseBean>
        /**
         * Returns the adapter's own list, so callers see and change what is displayed. The JvmName
         * keeps this getter from clashing with getMedicalRecord() on the JVM.
         */
        @JvmName("medicalRecord") get() = mAdapter.data
    private var mCaseType: Int? = null

    private var mTaskItem: AppraiseOptionBean? = null

    private lateinit var mBinding: RecyclerviewLayoutBinding

    private lateinit var mVieModel: AppraiseVM

    override fun initLayout(inflater: LayoutInflater, container: ViewGroup?): View {
        mBinding = RecyclerviewLayoutBinding.inflate(layoutInflater)
        return mBinding.root
    }

    override fun onCustomerViewCreated() {
        mVieModel = ViewModelProvider(this)[AppraiseVM::class.java]
        mTaskItem = arguments?.getParcelable(TASK_ITEM_PARAMS)
        // getInt yields 0 when arguments exist but lack the key, and null only when there are no
        // arguments. A null case type matches only records whose caseType is also null.
        mCaseType = arguments?.getInt(CASE_TYPE_PARAM)
        // The adapter is attached before the detail request, so results always have a list to
        // fill.
        medicalRecordList()
        mVieModel.apply {
            requestAppraiseDetail(mTaskItem?.taskId)
        }
    }

    override fun onResponseResult() {
        mVieModel.apply {
            mDetailMLD.observe(this@MedicalAppraiseFragment) {
                // With no detail, the add entry goes to the header so an empty list still offers
                // adding.
                if (it == null) {
                    addFooter(false)
                    return@observe
                }
                val sonList =
                    it.appraisalCaserecordsRequets?.filter { filter -> filter.caseType == mCaseType }
                if (sonList.isNullOrEmpty())
                    addFooter(false)
                else
                    addFooter()
                mAdapter.setList(sonList)
            }
        }
    }

    fun getMedicalRecord(): List<AppraiseBean> {
        return mAdapter.data
    }

    /**
     * Called when the task item changes. The add entry is rebuilt because the new approve status
     * may fall in or out of 2..4.
     */
    fun refreshAdapterStatus(taskItem: AppraiseOptionBean) {
        mTaskItem = taskItem
        mAdapter.mTaskItem = mTaskItem
        if (mAdapter.data.isEmpty())
            addFooter(false)
        else
            addFooter()
        mAdapter.notifyDataSetChanged()

    }

    private fun medicalRecordList() {
        mBinding.recyclerBase.apply {
            layoutManager = LinearLayoutManager(mActivity)
            adapter = mAdapter
        }
        mAdapter.apply {
            setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)
            listener = this@MedicalAppraiseFragment
            headerWithEmptyEnable = true
            mTaskItem = this@MedicalAppraiseFragment.mTaskItem
            setOnItemClickListener { _, _, position ->
                val bean = data[position]
                val intent = Intent(mActivity, AddMedicalAppraiseActivity::class.java)
                intent.putExtra(CASE_TYPE_PARAM, mCaseType)
                intent.putExtra("recordItem", bean)
                intent.putExtra("position", position)
                // For example, status 3 sends isShow true, while status 5 or a null status sends
                // false.
                val range = IntRange(2, 4)
                intent.putExtra(
                    "isShow",
                    mTaskItem?.approveStatus != null && mTaskItem?.approveStatus in range
                )
                // No "position" extra is put for the add entry, so its result arrives with the
                // default -1 and is appended.
                register.launch(intent)
            }
        }
    }

    private fun addFooter(isFooter: Boolean = true) {
        mAdapter.apply {
            // Both slots are cleared first, so repeated calls never stack more than one add entry.
            removeAllHeaderView()
            removeAllFooterView()
        }
        // No add entry while the approve status is within 2..4
        val range = IntRange(2, 4)
        if (mTaskItem?.approveStatus != null && mTaskItem?.approveStatus in range) return

        if (isFooter)
            mAdapter.addFooterView(addMedicalRecord())
        else {
            mAdapter.addHeaderView(addMedicalRecord())
            // As a header, the entry is at the top, so the list scrolls there to make it visible.
            mBinding.recyclerBase.smoothScrollToPosition(0)
        }
    }

    private fun addMedicalRecord(): View {
        val footerBinding = AddFooterLayoutBinding.inflate(layoutInflater)
        footerBinding.apply {
            addTabNameTv.text = "病历记录"
            addFooterContainer.setOnClickListener {
                val intent = Intent(mActivity, AddMedicalAppraiseActivity::class.java)
                intent.putExtra(CASE_TYPE_PARAM, mCaseType)
                register.launch(intent)
            }
        }
        return footerBinding.root
    }

    override fun onDelete(position: Int) {
        val dialog = AlertDialog.Builder(mActivity)
            .setMessage("确定删除该项吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                mAdapter.data.removeAt(position)
                // Deleting the last row passes false, moving the add entry back to the header.
                addFooter(mAdapter.data.isNotEmpty())
                mAdapter.notifyDataSetChanged()
            }.create()
        AlertDialogUtil.setColorAndGravity(mActivity, dialog)
    }

    /**
     * This is registered during construction, because activity-result launchers must be registered
     * before the fragment is created.
     */
    val register: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK) {
                return@registerForActivityResult
            }
            it.data?.getParcelableExtra<AppraiseBean>("addMedicalRecord")?.let { record ->
                val position = it.data?.getIntExtra("position", -1)
                if (position != -1) {
                    mAdapter.data.removeAt(position!!)
                    mAdapter.data.add(position, record)
                } else mAdapter.data.add(record)
                // The list now has at least one row, so the entry goes to the footer.
                addFooter()
                mAdapter.notifyDataSetChanged()

            }
        }

    companion object {

        /**
         * This packs the case type and task item into arguments, which are read later in
         * onCustomerViewCreated.
         */
        fun getInstance(caseType: Int, taskItem: AppraiseOptionBean) =
            MedicalAppraiseFragment().apply {
                Bundle().also {
                    it.putInt(CASE_TYPE_PARAM, caseType)
                    it.putParcelable(TASK_ITEM_PARAMS, taskItem)
                    arguments = it
                }
            }

    }

}
