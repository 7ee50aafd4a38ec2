/*
 * Lets a user write, save and submit a department-exit summary, or lets other user types approve
 * it. On create, the screen reads the task item from the intent, wires up the character counter
 * and the two bottom buttons, requests the stored detail and draws the approval state through the
 * base class. User type 4 edits the text, saves with code 1 or submits with code 2 through
 * AppraiseVM, and other user types approve instead. Results arrive through the two LiveData
 * observed in onResponseResult. mBean is shared state: validSummarize fills it just before each
 * send.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.text.TextUtils
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.appraise.fragment.AppraiseBottomDialog
import com.ek.clinicalteachinghos.databinding.OutDeptSummarizeBinding
import com.ek.commenlib.BaseApp
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.widget.EditTextChangeListener
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseBean
import com.ek.lcsxs.modellib.model.teachActivity.AppraiseOptionBean
import org.greenrobot.eventbus.EventBus

class AddOutDeptSummarizeActivity : BaseAppraiseActivity() {

    private lateinit var mBinding: OutDeptSummarizeBinding
    private lateinit var mViewModel: AppraiseVM
    private var mTaskItem: AppraiseOptionBean? = null
    private var mBean: AppraiseBean = AppraiseBean()

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(this,R.layout.out_dept_summarize)
        mViewModel = ViewModelProvider(this).get(AppraiseVM::class.java)
        // The "optionItem" extra must be present, because later code dereferences mTaskItem, its
        // taskId and its apprarsalType with !!.
        mTaskItem = intent.getParcelableExtra("optionItem")
        val title = mTaskItem?.taskName ?: "出科小结"
        setTitleBackKey(mBinding.titleSummarize, title)

        editSummarize()
        saveSummarize()
        submitSummarize()

        // The detail comes back asynchronously through mDetailMLD, so the approval UI below is
        // drawn before the text is filled in.
        mViewModel.requestAppraiseDetail(mTaskItem?.taskId)
        approveStatus(
            mBinding.warningOutDeptSummarizeTv, mBinding.approveOutDeptSummarize,
            mBinding.bottomBtnSummarize, mTaskItem!!
        )
    }


    private fun saveSummarize() {
        mBinding.bottomBtnSummarize.saveAppraisePager.setOnClickListener {
            // User type 4 saves a draft with code 1, while any other user type opens
            // AppraiseBottomDialog with the task id in its arguments.
            if (BaseApp.userBean?.userType == 4) {
                if (!validSummarize()) return@setOnClickListener
                mViewModel.submitOutDeptSummarize(mTaskItem?.apprarsalType!!, 1, mBean)
            } else {
                val pop = AppraiseBottomDialog()
                val bundle = Bundle()
                bundle.putInt("taskId", mTaskItem?.taskId!!)
                pop.arguments = bundle
                pop.show(supportFragmentManager, "AppraiseBottomDialog")
            }
        }
    }

    private fun submitSummarize() {
        mBinding.bottomBtnSummarize.submitAppraisePager.setOnClickListener {
            if (BaseApp.userBean?.userType == 4) {
                //状态为4时，出科小结重新置为1并恢复编辑
                if (BaseApp.userBean?.userType == 4 && mTaskItem?.approveStatus == 4) {
                    mTaskItem?.approveStatus = 1
                    approveStatus(
                        mBinding.warningOutDeptSummarizeTv, mBinding.approveOutDeptSummarize,
                        mBinding.bottomBtnSummarize, mTaskItem!!, false
                    )
                    mBinding.summarizeOutDeptEt.isEnabled = true
                    return@setOnClickListener
                }

                if (!validSummarize()) return@setOnClickListener
                // Only the positive button sends code 2. The built dialog is handed to
                // AlertDialogUtil.setColorAndGravity.
                AlertDialog.Builder(this)
                    .setMessage("提交审核后将不可修改，确定提交吗?")
                    .setNeutralButton("取消", null)
                    .setPositiveButton("确定") { dialog, which ->
                        //提交审核
                        mViewModel.submitOutDeptSummarize(mTaskItem?.apprarsalType!!, 2, mBean)
                    }.create().let {
                        AlertDialogUtil.setColorAndGravity(this, it)
                    }
            } else {
                // User types other than 4 send approval code 3 for this task.
                mViewModel.approveAppraise(mTaskItem?.taskId, 3)
            }
        }
    }

    override fun onResponseResult() {
        mViewModel.submitStatusBaseIntMLD.observe(this) { //成功
            // Codes outside 1..2 are ignored. Code 2 posts "refreshAppraiseList" on EventBus and
            // closes the screen, while code 1 only shows a toast.
            if (it in 1..2) {
                if (it == 2) {
                    //提交成功返回列表
                    ToastUtils.showToast(this, "提交成功")
                    EventBus.getDefault().post("refreshAppraiseList")
                    finish()
                } else {
                    ToastUtils.showToast(this, "保存成功")
                }
            }
        }

        //评价详细 状态 2-4,不可填写
        mViewModel.mDetailMLD.observe(this) {
            // The lock depends on the status of mTaskItem, not on the returned detail. For
            // statuses 2, 3 and 4 an empty summary is shown as a single space.
            if (mTaskItem?.approveStatus in 2..4) {
                mBinding.summarizeOutDeptEt.isEnabled = false
                if (TextUtils.isEmpty(it.summaryofDeparture)) {
                    mBinding.summarizeOutDeptEt.setText(" ")
                } else {
                    mBinding.summarizeOutDeptEt.setText(it.summaryofDeparture)
                }
            } else {
                mBinding.summarizeOutDeptEt.setText(it.summaryofDeparture)
            }
        }
    }


    private fun validSummarize(): Boolean {
        mBean.taskId = mTaskItem?.taskId
        if (BaseApp.userBean?.userType == 4) {
            // The text is trimmed first, so input of "   " becomes empty and is rejected. Users
            // who are not type 4 skip this check and get only the taskId set.
            mBean.summaryofDeparture = mBinding.summarizeOutDeptEt.text.toString().trim()
            if (TextUtils.isEmpty(mBean.summaryofDeparture)) {
                ToastUtils.showLongToast(this, "请输入出科小结!")
                return false
            }
        }
        return true
    }

    private fun editSummarize() {
        mBinding.summarizeOutDeptEt.addTextChangedListener(object : EditTextChangeListener() {
            override fun afterText(content: String?, isChange: Boolean) {
                // The counter only displays the length against 2000; for example, 15 characters
                // show "15/2000". This code enforces no limit.
                mBinding.numSummarizeTv.text = String.format("%s/2000", content?.length)
            }
        })
    }
}
