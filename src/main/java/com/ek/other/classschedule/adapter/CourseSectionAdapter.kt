/*
 * Turns each menu entry into a section button labelled with the entry's id, for example id 3 shows
 * "3". The button's selected state follows the entry's isCheck flag.
 */
package com.ek.other.classschedule.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.ek.lcsxs.modellib.model.MenuData
import com.ek.other.R
import com.ek.other.databinding.ItemCourseSectionBinding

class CourseSectionAdapter :BaseQuickAdapter<MenuData,BaseDataBindingHolder<ItemCourseSectionBinding>>(R.layout.item_course_section){
    override fun convert(holder: BaseDataBindingHolder<ItemCourseSectionBinding>, item: MenuData) {
        holder.dataBinding?.sectionBtn?.text =item.id.toString()
        holder.dataBinding?.sectionBtn?.isSelected=item.isCheck
    }
}
