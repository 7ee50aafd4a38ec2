/*
 * Lists questions grouped under a type heading, each group holding an eight-column grid of
 * numbered cells drawn by TopicNumAdapter. A cell tap is passed to the listener from
 * setClickListener as a zero-based index plus the tapped ExamBean.
 */
package com.ek.examination.adapter

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.examination.R
import com.ek.examination.databinding.ItemTopicNumBinding
import com.ek.examination.model.ExamBean
import com.ek.examination.model.TopicNumBean

class SelectTopicNumAdapter : BaseQuickAdapter<TopicNumBean, BaseDataBindingHolder<ItemTopicNumBinding>>(R.layout.item_topic_num){
    /**
     * Read at tap time, so a listener set or cleared after binding still applies; null makes taps
     * do nothing.
     */
    private var clickListener: ((Int,ExamBean) -> Unit)? = null

    fun setClickListener(listener: ((Int, ExamBean) -> Unit)?) {
        clickListener = listener
    }
    override fun convert(
        holder: BaseDataBindingHolder<ItemTopicNumBinding>,
        item: TopicNumBean
    ) {
        holder.dataBinding?.typeTopicNum?.text = item.typeStr
        // Each bind builds a fresh layout manager and nested adapter for the grid.
        holder.dataBinding?.recyclerTopicNum?.layoutManager = GridLayoutManager(context,8)
        val adapter = TopicNumAdapter()
        holder.dataBinding?.recyclerTopicNum?.adapter = adapter
        adapter.setList(item.examList)
        adapter.setOnItemClickListener { _, _, position ->
            if(clickListener != null){
                // seq is 1-based, the listener expects a 0-based index
                clickListener?.invoke(adapter.data[position].seq - 1,item.examList[position])
            }
        }
    }
}
