/*
 * Shows a skill exam's assessment items in one list and, for the selected item, the students from
 * SkillExamViewModel in a second list. Selecting an item marks it checked, stores its id in
 * optionId and asks the view model for that item's students. personListMLD then feeds both
 * skillUserList and the student adapter, and onStart repeats the request with the current taskId
 * and optionId. Tapping a student opens the result screen when isEvaluate is 1, calls
 * skipToEvaluatePage when hasEvaluate is set and isEvaluate is 0, and otherwise shows a toast.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.adapter.SkillOptionAdapter
import com.ek.clinicalteachinghos.adapter.StuSkillExamAdapter
import com.ek.clinicalteachinghos.databinding.SkillOptionActivityBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.model.SkillExamViewModel
import com.ek.clinicalteachinghos.outDeptEvaluate.activity.ReviewEvaluateResultActivity
import com.ek.commenlib.activity.BaseActivity
import com.ek.commenlib.router.ActivityFinishUtil
import com.ek.commenlib.utils.ToastUtils
import com.ek.lcsxs.modellib.model.teachActivity.ExamContentBean
import com.ek.lcsxs.modellib.model.teachActivity.SkillUserBean

class SkillOptionActivity : BaseActivity() {
    private lateinit var mBinding : SkillOptionActivityBinding
    private lateinit var mViewModel : SkillExamViewModel
    /**
     * The same list instance is handed to SkillOptionAdapter, so setting isChecked here changes
     * what the adapter draws.
     */
    private var optionList : ArrayList<ExamContentBean>? = null
    /**
     * Kept equal to the student adapter's data so that a click position indexes the same student.
     */
    private var skillUserList : ArrayList<SkillUserBean> = arrayListOf()
    private lateinit var stuAdapter : StuSkillExamAdapter
    private var taskId : String? = null
    private var optionId : String? = null
    private var hasEvaluate = false

    override fun initBaseTitleBar() {
        mBinding.titleBar.titleBaseTitleBar.text = "技能考核评分"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener { finish() }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        ActivityFinishUtil.addActivity(this)
        mBinding  = DataBindingUtil.setContentView(this, R.layout.skill_option_activity)
        mViewModel  = ViewModelProvider(this)[SkillExamViewModel::class.java]
        hasEvaluate = intent.getBooleanExtra("hasEvaluate",false)
        val deptType = intent.getStringExtra("deptType")
        val skillItem = intent.getParcelableExtra<SkillExamBean>("itemBean")
        // Without an itemBean neither list is built and taskId and optionId stay null.
        if(skillItem==null)return
        taskId = skillItem.id.toString()
        optionList = skillItem.skillExamContentList
        skillOptionList()
        // stuAdapter is assigned here, after the personListMLD observer was registered; LiveData
        // only delivers once the activity is started, so the adapter exists by then.
        studentList(deptType,skillItem)
    }

    private fun skillOptionList() {
        mBinding.recyclerSkillOption.layoutManager = LinearLayoutManager(this)
        val adapter = SkillOptionAdapter()
        mBinding.recyclerSkillOption.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            optionList!!.map { it.isChecked = false }
            optionList!![position].isChecked = true
            adapter.notifyDataSetChanged()
            optionId = optionList!![position].id.toString()
            mViewModel.changePersonList(taskId,optionId)
        }
        // Preselects the first item so the first onStart request loads its students, e.g. item ids
        // [5, 7] give optionId "5".
        val firstItem = optionList?.firstOrNull()
        firstItem?.isChecked = true
        optionId = firstItem?.id.toString()
        adapter.setList(optionList)
        mViewModel.personListMLD.observe(this){
            // Replaced before updating the adapter so click positions match the newly shown rows.
            skillUserList = it
            stuAdapter.setList(it)
        }
    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so returning from the result screen reloads the students'
        // evaluation states.
        mViewModel.changePersonList(taskId,optionId)
    }

    private fun studentList(deptType : String?,skillExamItem : SkillExamBean) {
        mBinding.recyclerStudent.layoutManager = LinearLayoutManager(this)
        stuAdapter = StuSkillExamAdapter(deptType)
        val emptyView = layoutInflater.inflate(R.layout.empty_data_layout,null,false)
        stuAdapter.setEmptyView(emptyView)
        mBinding.recyclerStudent.adapter = stuAdapter
        stuAdapter.setOnItemClickListener { _, _, position ->
            if(hasEvaluate){
                if(skillUserList[position].isEvaluate==0){
                    skipToEvaluatePage(position,skillExamItem)
                    return@setOnItemClickListener
                }
            }
            if(skillUserList[position].isEvaluate==1){
                reviewEvaluateResultPage(position)
                return@setOnItemClickListener
            }
            ToastUtils.showToast(this,"该项教学活动还没有被评价！")
        }
    }

    // todo 跳转到成绩录入界面
    private fun skipToEvaluatePage(position: Int,skillExamItem : SkillExamBean) {

    }

    // 跳转到评价结果查看界面
    private fun reviewEvaluateResultPage(position: Int) {
        val intent = Intent(this, ReviewEvaluateResultActivity::class.java)
        // The result screen reads the evaluation by the evaluateId of the tapped student.
        intent.putExtra("evaluateId",skillUserList[position].evaluateId)
        startActivity(intent)
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
