/*
 * Edits the list of skill-training entries for one appraisal task. onCustomerCreate reads the task
 * item, sets up the list, the keyboard callback and the save/submit buttons, then requests the
 * detail. The mDetailMLD observer loads skillsTrainingList and places the add row. Edits live
 * directly in the adapter's data list, which validData passes to submitDisease with flag 1 for
 * save and 2 for submit. The add row sits in a header when the list is empty and in a footer
 * otherwise, and it is left out when approveStatus is 2 to 4.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager

import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.adapter.DiseaseAdapter
import com.ek.clinicalteachinghos.appraise.adapter.OnDiseaseBtnListener
import com.ek.clinicalteachinghos.appraise.fragment.AppraiseBottomDialog
import com.ek.clinicalteachinghos.databinding.SkillRecordActivityBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.databinding.AddFooterLayoutBinding
import com.ek.commenlib.databinding.EmptyDataLayoutBinding
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.KeyboardUtils
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean

import org.greenrobot.eventbus.EventBus

private const val TAG = "SkillDrillListActivity"

class SkillDrillListActivity : BaseAppraiseActivity(), OnDiseaseBtnListener {

    private val mAdapter by lazy { DiseaseAdapter() }

    private lateinit var mBinding: SkillRecordActivityBinding
    private var mTaskItem: AppraiseOptionBean? = null
    private lateinit var mViewModel: AppraiseVM

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this, R.layout.skill_record_activity)
        mViewModel = ViewModelProvider(this)[AppraiseVM::class.java]
        // The activity needs the "optionItem" extra, because approveStatus is passed mTaskItem!!,
        // which throws when the extra is missing.
        mTaskItem = intent.getParcelableExtra("optionItem")

        setTitleBackKey(mBinding.titleSkillRecord, mTaskItem?.taskName ?: "技能训练")
        keyboardHiddenListener()
        skillDrillList()
        submitSkillDrill()
        mViewModel.requestAppraiseDetail(mTaskItem?.taskId)
        approveStatus(mBinding.warningSkillRecordTv, mBinding.approveSkillRecord,
            mBinding.bottomSkillRecord, mTaskItem!!)
    }

    override fun onResponseResult() {
        // Only 1 and 2 are handled. On 2 it shows a toast, posts the "refreshAppraiseList" event
        // and closes the screen; on 1 it only shows a toast. Other values are ignored.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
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
            // A null detail still shows the add row, placed as a header over the empty view.
            if (it == null) {
                addFooter(false)
                return@observe
            }
            mAdapter.setList(it.skillsTrainingList)
            if (it.skillsTrainingList.isNullOrEmpty()) {
                addFooter(false)
            } else {
                addFooter()
            }
        }
    }

    private fun submitSkillDrill() {
        mBinding.bottomSkillRecord.saveAppraisePager.setOnClickListener {
            // Users of type 4 validate and save their rows. Any other user gets
            // AppraiseBottomDialog, which receives only the taskId; taskId must be non-null for
            // the !! there.
            if (BaseApp.userBean?.userType == 4) {
                val (isSubmit, list) = validData()
                if (!isSubmit) return@setOnClickListener
                mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId, 1, list)
            } else {
                val dialog = AppraiseBottomDialog()
                val bundle = Bundle()
                bundle.putInt("taskId", mTaskItem?.taskId!!)
                dialog.arguments = bundle
                dialog.show(supportFragmentManager, AppraiseBottomDialog::class.java.simpleName)
            }
        }

        mBinding.bottomSkillRecord.submitAppraisePager.setOnClickListener {
            if (BaseApp.userBean?.userType == 4) {
                // With approveStatus 4, the first tap does not submit. It resets the status to 1,
                // redraws the approve state with isAdd false, gives the task to the adapter and
                // restores the add row, since addFooter hides it only for 2 to 4. A later tap goes
                // on to validate and confirm.
                if (BaseApp.userBean?.userType == 4 && mTaskItem?.approveStatus == 4) {
                    mTaskItem?.approveStatus = 1
                    approveStatus(mBinding.warningSkillRecordTv, mBinding.approveSkillRecord,
                        mBinding.bottomSkillRecord, mTaskItem!!, isAdd = false)
                    mAdapter.mTaskItem = mTaskItem
                    addFooter()
                    mAdapter.notifyDataSetChanged()
                    return@setOnClickListener
                }

                val (isSubmit, list) = validData()
                if (!isSubmit) return@setOnClickListener

                if (BaseApp.userBean?.userType == 4) {
                    val dialog = AlertDialog.Builder(this)
                        .setMessage("提交审核后将不可修改，确定提交吗?")
                        .setNeutralButton("取消", null)
                        .setPositiveButton("确定") { _, _ ->
                            mViewModel.submitDisease(mTaskItem?.apprarsalType, mTaskItem?.taskId, 2, list)
                        }.create()
                    AlertDialogUtil.setColorAndGravity(this, dialog)
                }
            } else {
                // Other user types approve at once with value 3, with no confirmation dialog.
                mViewModel.approveAppraise(mTaskItem?.taskId, 3)
            }
        }
    }

    /**
     * 正确的表单数据
     */
    private fun validData(): Pair<Boolean, ArrayList<AppraiseBean>> {
        // The cast does not copy, so the returned list is the adapter's own data. The first row
        // with an empty skillName stops the scan with a toast, and an empty list passes.
        val toMutableList = mAdapter.data as ArrayList<AppraiseBean>
        toMutableList.forEach {
            if (TextUtils.isEmpty(it.skillName)) {
                ToastUtils.showLongToast(this, "请填写技能训练名称！")
                return Pair(false, toMutableList)
            }
        }
        return Pair(true, toMutableList)
    }

    private fun keyboardHiddenListener() {
        KeyboardUtils.addCustomerLayoutChangeListener2(this, false) {
            // Rows without a skillCount get 1. The holder stored in mAdapter.map for that index,
            // if there is one, is then given the count through valueChange(99, ...).
            mAdapter.data.forEachIndexed { index, appraiseBean ->
                if (appraiseBean.skillCount == null) {
                    appraiseBean.skillCount = 1
                }
                val get = mAdapter.map.get(index)
                if (get != null) {
                    get.valueChange(99, appraiseBean.skillCount!!)
                }
            }
        }
    }

    private fun skillDrillList() {
        mBinding.recyclerSkillRecord.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerSkillRecord.adapter = mAdapter
        val emptyView = EmptyDataLayoutBinding.inflate(layoutInflater)
        mAdapter.setEmptyView(emptyView.root)
        mAdapter.pageType = 4
        mAdapter.mActivity = this
        mAdapter.listener = this
        // Lets the header add row show together with the empty view.
        mAdapter.headerWithEmptyEnable = true
        mAdapter.mTaskItem = mTaskItem
    }

    private fun addFooter(isFooter: Boolean = true) {
        // Both slots are cleared first, so there is at most one add row. For example, after the
        // last entry is deleted, addFooter(false) puts the row in the header and scrolls to the
        // top.
        mAdapter.removeAllHeaderView()
        mAdapter.removeAllFooterView()
        if (mTaskItem?.approveStatus in 2..4) return
        if (isFooter) {
            mAdapter.addFooterView(addSkillDrill())
        } else {
            mAdapter.addHeaderView(addSkillDrill())
            mBinding.recyclerSkillRecord.smoothScrollToPosition(0)
        }
    }

    private fun addSkillDrill(): View {
        val layoutInflater = AddFooterLayoutBinding.inflate(layoutInflater)
        layoutInflater.addTabNameTv.text = "技能训练"
        layoutInflater.addFooterContainer.setOnClickListener {
            // A new blank AppraiseBean makes the list non-empty, so addFooter moves the add row to
            // the footer.
            mAdapter.data.add(AppraiseBean())
            addFooter()
            mAdapter.notifyDataSetChanged()
        }
        return layoutInflater.root
    }

    override fun onDelete(position: Int) {
        val dialog = AlertDialog.Builder(this)
            .setMessage("确定删除该项吗？")
            .setNeutralButton("取消", null)
            .setPositiveButton("确定") { _, _ ->
                mAdapter.data.removeAt(position)
                // The add row goes to the footer while entries remain and to the header once the
                // list is empty.
                addFooter(mAdapter.data.isNotEmpty())
                mAdapter.notifyDataSetChanged()
            }.create()
        AlertDialogUtil.setColorAndGravity(this, dialog)
    }

    override fun selectDisease(position: Int) {}

    override fun getBaseActivity(): AppCompatActivity = this
}
