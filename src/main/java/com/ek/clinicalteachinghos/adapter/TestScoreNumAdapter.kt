/*
 * Adapter for String items with a data-binding holder for the item_test_score_num layout. Rows are
 * inflated by BaseQuickAdapter from the layout id passed to it.
 */
package com.ek.clinicalteachinghos.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.ItemTestScoreNumBinding

class TestScoreNumAdapter :
    BaseQuickAdapter<String, BaseDataBindingHolder<ItemTestScoreNumBinding>>(R.layout.item_test_score_num) {
    override fun convert(holder: BaseDataBindingHolder<ItemTestScoreNumBinding>, item: String) {

    }
}
