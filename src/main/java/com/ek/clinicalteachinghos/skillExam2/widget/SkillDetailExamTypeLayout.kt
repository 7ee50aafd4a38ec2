/*
 * Shows how many skill types an exam has and lists them in a RecyclerView backed by one lazily
 * created SkillTypeAdapter. The constructor attaches the binding and the adapter at runtime, or
 * inflates the bare layout in the layout editor, where mBinding stays null and setData only passes
 * the list to the adapter.
 */
package com.ek.clinicalteachinghos.skillExam2.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.SkillDetailExamTypeLayoutBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.skillExam2.adapter.SkillTypeAdapter

class SkillDetailExamTypeLayout : LinearLayout {
    /**
     * 列表适配器
     */
    private val mTypeAdapter by lazy { SkillTypeAdapter() }
    private var mBinding: SkillDetailExamTypeLayoutBinding? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        if (this.isInEditMode) {
            // 预览布局文件时的布局代码
            designXML()
        } else {
            mBinding = SkillDetailExamTypeLayoutBinding.inflate(LayoutInflater.from(context), this, true)
            // 运行时的布局代码
            listContainer()
        }
    }

    private fun listContainer() {
        // LinearLayoutManager with only a context uses vertical orientation.
        mBinding?.recyclerType?.layoutManager = LinearLayoutManager(context)
        mBinding?.recyclerType?.adapter = mTypeAdapter
    }


    /**
     * 列表数据
     */
    fun setData(itemBean: SkillExamBean?) {
        // The label is made visible on every call, even when the count is zero.
        mBinding?.examTypeNumTv?.visibility = View.VISIBLE
        // 数量
        mBinding?.examTypeNumTv?.text = String.format("共%s项", itemBean?.templateSkillTypes?.size ?: 0)
        // A null bean or list shows 共0项 and passes null to setList; three templateSkillTypes show
        // 共3项.
        mTypeAdapter.setList(itemBean?.templateSkillTypes)
    }

    private fun designXML() {
        // Called only from the constructor in edit mode, so the preview renders without the
        // binding.
        LinearLayout.inflate(context, R.layout.skill_detail_exam_type_layout, this)
    }
}
