/*
 * Wraps one message entry with a fixed row type. itemType returns the type given to the
 * constructor, so a multi-type list adapter can choose a layout. The companion constants are the
 * possible types.
 */
package com.ek.clinicalinternship.model

import com.chad.library.adapter.base.entity.MultiItemEntity
import com.ek.commenlib.model.InfoDetailEntity

class MultiInfoBean(private val type:Int) : MultiItemEntity{

    var info: InfoDetailEntity? = null

    override val itemType: Int
        get() = type

    companion object{
        val activity_item_type = 1

        val remain_time_type = 2

        val notice_message_type = 3

        val course_item_type = 4
        //转宿
        const val zhuan_su = 5
        //退宿
        const val quit_dorm = 6
        //调宿
        const val change_dorm = 7
        //住宿登记
        const val stay_register = 8
        //报修
        const val repair = 9
        //其他
        const val other = 10
    }
}
