/*
 * Shows one person's department-exit assessment and submits a pass or fail verdict through
 * AppraiseVM. The Person comes from the "stuItem" intent extra and fills the header once. A radio
 * group shows or hides a fail panel holding a single-choice reason list, which is filled from
 * mDictListMLD. On confirm, a pass sends result 1, and a fail sends result 2 with the chosen
 * reason's text; the reason with id -1 takes its text from the free-text field instead. A submit
 * status of 1 posts a refresh event and closes the screen.
 */
package com.ek.clinicalteachinghos.appraise.activity

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.bumptech.glide.Glide
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.appraise.AppraiseVM
import com.ek.clinicalteachinghos.databinding.OutDeptAssessDetailActivityBinding
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.adapter.RadioAdapter
import com.ek.commenlib.utils.AlertDialogUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.databaselib.model.Person
import com.ek.lcsxs.modellib.model.base.DictBean
import org.greenrobot.eventbus.EventBus

class OutDeptAssessDetailActivity : BaseActivity() {
    private lateinit var mBinding: OutDeptAssessDetailActivityBinding
    private lateinit var mViewModel: AppraiseVM
    /**
     * Lazy, so the list setup, the reason observer and the submit check all share one adapter
     * instance.
     */
    private val mAdapter by lazy { RadioAdapter() }

    override fun getBaseActivity(): AppCompatActivity = this

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.out_dept_assess_detail_activity
        )
        mViewModel = ViewModelProvider(this)[AppraiseVM::class.java]
        setTitleBackKey(mBinding.titleAssess, "出科评定")
        // May be null; every later read uses safe calls, so a missing extra passes null values to
        // the views and a null id to the submit call.
        val itemData = intent.getParcelableExtra<Person>("stuItem")
        reviewUpPageData(itemData)
        passOrUnPass()
        unPassReasonList()
        // Reasons load asynchronously and reach the adapter through the mDictListMLD observer
        // registered in onResponseResult.
        mViewModel.requestUnPassReason()
        submitResult(itemData)
    }

    private fun submitResult(itemData: Person?) {
        mBinding.confirmAssessBtn.setOnClickListener {
            if (mBinding.passAssessRBtn.isChecked) {
                //成绩合格
                AlertDialogUtil.showLoading(this@OutDeptAssessDetailActivity)
                mViewModel.submitOutDeptAssess(itemData?.id, 1)
            } else {
                //成绩不合格
                val reasonContent = mAdapter.data.filter { it.isChecked }
                if (reasonContent.isEmpty()) {
                    ToastUtils.showLongToast(this@OutDeptAssessDetailActivity, "请选择不合格原因")
                    return@setOnClickListener
                }
                val baseReason = reasonContent.first()
                val unPassReasonStr = mBinding.reasonAssessEt.text.toString().trim()
                // Id -1 marks the free-text reason, whose content is overwritten with the typed
                // text before validation, so an empty field leaves it blank and the next check
                // rejects the submit.
                if (baseReason.id == -1) {
                    //其他原因
                    baseReason.content = unPassReasonStr
                }
                if (baseReason.id == -1 && TextUtils.isEmpty(unPassReasonStr)) {
                    ToastUtils.showLongToast(this@OutDeptAssessDetailActivity, "请输入原因")
                    return@setOnClickListener
                }
                // Stays on screen until the submitStatusBaseIntMLD observer dismisses it.
                AlertDialogUtil.showLoading(this@OutDeptAssessDetailActivity)
                mViewModel.submitOutDeptAssess(itemData?.id, 2, baseReason.content)
            }
        }
    }

    private fun reviewUpPageData(itemData: Person?) {
        Glide.with(this)
            .load(itemData?.icon)
            .circleCrop()
            .into(mBinding.avatarOutDeptAssessIv)
        mBinding.nameOutDeptAssessTv.text = itemData?.userName
        mBinding.phoneOutDeptAssessTv.text = itemData?.mobile
        mBinding.schoolOutDeptAssessTv.text =
            listOf(itemData?.schoolName, itemData?.stuMajor).filter { !it.isNullOrEmpty() }.joinToString(" | ")
        mBinding.deptAssessTv.text = itemData?.deptName
        // A value of 3 gives the exited label with selection off; any other value, or a null
        // person, gives the rotating label with selection on.
        if (itemData?.isEnter() == 3) {
            mBinding.rotationAssessTv.text = "已出科"
            mBinding.rotationAssessTv.isSelected = false
        } else {
            mBinding.rotationAssessTv.text = "轮转中"
            mBinding.rotationAssessTv.isSelected = true
        }
        if (TextUtils.isEmpty(itemData?.teachName)) {
            mBinding.teacherAssessTv.text = "带教老师：暂无带教"
        } else {
            mBinding.teacherAssessTv.text = "带教老师：%s".format(itemData?.teachName)
        }
        mBinding.rotationTimeAssessTv.text =
            "轮转时间：%s 至 %s".format(itemData?.startRotationTime, itemData?.endRotationTime)
    }

    override fun onResponseResult() {
        mViewModel.mDictListMLD.observe(this) {
            mAdapter.setList(it)
        }
        // Loading is dismissed for every status, but only 1 counts as success: it posts the
        // "refreshAssessList" string on EventBus so subscribers can reload, then finishes.
        mViewModel.submitStatusBaseIntMLD.observe(this) {
            AlertDialogUtil.dismissLoading()
            if (it == 1) {
                EventBus.getDefault().post("refreshAssessList")
                finish()
            }
        }
    }

    private fun unPassReasonList() {
        mBinding.recyclerUnPassDesc.layoutManager =
            LinearLayoutManager(this@OutDeptAssessDetailActivity)
        mBinding.recyclerUnPassDesc.adapter = mAdapter
        mAdapter.setOnItemClickListener { _, _, position ->
            //局部刷新
            val data = mAdapter.data
            for (index in data.indices) {
                data[index].isChecked = false
            }
            data[position].isChecked = true
            // A null id is handled like an ordinary reason, so the text field appears only for the
            // id -1 entry.
            if (data[position].id == null || data[position].id != -1) {
                mBinding.reasonAssessEt.visibility = View.GONE
            } else {
                mBinding.reasonAssessEt.visibility = View.VISIBLE
            }
            // Rebinds every row because the position of the previously checked item is not
            // tracked.
            mAdapter.notifyItemRangeChanged(0, mAdapter.data.size)
        }
    }

    private fun passOrUnPass() {
        // The default is set before the listener is attached, so it does not fire the listener,
        // and the fail panel starts hidden.
        mBinding.passAssessRBtn.isChecked = true
        showUnPassWidget(false)
        mBinding.passAssessRGroup.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.passAssessRBtn -> {
                    showUnPassWidget(false)
                }
                R.id.unpassAssessRBtn -> {
                    showUnPassWidget()
                }
                else -> {}
            }
        }
    }

    private fun showUnPassWidget(isShow: Boolean = true) {
        mBinding.unPassAssessWidgetLL.visibility = if (isShow) View.VISIBLE else View.GONE
    }
}
