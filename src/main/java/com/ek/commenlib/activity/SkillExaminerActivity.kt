/*
 * Shows the examiners passed in through the intent, lets the user delete entries, reopen the
 * person picker or submit the list. onCustomerCreate binds the layout, wires the listeners and
 * asks CommenViewModel for the examiner list; the observer registered in onResponseResult stores
 * the returned limit in mExaminerMaxNum, which submit needs before it goes on. mSelectedPerson is
 * the shared selection: it seeds the adapter, is replaced by the adapter's data after each delete,
 * goes back to the picker, and is copied into SkillExamParams on submit.
 */
package com.ek.commenlib.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.android.arouter.launcher.ARouter
import com.ek.commenlib.R
import com.ek.commenlib.adapter.SkillExaminerAdapter
import com.ek.commenlib.databinding.EditExaminerActivityBinding
import com.ek.commenlib.model.ExaminerNumBean
import com.ek.commenlib.selectperson.activity.SelectPersonDingActivity
import com.ek.commenlib.selectperson.model.DeptAndPersonBean
import com.ek.commenlib.utils.SkillExamParams
import com.ek.commenlib.utils.ToastUtils
import com.ek.commenlib.viewmodel.CommenViewModel

class SkillExaminerActivity : BaseActivity() {
    private lateinit var mBinding: EditExaminerActivityBinding
    private lateinit var mCommenViewModel: CommenViewModel
    private val mAdapter by lazy { SkillExaminerAdapter() }
    private var mSelectedPerson: ArrayList<DeptAndPersonBean>? = null
    private var mExaminerMaxNum: ExaminerNumBean? = null

    @SuppressLint("SetTextI18n")
    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        mBinding = DataBindingUtil.setContentView(
            this,
            R.layout.edit_examiner_activity
        )
        mCommenViewModel = ViewModelProvider(this).get(CommenViewModel::class.java)
        // Read before listContainer runs, because that method hands this list to the adapter.
        mSelectedPerson = intent.getParcelableArrayListExtra<DeptAndPersonBean>("selectedPerson")
        // When the intent has no activityId, 8 is used for both the request and the picker.
        val activityId = intent.getIntExtra("activityId", 8)
        val titleEditExaminer = mBinding.titleEditExaminer
        setTitleBackKey(titleEditExaminer, "已选择")
        listContainer()
        addPerson(activityId)
        submitPerson()
        requestData(activityId)
        // Runs after listContainer, so the count shows the list loaded from the intent.
        updateNum()
    }

    /**
     * 请求数据
     * @param activityId Int 请求数据
     */
    private fun requestData(activityId: Int) {
        mCommenViewModel.requestSkillExaminerList(activityId)
    }

    /**
     * 请求结果回调监听方法
     */
    override fun onResponseResult() {
        super.onResponseResult()
        // Until this fires, mExaminerMaxNum stays null, and submit only shows a reload toast.
        mCommenViewModel.mExaminerNumMLD.observe(this) {
            mExaminerMaxNum = it
        }
    }

    /**
     * 设置List数据
     */
    private fun listContainer() {
        mBinding.recyclerEditExaminer.layoutManager = LinearLayoutManager(this)
        mBinding.recyclerEditExaminer.adapter = mAdapter
        mAdapter.setOnDeleteListener { position ->
            mAdapter.removeAt(position)
            // Keeps mSelectedPerson in step with the adapter, so the picker and submit both see
            // the deletion.
            mSelectedPerson = mAdapter.data as ArrayList<DeptAndPersonBean>
            updateNum()
        }
        mAdapter.setList(mSelectedPerson)
    }

    /**
     * 提交人员
     */
    private fun submitPerson() {
        mBinding.submitExaminerSkill.setOnClickListener {
            if (mExaminerMaxNum == null) {
                ToastUtils.showLongToast(this, "页面加载失败，请重新加载！")
                return@setOnClickListener
            }
            // The upper bound is checked only when participatorLimit is 1; otherwise any count
            // passes. Example: with participator 3 and 4 rows, the toast says the limit of 3 is
            // exceeded and navigation is skipped. A null participator counts as 0, so any
            // non-empty list is then rejected.
            if (mExaminerMaxNum!!.participatorLimit == 1) {
                val selectedNum = mAdapter.data.size
                if (selectedNum > (mExaminerMaxNum?.participator ?: 0)) {
                    ToastUtils.showToast(
                        this,
                        "考官人数超出最大上限" + (mExaminerMaxNum?.participator ?: 0) + "人"
                    )
                    return@setOnClickListener
                }
            }
            // Clearing first replaces the shared list instead of appending to an earlier
            // selection.
            SkillExamParams.mSelectedExaminerList.clear()
            SkillExamParams.mSelectedExaminerList.addAll(mSelectedPerson!!)
            ARouter.getInstance().build("/teach/add_skill_exam_new")
                .navigation(this)
        }
    }

    /**
     * 添加人员
     * @param activityId Int
     */
    private fun addPerson(activityId: Int) {
        mBinding.addExaminerSkill.setOnClickListener {
            val intent = Intent(this, SelectPersonDingActivity::class.java)
            intent.putExtra("selectedPerson", mSelectedPerson)
            intent.putExtra("activityId", activityId)
            intent.putExtra("pageType", 21)
            startActivity(intent)
            // This screen is closed, so it does not stay on the back stack under the picker.
            finish()
        }
    }

    @SuppressLint("SetTextI18n")
    private fun updateNum() {
        // With 2 rows in the adapter, the text reads 已选：考官2.
        mBinding.numEditExaminerTv.text = String.format("已选：考官%s", mAdapter.data.size)
    }
}
