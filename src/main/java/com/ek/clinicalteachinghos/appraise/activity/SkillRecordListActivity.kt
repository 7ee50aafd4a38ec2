/*
 * Edits the records of one appraisal task whose apprarsalType is 3 or 6, and each record is edited
 * on its own screen. The list shows skillOperationList for type 3 and appraisalForcingRecordsList
 * for type 6. Tapping a row or the add row launches AddSkillRecordActivity or
 * AddMedicalAppraiseActivity through register, and the returned AppraiseBean either replaces the
 * row at the sent position or is appended. Save and submit pass the adapter's data to
 * submitDisease with flag 1 or 2, after validData requires at least one record.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.MedicalHisAdapter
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

private const val TAG = "SkillRecordListActivity"

class SkillRecordListActivity : BaseAppraiseActivity(), DeleteListener {

    private val mAdapter by lazy {
         MedicalHisAdapter()
    }

    private var mTaskItem: AppraiseOptionBean? = null

    /**
     * Set in onCustomerCreate from taskName or a fixed fallback. It is used for the page title,
     * the add row label, the empty-list toast and the "title" extra.
     */
    private lateinit var mTitle: String

    private lateinit var mBinding: SkillRecordActivityBinding

    private lateinit var mViewModel: AppraiseVM

    override fun getBaseActivity(): AppCompatActivity {
        return this@SkillRecordListActivity
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {

        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_record_activity)

        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)

        // The activity needs the "optionItem" extra. approveStatus receives mTaskItem!!, and
        // skillRecordList reads apprarsalType with !!.
        mTaskItem = intent.getParcelableExtra("optionItem")

        mTitle = mTaskItem?.taskName ?: "技能操作记录"

        setTitleBackKey(mBinding.titleSkillRecord, mTitle)

        skillRecordList()

        submitSkillRecord()

        //查询申评详情
        mViewModel.requestAppraiseDetail(mTaskItem?.taskId)

        approveStatus(
            mBinding.warningSkillRecordTv,
            mBinding.approveSkillRecord,
            mBinding.bottomSkillRecord,
            mTaskItem!!
        )

    }

    override fun onResponseResult() {

        mViewModel.submitStatusBaseIntMLD.observe(this@SkillRecordListActivity, Observer {
            // Only 1 (saved) and 2 (submitted) are acted on. On 2 it also posts the
            // "refreshAppraiseList" event and closes the screen.
            if (it in 1..2) {
                if (it == 2) {
                    ToastUtils.showToast(this@SkillRecordListActivity, "提交成功")
                    EventBus.getDefault().post("refreshAppraiseList")
                    finish()
                } else {
                    ToastUtils.showLongToast(this@SkillRecordListActivity, "保存成功")
                }

            }

        })

        mViewModel.mDetailMLD.observe(this@SkillRecordListActivity, Observer {
            // Only types 3 and 6 fill the list; for any other type the observer changes nothing. A
            // null or empty list puts the add row in the header.
            if (mTaskItem?.apprarsalType == 3) {
                if (it != null && !it.skillOperationList.isNullOrEmpty()) {
                    addFooter(true)
                    mAdapter.setList(it.skillOperationList)
                } else {
                    addFooter(false)
                }
            }

            if (mTaskItem?.apprarsalType == 6) {
                if (it != null && !it.appraisalForcingRecordsList.isNullOrEmpty()) {
                    addFooter(true)
                    mAdapter.setList(it.appraisalForcingRecordsList)
                } else {
                    addFooter(false)
                }
            }

        })

    }

    private fun submitSkillRecord() {

        mBinding.bottomSkillRecord.apply {

            //保存
            saveAppraisePager.setOnClickListener {
                // Users other than type 4 only get AppraiseBottomDialog with the taskId, which
                // must be non-null for the !!.
                if (BaseApp.getUserBean()?.userType != 4) {
                    AppraiseBottomDialog().apply {
                        arguments = Bundle().apply {
                            putInt("taskId", mTaskItem?.taskId!!)
                        }
                    }.show(supportFragmentManager, "AppraiseBottomDialog")
                    return@setOnClickListener
                }

                val data = validData()
                if (!data.first)
                    return@setOnClickListener

                //申评审核保存
                mViewModel.submitDisease(
                    mTaskItem?.apprarsalType,
                    mTaskItem?.taskId,
                    1,
                    data.second
                )

            }

            //提交或审核
            submitAppraisePager.setOnClickListener {
                // Users other than type 4 approve at once with value 3 and skip both validation
                // and confirmation.
                if (BaseApp.getUserBean()?.userType != 4) {
                    mViewModel.approveAppraise(mTaskItem?.taskId, 3)
                    return@setOnClickListener
                }

                // With approveStatus 4, the tap reopens the task instead of submitting. The status
                // becomes 1, the approve views are redrawn with false, the adapter gets the task,
                // and the add row comes back because addFooter hides it only for 2 to 4.
                if (BaseApp.getUserBean()?.userType == 4 && mTaskItem?.approveStatus == 4) {
                    mTaskItem?.approveStatus = 1
                    approveStatus(
                        mBinding.warningSkillRecordTv,
                        mBinding.approveSkillRecord,
                        mBinding.bottomSkillRecord,
                        mTaskItem!!, false
                    )
                    mAdapter.mTaskItem = mTaskItem
                    addFooter()
                    mAdapter.notifyDataSetChanged()
                    return@setOnClickListener
                }

                //申评提交
                val data = validData()
                if (!data.first)
                    return@setOnClickListener

                AlertDialog.Builder(this@SkillRecordListActivity).apply {
                    setMessage("提交后将不可修改，确定提交吗？")
                    // Submission with flag 2 runs only from this dialog's positive button.
                    setPositiveButton("确定") { _, _ ->
                        //申评提交
                        mViewModel.submitDisease(
                            mTaskItem?.apprarsalType,
                            mTaskItem?.taskId,
                            2,
                            data.second
                        )
                    }
                    setNeutralButton("取消", null)
                }.create().also { AlertDialogUtil.setColorAndGravity(this@SkillRecordListActivity, it) }

            }

        }
    }

    private fun validData(): Pair<Boolean, ArrayList<AppraiseBean>> {
        // An empty list is rejected with a toast naming mTitle, and entries are not checked field
        // by field. The cast returns the adapter's own list, not a copy.
        if (mAdapter.data.isEmpty()) {
            ToastUtils.showLongToast(this@SkillRecordListActivity, "请添加$mTitle")
            return Pair(false, mAdapter.data as ArrayList<AppraiseBean>)
        }

        return Pair(true, mAdapter.data as ArrayList<AppraiseBean>)

    }

    private fun skillRecordList() {
        mBinding.recyclerSkillRecord.apply {
            layoutManager = LinearLayoutManager(this@SkillRecordListActivity)
            adapter = mAdapter
        }

        mAdapter.setEmptyView(EmptyDataLayoutBinding.inflate(layoutInflater).root)

        mAdapter.mApprarsalType = mTaskItem?.apprarsalType!!

        mAdapter.listener = this

        mAdapter.headerWithEmptyEnable = true

        mAdapter.mTaskItem = mTaskItem

        addSkillRecord()

        // Tapping a row opens its edit screen with the item, the title and the row's position. The
        // position comes back in the result, so register can replace that row.
        mAdapter.setOnItemClickListener { _, _, position ->
            val item = mAdapter.data[position]
            val intent = Intent()
            intent.putExtra("appraiseType", mTaskItem?.apprarsalType!!)
            when (mTaskItem?.apprarsalType!!) {
                3 -> {
                    intent.setClass(this@SkillRecordListActivity, AddSkillRecordActivity::class.java)
                    intent.putExtra("skillRecordItem", item as Parcelable)
                    // isShow is true in the same states, 2 to 4, in which addFooter hides the add
                    // row.
                    intent.putExtra("isShow", mTaskItem?.approveStatus in 2..4)

                }
                6 -> {
                    intent.setClass(this@SkillRecordListActivity, AddMedicalAppraiseActivity::class.java)
                    intent.putExtra("recordItem", item as Parcelable)
                    intent.putExtra("isShow", mTaskItem?.approveStatus in 2..4)

                }
            }

            intent.putExtra("title" ,mTitle)
            intent.putExtra("position", position)
            register.launch(intent)

        }

    }

    /**
     * It is registered as a property initializer, so it exists before the activity starts, as the
     * Activity Result API requires. Canceled results and results without the expected extra are
     * ignored. Type 3 reads "skillRecordItem", and any other type reads "addMedicalRecord".
     */
    private val register =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (it.resultCode != Activity.RESULT_OK)
                return@registerForActivityResult
            val item = when(mTaskItem?.apprarsalType) {
                3 -> it.data?.getParcelableExtra<AppraiseBean>("skillRecordItem")
                    ?: return@registerForActivityResult
                else -> it.data?.getParcelableExtra<AppraiseBean>("addMedicalRecord")
                    ?: return@registerForActivityResult
            }

            // The add row launch sends no position, so getIntExtra gives the default -1 and the
            // item is appended. A row tap sends its index; for index 2, the item at index 2 is
            // removed and the new one is inserted in its place.
            val position = it.data?.getIntExtra("position", -1)
            if (position == null || position != -1) {
                mAdapter.data.removeAt(position!!)
                mAdapter.data.add(position, item)
            } else {
                mAdapter.data.add(item)
            }

            // After a result is applied the list is non-empty, so the add row goes to the footer.
            addFooter()
            mAdapter.notifyDataSetChanged()

        }

    /**
     * 添加 技能操作记录 tab
     */
    private fun addSkillRecord() = AddFooterLayoutBinding.inflate(layoutInflater).apply {
        addTabNameTv.text = mTitle

        addFooterContainer.setOnClickListener {

            val intent = Intent(
            )
            when (mTaskItem?.apprarsalType!!) {
                3 -> intent.setClass(this@SkillRecordListActivity, AddSkillRecordActivity::class.java)
                6 -> intent.setClass(this@SkillRecordListActivity, AddMedicalAppraiseActivity::class.java)
            }
            intent.putExtra("appraiseType", mTaskItem?.apprarsalType!!)
            intent.putExtra("title" ,mTitle)
            register.launch(intent)

        }

    }.root

    private fun addFooter(isFooter: Boolean = true) {
        // Clearing both slots first keeps at most one add row, and in states 2 to 4 none is shown.
        // An empty list gets the row as a header and scrolls to the top.
        mAdapter.removeAllHeaderView()
        mAdapter.removeAllFooterView()
        if (mTaskItem?.approveStatus in 2..4) return
        if (isFooter) {
            mAdapter.addFooterView(addSkillRecord())
        } else {
            mAdapter.addHeaderView(addSkillRecord())
            mBinding.recyclerSkillRecord.smoothScrollToPosition(0)
        }
    }

    override fun onDelete(position: Int) {

        AlertDialog.Builder(this@SkillRecordListActivity).apply {
            setMessage("确定删除该项吗？")
            setPositiveButton("确定") { _, _ ->
                mAdapter.data.removeAt(position)

                // The add row goes to the footer while records remain and to the header once the
                // last one is deleted.
                addFooter(mAdapter.data.isNotEmpty())

                mAdapter.notifyDataSetChanged()

            }
            setNeutralButton("取消", null)
        }.create().also { AlertDialogUtil.setColorAndGravity(this@SkillRecordListActivity, it) }

    }

}
