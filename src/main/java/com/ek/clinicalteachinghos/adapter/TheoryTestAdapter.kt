/*
 * Declares an adapter for SkillExamBean rows inflated from item_theory_layout, with the library's
 * LoadMoreModule mixed in for paged loading. The fragment's MyOnItemBtnClickEvent is held as a
 * public property, and convert sets nothing on the binding.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTheoryLayoutBinding
import com.ek.clinicalteachinghos.model.SkillExamBean
import com.ek.clinicalteachinghos.skillExam.fragment.TheoryTestFragment

/**
 * Description: 理论考核对应的adapter
 */
class TheoryTestAdapter(val event:TheoryTestFragment.MyOnItemBtnClickEvent) : BaseQuickAdapter<SkillExamBean, BaseDataBindingHolder<ItemTheoryLayoutBinding>>(
    R.layout.item_theory_layout,null), LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<ItemTheoryLayoutBinding>, item: SkillExamBean) {
    }

}
