/*
 * Binds each TeachingTaskBean row to the evaluate_list_item data-binding layout, passing the
 * layout the item and the DataUtils2xml singleton, and shows the evaluation-info view only for
 * evaluated rows. LoadMoreModule lets the library add a load-more footer at the list end.
 */
package com.ek.clinicalteachinghos.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.clinicalteachinghos.R
import com.ek.clinicalteachinghos.databinding.EvaluateListItemBinding
import com.ek.clinicalteachinghos.model.TeachingTaskBean
import com.ek.clinicalteachinghos.utils.DataUtils2xml

/**
 *
 *    desc   : 查房评价
 */
class ChaFangEvaluateAdapter : BaseQuickAdapter<TeachingTaskBean, BaseDataBindingHolder<EvaluateListItemBinding>>(R.layout.evaluate_list_item),LoadMoreModule {
    override fun convert(holder: BaseDataBindingHolder<EvaluateListItemBinding>, item: TeachingTaskBean) {
        holder.dataBinding?.item = item
        val statusCha = holder.dataBinding?.showEvaluateInfo
        holder.dataBinding?.dataUtil = DataUtils2xml.getInstance()
        // A null evaluateStatus, or any value other than 1, takes the GONE branch. Both branches
        // are needed so that a recycled row never keeps a stale VISIBLE.
        if (item.evaluateStatus!=null&&item.evaluateStatus==1){
            statusCha?.visibility = View.VISIBLE
        }else{
            statusCha?.visibility = View.GONE
        }
    }
}
