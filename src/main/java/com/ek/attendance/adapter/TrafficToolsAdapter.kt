/*
 * Lists traffic tool entries with an editable train number that is written straight back into the
 * adapter's data as the user types. Taps on the tool name and on delete are passed to callbacks
 * set from outside, identified by the holder's layout position.
 */
package com.ek.attendance.adapter

import android.text.Editable
import android.text.TextWatcher
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.attendance.R
import com.ek.attendance.databinding.ItemTrafficToolsBinding
import com.ek.attendance.entity.TrafficToolBean

class TrafficToolsAdapter : BaseQuickAdapter<TrafficToolBean, BaseDataBindingHolder<ItemTrafficToolsBinding>>(R.layout.item_traffic_tools,null) {

    /**
     * Both callbacks stay null until their setters are called, and taps do nothing until then.
     */
    private var deleteListener:((position:Int)->Unit)?=null
    private var selectedListener:((position:Int)->Unit)?=null
    override fun convert(
        holder: BaseDataBindingHolder<ItemTrafficToolsBinding>,
        item: TrafficToolBean
    ) {
        holder.dataBinding?.trafficToolTv?.text = item.transportation

        (holder.dataBinding?.trafficTrainNumEt?.tag as? TextWatcher)?.let {
            holder.dataBinding?.trafficTrainNumEt?.removeTextChangedListener(it)
        }
        holder.dataBinding?.trafficTrainNumEt?.setText(
            item.trainNumber ?: ""
        )
        holder.dataBinding?.trafficTrainNumEt?.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {

                // The entry is looked up by position when the text changes, not captured at bind
                // time, so the trimmed text lands in whichever entry the holder currently shows.
                val trafficToolBean: TrafficToolBean = data[holder.layoutPosition]
                 trafficToolBean.trainNumber=s?.toString()?.trim()
            }
        }.also { holder.dataBinding?.trafficTrainNumEt?.tag = it })

        // The position is read at click time, so it reflects any moves since the row was bound.
        holder.dataBinding?.trafficToolTv?.setOnClickListener {
            selectedListener?.invoke(holder.layoutPosition)
        }

        holder.dataBinding?.trafficDeleteTv?.setOnClickListener {
            deleteListener?.invoke(holder.layoutPosition)
        }
    }
    fun setDeleteListener(listener:((position:Int)->Unit)){
        deleteListener=listener
    }

    fun setSelectedListener(listener:((position:Int)->Unit)){
        selectedListener=listener
    }
}
