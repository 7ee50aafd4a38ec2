/*
 * Binds each EvaluateDormResult to a dorm inspection row showing the evaluation time, evaluator
 * name and total score. The remark line appears only when a remark exists, and paging comes from
 * LoadMoreModule.
 */
package com.ek.dormlib.adapter

import android.text.TextUtils
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemCheckRecordBinding
import com.ek.dormlib.model.EvaluateDormResult

class CheckRecordAdapter : BaseQuickAdapter<EvaluateDormResult, BaseDataBindingHolder<ItemCheckRecordBinding>>(R.layout.item_check_record), LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCheckRecordBinding>,
        item: EvaluateDormResult
    ) {
        // The remark view is hidden when the remark is null or empty and shown otherwise. Its text
        // is still assigned below in both cases.
        holder.dataBinding?.resultCheckRecordTv?.visibility = if (TextUtils.isEmpty(item.remark)) View.GONE else View.VISIBLE
        holder.dataBinding?.dateCheckRecordTv?.text = item.evaluateTime
        holder.dataBinding?.dormKeeperCheckRecordTv?.text = item.evaluateUserName
        // The string template turns totalScore into text so it can be assigned to the TextView.
        holder.dataBinding?.scoreCheckRecordTv?.text = "${item.totalScore}"
        holder.dataBinding?.resultCheckRecordTv?.text = item.remark
    }
}
