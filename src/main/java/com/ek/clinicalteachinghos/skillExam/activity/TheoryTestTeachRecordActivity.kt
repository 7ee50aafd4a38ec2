/*
 * Shows a theory exam teaching record on top of the shared teaching record screen. On create it
 * registers itself with ActivityFinishUtil, gets TheoryTestVM, shows the header and fills it and
 * the content box from itemBean. When the base class hands over content and an image URL, the
 * record is submitted through the view model. A true submitStatus refreshes the task list and
 * closes the screen, and onDestroy undoes the registration.
 */
package com.ek.clinicalteachinghos.skillExam.activity

import android.os.Bundle
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.model.TheoryTestVM
import com.ek.clinicalteachinghos.teachActivity.activity.BaseTeachRecordActivity
import com.ek.clinicalteachinghos.utils.DataUtils2xml
import com.ek.commenlib.router.ActivityFinishUtil

/**
 * 理论考试-教学记录详情页，复用教学记录基类
 */
class TheoryTestTeachRecordActivity : BaseTeachRecordActivity() {
    private lateinit var mViewModel: TheoryTestVM

    override fun initBaseTitleBar() {
        super.initBaseTitleBar()
        mBinding.titleBar.titleBaseTitleBar.text = "教学记录详情"
        mBinding.titleBar.backKeyBaseTitleBar.setOnClickListener {
            finish()
        }
    }

    override fun onCustomerCreate(savedInstanceState: Bundle?) {
        super.onCustomerCreate(savedInstanceState)
        ActivityFinishUtil.addActivity(this)
        mViewModel = ViewModelProvider(this)[TheoryTestVM::class.java]
        mBinding.header.root.visibility = View.VISIBLE
        reviewUpPageData(itemBean)
    }

    override fun submitRecordContent(
        content: String, imageUrl: String
    ) {
        // A null itemBean or id reaches the view model as the text "null", since toString is
        // called on the nullable value.
        mViewModel.submitRecordTheory(itemBean?.id.toString(), content, imageUrl)
        // Dropping earlier observers first keeps repeated submits from stacking observers that
        // would each refresh and finish.
        mViewModel.submitStatus.removeObservers(this)
        mViewModel.submitStatus.observe(this) {
            // A false status leaves the screen open so the user can retry.
            if (!it) return@observe
            toRefreshTeachTaskList()
            finish()
        }
    }

    /**
     *回显头布局
     */
    private fun reviewUpPageData(item: TeachingTaskBean?) {
        mBinding.header.setItem(item)
        mBinding.header.dataUtil = DataUtils2xml.getInstance()
        mBinding.record.contentRecordEt.setText(item?.teachContent)

        // Type 1 shows the department name; any other type, or a null item, shows subjectName
        // under the subject label.
        if (item?.type == 1) {//出科考试
            mBinding.header.typeTheoryHeaderTv.text = "出科考试"
            mBinding.header.deptPreTheoryHeaderTv.text = "科室："
            mBinding.header.deptTheoryHeaderTv.text = item.deptName
        } else {
            mBinding.header.typeTheoryHeaderTv.text = "学科考试"
            mBinding.header.deptPreTheoryHeaderTv.text = "学科："
            mBinding.header.deptTheoryHeaderTv.text = item?.subjectName
        }

        // Only offline equal to 1 shows "线上"; any other value or null shows "线下".
        if (item?.offline == 1) {
            mBinding.header.onLineTheoryHeaderTv.text = "线上"
        } else {
            mBinding.header.onLineTheoryHeaderTv.text = "线下"
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        ActivityFinishUtil.removeActivity(this)
    }
}
