/*
 * Binds each CheckBedtimeRecordBean to a row with the check time and four per-status values: in
 * bed, on duty, on leave and absent. Paging comes from LoadMoreModule, and each value falls back
 * to a dash when it is missing.
 */
package com.ek.dormlib.adapter

import android.text.TextUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.dormlib.R
import com.ek.dormlib.databinding.ItemCheckBedtimeRecordBinding
import com.ek.dormlib.model.CheckBedtimeRecordBean

/**
 * The LoadMoreModule interface enables the library's load-more support on this adapter.
 */
class CheckBedtimeRecordAdapter : BaseQuickAdapter<CheckBedtimeRecordBean, BaseDataBindingHolder<ItemCheckBedtimeRecordBinding>>(R.layout.item_check_bedtime_record),
    LoadMoreModule {

    override fun convert(
        holder: BaseDataBindingHolder<ItemCheckBedtimeRecordBinding>,
        item: CheckBedtimeRecordBean
    ) {
        holder.dataBinding?.timeBedtimeRecordTv?.text = item.checkTimeDetail
        // TextUtils.isEmpty is true for both null and "", so either shows "-". For example, inBed
        // "" shows "-", while "12" shows "12". The same rule applies to the three lines below.
        holder.dataBinding?.stayInBedtimeRecordTv?.text = if (TextUtils.isEmpty(item.inBed)) "-" else item.inBed
        holder.dataBinding?.workBedtimeRecordTv?.text = if (TextUtils.isEmpty(item.beOnDuty)) "-" else item.beOnDuty
        holder.dataBinding?.leaveBedtimeRecordTv?.text = if (TextUtils.isEmpty(item.askForLeave)) "-" else item.askForLeave
        holder.dataBinding?.absentDormBedtimeRecordTv?.text = if (TextUtils.isEmpty(item.lackOfSleep)) "-" else item.lackOfSleep
    }
}
