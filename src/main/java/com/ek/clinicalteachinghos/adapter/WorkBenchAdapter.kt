/*
 * Shows workbench menu entries grouped into sections. Header rows show the section name, and
 * content rows show the menu icon and name, using the two layout ids the caller passes in. Both
 * kinds of row read their text from the same content.name field.
 */
package com.ek.clinicalteachinghos.adapter

import android.widget.ImageView
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.ek.clinicalteachinghos.R
import com.ek.commenlib.model.MySection

class WorkBenchAdapter(headerLayout: Int, contentLayout: Int, list: ArrayList<MySection>) :
        BaseSectionQuickAdapter<MySection, BaseViewHolder>(headerLayout, contentLayout, list) {

    init {
        setNormalLayout(contentLayout)
    }

    override fun convertHeader(helper: BaseViewHolder, item: MySection) {
        helper.setText(R.id.sectionHeaderTv, item.content.name)
    }


    override fun convert(holder: BaseViewHolder, item: MySection) {
        val content = item.content
        // The icon is loaded with the image view's own context, is centre-cropped, and has no
        // error image.
        val view = holder.getView<ImageView>(R.id.menuIcon)
        Glide.with(view.context)
                .load(content.icon)
                .centerCrop()
                .into(view)

        holder.setText(R.id.menuName, content.name)
    }

}
